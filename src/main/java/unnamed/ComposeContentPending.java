/*
 * The cases of ComposeContent that wait for their collaborators' classes, kept out of the build
 * until those land (then each moves back into ComposeContent's switch): 0 and 1, the task form
 * (TaskContext, the task form's save and delete callbacks and ComposeHelpers.TaskEditForm); 5, the
 * background switcher box (ModifierFactory, ViewLambda, PointerHandlers, BackgroundLambda and the
 * switcher); 10, the album list (AlbumState, AudioUiUtils.albumList). Cases 0, 1 and 5 stand as the
 * first commit wrote them (its invented names); their names are pointed at the real types when they
 * move back.
 */
package unnamed;

public final class ComposeContentPending implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the case 1 content. onSave goes into first and state into second, which is the order
     * case 1 casts them back in.
     */
    public ComposeContentPending(TaskContext state, OneArgFunction onSave, NoArgFunction onLoadMoreWithMetrics) {
        this.caseIndex = 1;
        this.second = state;
        this.first = onSave;
        this.third = onLoadMoreWithMetrics;
    }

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
            // Edits an existing task, or whatever task is passed, with a delete action only when
            // the task is not null.
            case 0:
                {
                    Task task = (Task) firstValue;
                    TaskContext state = (TaskContext) secondValue;
                    NoArgFunction onLoadMoreWithMetrics = (NoArgFunction) thirdValue;
                    // The changed flags arrive boxed. Unboxing throws NullPointerException if the
                    // caller passes null.
                    int changed = (Integer) changedArg;
                    // The result is false only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, changed 16 gives 16 & 17 = 16, so false; changed 17 gives 17, so
                    // true; changed 0 gives 0, so true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    AppComposer composer = (AppComposer) composerArg;
                    // The force bit and shouldRun decide together whether this body runs. When
                    // they do not, skipToGroupEnd lets the composer keep the output from the
                    // previous pass.
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // The non-short-circuit | makes every changed and changedInstance call
                        // run. Each call compares and stores its argument in its own slot, so a
                        // skipped call would leave later slots out of step on the next pass.
                        boolean saveInvalid = composer.changedInstance(task) | composer.changedInstance(state)
                                | composer.changed(onLoadMoreWithMetrics);
                        // A remembered value is reused unless one of its inputs changed or the
                        // slot still holds the empty marker. That happens on the first
                        // composition. Reusing keeps the same lambda instance across
                        // recompositions.
                        Object rememberedSave = composer.rememberedValue();
                        if (saveInvalid || rememberedSave == empty) {
                            // A fresh save callback captures the task, the state and the callback.
                            // It replaces the stored one only when one of those three inputs
                            // changed.
                            rememberedSave = new OneArgLambda(0, task, state, onLoadMoreWithMetrics);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        OneArgFunction onSave = (OneArgFunction) rememberedSave;
                        NoArgFunction onDelete;
                        // A null task takes the empty branch, so the form gets no delete action.
                        if (task != null) {
                            // Each branch gets a replace group with its own key. Slots remembered
                            // under one key are not read by the other branch when the task
                            // switches between null and non-null.
                            composer.startReplaceGroup(-1180025301);
                            // The delete callback depends on the same three inputs as the save
                            // callback. It has its own slot, so it is checked separately.
                            boolean deleteInvalid = composer.changedInstance(state) | composer.changedInstance(task)
                                    | composer.changed(onLoadMoreWithMetrics);
                            Object rememberedDelete = composer.rememberedValue();
                            if (deleteInvalid || rememberedDelete == empty) {
                                rememberedDelete = new NoArgLambda(0, state, task, onLoadMoreWithMetrics);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            onDelete = (NoArgFunction) rememberedDelete;
                            // end(false) closes a plain group, not a layout node. Every
                            // startReplaceGroup needs exactly one end.
                            composer.end(false);
                        } else {
                            // The null-task branch still opens and closes a group. Both branches
                            // then leave the same group structure in place.
                            composer.startReplaceGroup(-1179876998);
                            composer.end(false);
                            onDelete = null;
                        }
                        // Task.$stable is passed as the changed flags here, not the incoming
                        // changed value.
                        ComposeHelpers.TaskEditForm(task, onSave, onDelete, onLoadMoreWithMetrics, composer, Task.$stable, 0);
                    } else {
                        // Runs when shouldExecute declined. Without it, the composer's group
                        // position would not advance past this content.
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns the shared unit marker, except the unmatched sheet mode
                    // in case 6, which returns null.
                    return unit;
                }
            case 1:
                {
                    // Case 1 has no task to edit. The form opens empty and, because it receives
                    // null, shows no delete action.
                    TaskContext state = (TaskContext) secondValue;
                    OneArgFunction onSave = (OneArgFunction) firstValue;
                    NoArgFunction onLoadMoreWithMetrics = (NoArgFunction) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // The save wrapper is keyed only on state and onSave.
                        // onLoadMoreWithMetrics is passed straight to the form and is not captured
                        // by the wrapper.
                        boolean saveInvalid = composer.changedInstance(state) | composer.changed(onSave);
                        Object rememberedSave = composer.rememberedValue();
                        if (saveInvalid || rememberedSave == empty) {
                            rememberedSave = new ContextLambda(1, state, onSave);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        // Both the task and the delete action are passed as null.
                        ComposeHelpers.TaskEditForm(null, (OneArgFunction) rememberedSave, null, onLoadMoreWithMetrics, composer, 390, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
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
