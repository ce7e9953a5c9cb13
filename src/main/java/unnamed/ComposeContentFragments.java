/*
 * Library fragment moved out of ComposeContent (kept out of the build): case 2, Landscapist's image
 * box (the content of its constraints box: the aspect ratio and the placeholder evaluated again,
 * handed with the image options to the image box), with the constructor that selects it. The app's
 * cases stay in ComposeContent; the real Landscapist does this job.
 */
package unnamed;

import com.skydoves.landscapist.ImageOptions;

public final class ComposeContentFragments implements ThreeArgFunction {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        UnitResult unit = UnitResult.INSTANCE;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (index) {
            case 2:
                {
                    // Case 2 is the only branch that uses the receiver. It reads the box scope's
                    // constraints from it.
                    NoArgFunction aspectRatio = (NoArgFunction) thirdValue;
                    TwoArgFunction placeholder = (TwoArgFunction) firstValue;
                    ImageOptions imageOptions = (ImageOptions) secondValue;
                    ImageBoxScope boxScope = (ImageBoxScope) receiver;
                    ComposerScope composerScope = (ComposerScope) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 are both clear, the caller gave no change state for the
                    // receiver. The branch then asks the composer whether the constraints changed
                    // and sets 4 if they did, 2 if they did not.
                    if ((changed & 6) == 0) {
                        long constraints = boxScope.constraints;
                        changed |= ((AppComposer) composerScope).changedLong(constraints) ? 4 : 2;
                    }
                    // The skip test now covers bits 0, 1 and 4. For example, changed 16 with
                    // unchanged constraints becomes 18, and 18 & 19 = 18, so the body may be
                    // skipped. The same input with changed constraints becomes 20, which does not
                    // equal 18, so it runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerScope;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The aspect ratio and the placeholder are evaluated again on every run.
                        // They are wrapped in fresh StaticState holders instead of remembered
                        // ones.
                        StaticState aspectRatioState = new StaticState(aspectRatio.invoke());
                        StaticState placeholderState = new StaticState(placeholder.invoke(composer, 0));
                        // changed & 0xe keeps bits 1 to 3, including the receiver bits set above,
                        // and passes them on as the image box's flags.
                        ImageContent.imageBox(boxScope.constraints, aspectRatioState, imageOptions, placeholderState, composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                return null;
        }
    }
    /**
     * Selects case 2. The aspect ratio goes into third, the placeholder into first and the image
     * options into second.
     */
    public ComposeContentFragments(NoArgFunction aspectRatio, TwoArgFunction placeholder, ImageOptions imageOptions) {
        this.caseIndex = 2;
        this.third = aspectRatio;
        this.first = placeholder;
        this.second = imageOptions;
    }
}
