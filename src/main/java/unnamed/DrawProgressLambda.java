package unnamed;

/**
 * Restart lambda that calls ProgressArcDrawer.drawProgress again with the captured arguments when
 * Compose recomposes this scope.
 */
public final class DrawProgressLambda implements TwoArgFunction {
    public final GradientPreset state;
    public final boolean isActive;
    public final Function0 painter;
    public final float startAngle;
    public final float sweepAngle;

    public DrawProgressLambda(final GradientPreset state, final boolean isActive, final Function0 painter, final float startAngle, final float sweepAngle, final int changed) {
        this.state = state;
        this.isActive = isActive;
        this.painter = painter;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer currentComposer = (Composer) composer;
        // The flags are built from 1 rather than from the incoming changed value, which is
        // ignored, as is the constructor's changed argument.
        final int flags = RecomposeFlags.updateChangedFlags(1);
        ProgressArcDrawer.drawProgress(this.state, this.isActive, this.painter, this.startAngle, this.sweepAngle, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
