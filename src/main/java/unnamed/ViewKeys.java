/*
 * The Android composition locals the decompiled composables read, under the holder's names:
 * contextLocal is LocalContext, configurationLocal LocalConfiguration.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewKeys {
    public static final ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private ViewKeys() {
    }
}
