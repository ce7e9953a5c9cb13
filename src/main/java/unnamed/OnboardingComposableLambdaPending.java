/*
 * Cases 8 to 10 and 18 of OnboardingComposableLambda: design-time previews of the reminder's day
 * selector (ItemRow.modeSelector, here ItemRow.render, with fixed ModeEnum values) and of the slider
 * box, which nothing in the app builds. They stay out of the build with the classes they call that
 * no file declares: the R8-merged OneArgLambda/NoArgLambda no-op callbacks and the app's custom
 * slider (SharedComposables.slider, Sliders.slider in UiHelpers.java). Their lines stand as the
 * first commit wrote them (its invented names) and go back into the switch of
 * OnboardingComposableLambda.invoke when a caller comes in.
 */
package unnamed;

final class OnboardingComposableLambdaPending {
    Object invoke(int classId, Object obj, Object obj2, Object emptyMarker, Object emptyModifier, Object unit) {
        switch (classId) {
            case 8: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Branches 8 to 10 all render ItemRow and differ only in the mode passed and
                    // the lambda ids they cache.
                    ModeEnum mode = ModeEnum.SINGLE;
                    // Each rememberedValue read is followed by the matching update, and the select
                    // callback is read before the dismiss callback. That order must stay the same
                    // on every pass, or each slot would hand back the other callback.
                    Object rememberedSelect = composer.rememberedValue();
                    if (rememberedSelect == emptyMarker) {
                        // A new lambda is made only when the slot is still empty, so later
                        // recompositions pass ItemRow the same callback instance.
                        rememberedSelect = new OneArgLambda(19);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    OneArgFunction onSelect = (OneArgFunction) rememberedSelect;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == emptyMarker) {
                        rememberedDismiss = new NoArgLambda(2);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    ItemRow.render(mode, onSelect, (NoArgFunction) rememberedDismiss, null, composer, 440);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike branches 8 and 10, this mode is built on each run from the list 1, 3,
                    // 5 rather than taken from a constant.
                    ModeEnum mode = new ModeEnum(ForEachGroup.listOf(new Integer[]{1, 3, 5}));
                    Object rememberedSelect = composer.rememberedValue();
                    if (rememberedSelect == emptyMarker) {
                        rememberedSelect = new OneArgLambda(20);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    OneArgFunction onSelect = (OneArgFunction) rememberedSelect;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == emptyMarker) {
                        rememberedDismiss = new NoArgLambda(0);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    ItemRow.render(mode, onSelect, (NoArgFunction) rememberedDismiss, null, composer, 440);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the multiple mode, with its own select and dismiss lambda ids.
                    ModeEnum mode = ModeEnum.MULTIPLE;
                    Object rememberedSelect = composer.rememberedValue();
                    if (rememberedSelect == emptyMarker) {
                        rememberedSelect = new OneArgLambda(18);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    OneArgFunction onSelect = (OneArgFunction) rememberedSelect;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == emptyMarker) {
                        rememberedDismiss = new NoArgLambda(1);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    ItemRow.render(mode, onSelect, (NoArgFunction) rememberedDismiss, null, composer, 440);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The box fills its parent's width (fraction 1.0) and has padding 16 on all
                    // sides.
                    ModifierChain padding = Paddings.padding(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 16.0F);
                    LayoutPolicy policy = BoxLayouts.measurePolicy(UiNodeDefaults.DEFAULT_ALIGNMENT, false);
                    // The composite key hash is read before the node is created, so the new node
                    // gets the hash of the current composition position.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = UiHelpers.materializeModifier(composer, padding);
                    // This starts a node that must be closed by the end(true) call below; if they
                    // are not paired, the composer's group nesting goes wrong.
                    composer.startReusableNode();
                    // When inserting, a new layout node is created; on recomposition the existing
                    // node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.u0);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before commit,
                    // and the modifier is set after it. Keep that order when adding node
                    // properties.
                    NodeUpdater.set(composer, UiNodeDefaults.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeDefaults.SET_COMPOSITION_LOCALS, locals);
                    Integer compositeKeyHash = hashCode;
                    NodeUpdater.set(composer, UiNodeDefaults.SET_COMPOSITE_KEY_HASH, compositeKeyHash);
                    NodeUpdater.commit(composer);
                    NodeUpdater.set(composer, UiNodeDefaults.SET_MODIFIER, materialized);
                    Object rememberedChange = composer.rememberedValue();
                    if (rememberedChange == emptyMarker) {
                        // The change callback is remembered like those in branches 8 to 10, so the
                        // slider keeps the same instance across recompositions.
                        rememberedChange = new OneArgLambda(21);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    // The slider's value is fixed at 0.65 and is not read from any state here.
                    SharedComposables.slider(0.65F, (OneArgFunction) rememberedChange, null, false, null, 0L, 0L, 0L, 0.0F, 0.0F, 0.0F, 0.0F, null, composer, 54, 32764);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
