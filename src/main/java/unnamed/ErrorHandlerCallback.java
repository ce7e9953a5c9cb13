/*
 * `invoke` passes the throwable it receives to the stored handler, and `getOnCancelling` always
 * answers false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobNode;

public final class ErrorHandlerCallback extends JobNode {
    public final Function1 onError;

    public ErrorHandlerCallback(Function1 handler) {
        this.onError = handler;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.onError.invoke(cause);
    }
}
