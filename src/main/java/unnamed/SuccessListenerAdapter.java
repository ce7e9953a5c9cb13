/*
 * Hands a Play services task's result to a Kotlin function (the OnSuccessListener adapter that app
 * start-up builds around TaggedFunction kind 28 for the installation-id task). The kind is the
 * adapter's R8 kind; only 8 is built.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Function1 function;
    public final int kind;

    public SuccessListenerAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
