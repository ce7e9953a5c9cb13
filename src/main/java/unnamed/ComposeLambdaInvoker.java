/*
 * Re-invokes one of two composable content functions with fixed arguments, chosen by variant. The
 * ComposerScope is the first invoke argument, and the second argument is ignored.
 */
package unnamed;

public final class ComposeLambdaInvoker implements TwoArgFunction {
    public final int variant;
    public final int $tracked;
    public final LambdaBase $content;
    public final ModifierChain $this_ComposableLambdaImpl;
    public final int $flags;

    public ComposeLambdaInvoker(int i, u63 content, ModifierChain modifierChain, int i2) {
        // Variant 0 passes $tracked through unchanged and sets the low bit of $flags before
        // updateChangedFlags.
        this.variant = 0;
        this.$tracked = i;
        this.$content = content;
        this.$this_ComposableLambdaImpl = modifierChain;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        wj8 unit = wj8.a;
        int i2 = this.$flags;
        int i3 = this.$tracked;
        LambdaBase content = this.$content;
        ModifierChain modifierChain = this.$this_ComposableLambdaImpl;
        switch (i) {
            case 0:
                IndexedItemContent.show(i3, (u63) content, modifierChain, (ComposerScope) obj, ChangedFlagUtils.updateChangedFlags(i2 | 1));
                break;
            default:
                // In variant 1 the roles swap: $tracked gets its low bit set and goes through
                // updateChangedFlags, while $flags is passed unchanged.
                ModifierContent.show(modifierChain, (TwoArgFunction) content, (ComposerScope) obj, ChangedFlagUtils.updateChangedFlags(i3 | 1), i2);
                break;
        }
        return unit;
    }

    public ComposeLambdaInvoker(ModifierChain modifierChain, TwoArgFunction twoArgFunction, int i, int i2) {
        this.variant = 1;
        this.$this_ComposableLambdaImpl = modifierChain;
        this.$content = twoArgFunction;
        this.$tracked = i;
        this.$flags = i2;
    }
}
