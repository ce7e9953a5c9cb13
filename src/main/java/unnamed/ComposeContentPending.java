/*
 * The cases of ComposeContent that wait for their collaborators' classes, kept out of the build
 * until those land (then each moves back into ComposeContent's switch): 5, the
 * background switcher box (ModifierFactory, ViewLambda, PointerHandlers, BackgroundLambda and the
 * switcher); 10, the album list (AlbumState, AudioUiUtils.albumList). Case 5 stands as the first
 * commit wrote it (its invented names); its names are pointed at the real types when it moves back.
 */
package unnamed;

public final class ComposeContentPending implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier emptyModifier = Modifier.Companion;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        boolean notChanged = false;
        switch (index) {
            // Case 5 binds an effect to the hosting Android view. It then draws a full-area box
            // that handles pointer input and hosts the background switcher.
            case 5:
                {
                    ModifierFactory factory = (ModifierFactory) firstValue;
                    BackgroundManager backgroundManager = (BackgroundManager) secondValue;
                    MutableValue backgroundMode = (MutableValue) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The hosting View comes from the composition local. A different View
                        // instance rebuilds the bound lambda.
                        View view = (View) composer.consume(ViewKeys.LOCAL_VIEW);
                        boolean viewChanged = composer.changedInstance(view);
                        Object viewEffect = composer.rememberedValue();
                        if (viewChanged || viewEffect == empty) {
                            viewEffect = new ViewLambda(view, 2);
                            composer.updateRememberedValue(viewEffect);
                        }
                        CollectionUtils.bindView(view, (OneArgFunction) viewEffect, composer);
                        ModifierChain content = AudioUiUtils.withModifier(androidx.compose.foundation.layout.b.c, factory, null);
                        // This remember has no inputs. The shared pointer handler is stored once,
                        // on the first composition, and reused after that.
                        Object pointerHandler = composer.rememberedValue();
                        if (pointerHandler == empty) {
                            pointerHandler = PointerHandlers.HANDLER;
                            composer.updateRememberedValue(pointerHandler);
                        }
                        // The pointer input is keyed on the constant unit marker. Key changes
                        // never restart the handler.
                        ModifierChain pointerModifier = PointerModifier.pointerInput(content, unit, (PointerInputEventHandler) pointerHandler);
                        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(ComposeKeys.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalScope();
                        ModifierChain boxModifier = ModifierMaterializer.materialize(composer, pointerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
                        ComposerSetters.set(composer, ComposeKeys.SET_LOCALS, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, boxModifier);
                        // The mode-switch callback is keyed only on the background manager.
                        // backgroundMode is captured but is not a key.
                        boolean managerChanged = composer.changedInstance(backgroundManager);
                        Object selectNextMode = composer.rememberedValue();
                        if (managerChanged || selectNextMode == empty) {
                            selectNextMode = new BackgroundLambda(backgroundManager, backgroundMode, 1);
                            composer.updateRememberedValue(selectNextMode);
                        }
                        LayoutHelpers.backgroundSwitcher(backgroundManager, (NoArgFunction) selectNextMode, composer, 8);
                        // Closes the box node started above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 6 shows sheet content chosen by the current mode's ordinal. Ordinal 0 shows
            // nothing, 1 shows the item row, 2 shows the audio selector.
            // Case 10 passes the album state, the favourites and the album straight to the album
            // list.
            case 10:
                {
                    AlbumState musicAlbums = (AlbumState) firstValue;
                    List favoriteTracks = (List) secondValue;
                    BgmAlbum playAlbum = (BgmAlbum) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : notChanged;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // The flags are BgmAlbum.$stable shifted left by 6.
                        AudioUiUtils.albumList(musicAlbums, favoriteTracks, playAlbum, composer, BgmAlbum.$stable << 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                return null;
        }
    }
}
