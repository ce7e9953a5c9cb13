/*
 * Holds every argument of one TimeFieldUi.render call so that the call can be replayed later.
 * invoke takes a ComposerScope as its first argument, ignores the second, and renders again with
 * the stored values, returning Unit.
 */
package unnamed;

public final class ComposableUpdater implements TwoArgFunction {
    /**
     * Changed mask from the captured call, adjusted in invoke before reuse.
     */
    public final int changed;
    public final boolean enabled;
    public final FieldColors colors;
    public final BgmFlowHolder scrollState;
    public final int maxLines;
    public final int minLines;
    public final ImeConfig visualTransform;
    public final KeyboardConfig keyboardOptions;
    public final boolean singleLine;
    public final ResultCallback4 shape;
    public final SolidBrush modifier;
    public final ModifierChain layout;
    public final TextStyle2 textStyle;
    public final TimeFieldState timeState;
    public final SingleArgFunction onAction;
    public final SingleArgFunction onChange;
    /**
     * Default-argument mask, passed to render alongside the changed mask.
     */
    public final int defaultBits;

    public ComposableUpdater(TimeFieldState timeState, SingleArgFunction onAction, ModifierChain layout, TextStyle2 textStyle, FieldColors colors, SingleArgFunction onChange, BgmFlowHolder scrollState, SolidBrush modifier, boolean enabled, int maxLines, int minLines, ImeConfig visualTransform, KeyboardConfig keyboardOptions, boolean singleLine, ResultCallback4 shape, int changed, int defaultBits) {
        this.timeState = timeState;
        this.onAction = onAction;
        this.layout = layout;
        this.textStyle = textStyle;
        this.colors = colors;
        this.onChange = onChange;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransform = visualTransform;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.shape = shape;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        // The lowest bit is forced on in the changed mask before updateChangedFlags is applied.
        int changedFlags = ChangedFlagUtils.updateChangedFlags(this.changed | 1);
        // The default bits go through updateChangedFlags without that extra bit.
        int defaultFlags = ChangedFlagUtils.updateChangedFlags(this.defaultBits);
        TimeFieldUi.render(this.timeState, this.onAction, this.layout, this.textStyle, this.colors, this.onChange, this.scrollState, this.modifier, this.enabled, this.maxLines, this.minLines, this.visualTransform, this.keyboardOptions, this.singleLine, this.shape, composerScope, changedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
