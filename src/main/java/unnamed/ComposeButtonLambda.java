/*
 * Captures every argument of a button render call so it can be replayed later as a two-argument
 * composable lambda. invoke passes the stored fields unchanged to ComposeButtonContent.render,
 * together with the composer it receives. The field order in that call must match render's
 * parameter list, since many neighbouring parameters share a type and a swap would still compile.
 */
package unnamed;

public final class ComposeButtonLambda implements TwoArgFunction {
    public final float elevation;
    public final ShapeValue indication;
    public final DataSource border;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final float strokeWidth;
    public final Function0 onAction;
    public final CoroutineScope2 typography;
    public final AnimationHelper colors;
    public final TwoArgFunction leadingIcon;
    public final TwoArgFunction trailingIcon;
    public final ResultCallback4 content;
    public final Function1 shape;
    public final ModifierChain modifier;

    public ComposeButtonLambda(
            AnimationHelper colors,
            CoroutineScope2 typography,
            Function0 onAction,
            Function1 shape,
            ModifierChain modifier,
            DataSource border,
            float elevation,
            boolean enabled,
            ShapeValue indication,
            long containerColor,
            long contentColor,
            float strokeWidth,
            TwoArgFunction leadingIcon,
            TwoArgFunction trailingIcon,
            ResultCallback4 content,
            int flags) {
        this.colors = colors;
        this.typography = typography;
        this.onAction = onAction;
        this.shape = shape;
        this.modifier = modifier;
        this.border = border;
        this.elevation = elevation;
        this.enabled = enabled;
        this.indication = indication;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.strokeWidth = strokeWidth;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be the composer. The second is only checked to be a non-null
        // Integer; a null or another type throws.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags for render come from the constant 71, not from the incoming second
        // argument.
        int i2 = ChangedFlagUtils.updateChangedFlags(71);
        ComposeButtonContent.render(
                this.colors,
                this.typography,
                this.onAction,
                this.shape,
                this.modifier,
                this.border,
                this.elevation,
                this.enabled,
                this.indication,
                this.containerColor,
                this.contentColor,
                this.strokeWidth,
                this.leadingIcon,
                this.trailingIcon,
                this.content,
                composer,
                i2);
        return Unit.INSTANCE;
    }
}
