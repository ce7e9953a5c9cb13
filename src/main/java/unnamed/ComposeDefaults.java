/*
 * Returns a column measure policy for a vertical arrangement and horizontal alignment, reusing one
 * shared instance for the default pair and otherwise keeping a policy in the composer's remembered
 * slot. Every path opens and closes its own composer group, so groups stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeDefaults {
    public static final ColumnMeasurePolicy defaultPolicy = new ColumnMeasurePolicy(BridgesSettingsKt.TOP, BridgesSettingsKt.ALIGN_START);

    /**
     * changed carries bits per argument: mask 0xE belongs to verticalArrangement and mask 0x70 to
     * horizontalAlignment.
     */
    public static final ColumnMeasurePolicy rememberPair(final Arrangement.Vertical verticalArrangement, final Alignment.Horizontal horizontalAlignment, final Composer composer, int changed) {

        // the default pair always maps to the shared policy
        if (Intrinsics.areEqual(verticalArrangement, BridgesSettingsKt.TOP) && Intrinsics.areEqual(horizontalAlignment, BridgesSettingsKt.ALIGN_START)) {
            
            Composer z = composer;

            z.startReplaceGroup(-1446604504);
            z.endReplaceGroup();
            return defaultPolicy;
        }

        Composer z = composer;
        z.startReplaceGroup(-1446550657);

        // both change checks run before the cached value is consulted
        final boolean invalid = ((changed & 0xE ^ 0x6) > 0x4 && z.changed(verticalArrangement)) || (changed & 0x6) == 0x4;
        final boolean invalid2 = (((changed & 0x70 ^ 0x30) > 0x20) && z.changed(horizontalAlignment)) || (changed & 0x30) == 0x20;
        Object policy = z.rememberedValue();
        if (invalid || invalid2 || policy == ComposerEmpty.EMPTY) {
            policy = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            z.updateRememberedValue(policy);
        }

        ColumnMeasurePolicy prev = (ColumnMeasurePolicy) policy;
        z.endReplaceGroup();
        return prev;
    }
}
