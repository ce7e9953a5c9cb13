/*
 * A string resource read after a vertical gap: the onboarding steps put a spacer of the given
 * height above each title and subtitle and read its text in the same step.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SpacedText {
    private SpacedText() {
    }

    /** Emits a spacer [height] dp tall, then returns the string [resId]. */
    public static String spacedString(Modifier modifier, float height, Composer composer, int resId, Composer textComposer) {
        SpacerKt.Spacer(Bridges7Kt.height(modifier, height), composer, 0);
        return StringResources_androidKt.stringResource(resId, textComposer, 0);
    }
}
