/*
 * Captures the arguments of an AudioUiUtils.drawPaddedBox call and repeats that call whenever it
 * is invoked with a composer scope; the Integer argument is only null-checked.
 */
package unnamed;

public final class ComposeActionLambda implements TwoArgFunction {
    public final ModifierChain modifier;
    public final float elevation;
    public final long duration;
    public final int flags;
    public final int changedFlags;

    public ComposeActionLambda(ModifierChain modifier, float elevation, long duration, int flags, int changedFlags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.duration = duration;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        ComposerScope composerScope = (ComposerScope) receiver;
        ((Integer) arg).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them; the second flag
        // word reaches drawPaddedBox unchanged.
        int updatedChangedFlags = ChangedFlagUtils.updateChangedFlags(this.flags | 1);
        AudioUiUtils.drawPaddedBox(this.modifier, this.elevation, this.duration, composerScope, updatedChangedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
