/*
 * The Android composition locals the decompiled composables read, under the holder's names:
 * contextLocal is LocalContext, configurationLocal LocalConfiguration, lifecycleOwnerLocal
 * lifecycle-compose's LocalLifecycleOwner.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class ViewKeys {
    public static final ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private ViewKeys() {
    }
}
