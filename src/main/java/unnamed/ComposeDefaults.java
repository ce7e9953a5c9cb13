/*
 * Returns a column measure policy for a vertical arrangement and horizontal alignment, reusing one
 * shared instance for the default pair and otherwise keeping a policy in the composer's remembered
 * slot. Every path opens and closes its own composer group, so groups stay balanced.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final ColumnMeasurePolicy2 defaultPolicy = new ColumnMeasurePolicy2(Arrangement.defaultVertical, ComposeKeys.defaultHorizontal);

    /**
     * changed carries bits per argument: mask 0xE belongs to verticalArrangement and mask 0x70 to
     * horizontalAlignment.
     */
    public static final ColumnMeasurePolicy2 rememberPair(final ComposeModifierKey verticalArrangement, final ComposeKeyHolder horizontalAlignment, final ComposerScope composer, int changed) {

        // the default pair always maps to the shared policy
        if (LocaleUtils.areEqual(verticalArrangement, Arrangement.defaultVertical) && LocaleUtils.areEqual(horizontalAlignment, ComposeKeys.defaultHorizontal)) {
            
            ComposerImpl z = (ComposerImpl) composer;

            z.startGroup(-1446604504);
            z.endGroup(false);
            return defaultPolicy;
        }

        ComposerImpl  z = (ComposerImpl) composer;
        z.startGroup(-1446550657);

        // both change checks run before the cached value is consulted
        final boolean invalid = ((changed & 0xE ^ 0x6) > 0x4 && z.changed(verticalArrangement)) || (changed & 0x6) == 0x4;
        final boolean invalid2 = (((changed & 0x70 ^ 0x30) > 0x20) && z.changed(horizontalAlignment)) || (changed & 0x30) == 0x20;
        Object policy = z.rememberedValue();
        if (invalid || invalid2 || policy == ComposerEmpty.EMPTY) {
            policy = new ColumnMeasurePolicy2(verticalArrangement, horizontalAlignment);
            z.updateRememberedValue(policy);
        }

        ColumnMeasurePolicy2 prev = (ColumnMeasurePolicy2) policy;
        z.endGroup(false);
        return prev;
    }
}
