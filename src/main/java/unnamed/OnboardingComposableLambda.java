/*
 * Emits one small piece of composable UI per instance, and the int passed to the constructor picks
 * which branch invoke runs. Each branch casts its arguments to a composer and an int of change
 * flags, asks the composer whether to run, and otherwise skips to the end of its group. Running
 * branches draw an icon, a resource text, an item row, or a padded box holding a slider. Two
 * branches build vector icons on first use and keep them in static fields, and branches 8 to 10
 * and 18 keep their callbacks in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;

import java.util.ArrayList;

/**
 * Composable content lambdas; {@code classId} selects which content is emitted.
 */
public final class OnboardingComposableLambda implements TwoArgFunction {
    /**
     * Picks the branch in invoke; 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default case.
     */
    public final int classId;

    public OnboardingComposableLambda(int i) {
        this.classId = i;
    }

    /**
     * The first argument must be the composer and the second a boxed Integer of change flags; any
     * other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by all branches: the empty marker is what a remembered slot returns when it has
        // never been filled, and unit is what every branch returns.
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0: {
                ComposerScope composerScope = (ComposerScope) obj;
                // Unboxing a null flags argument would throw NullPointerException.
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                // Skip when the changed flags say nothing needs recomposing
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the check icon tinted with the theme's primary color, with padding 3
                    // and the selected accessibility label; case 2 is identical.
                    IconVector icon = CheckIcons.check();
                    String description = ResourceStrings.get(composer, R.string.onboarding_a11y_selected);
                    long tint = ((AppColorScheme) composer.consume(ColorSchemeLocal.KEY)).primary;
                    IconComposable.icon(icon, description, Paddings.padding(emptyModifier, 3.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the recommendation badge text in the theme's body style and primary
                    // color at medium weight, padded 7 horizontally and 3.5 vertically.
                    String text = ResourceStrings.get(composer, R.string.onboarding_sound_badge_recommend);
                    TextAppearance style = ((AppTypography) composer.consume(TypographyLocal.KEY)).bodyText;
                    TextWeight weight = TextWeight.MEDIUM;
                    long color = ((AppColorScheme) composer.consume(ColorSchemeLocal.KEY)).primary;
                    TextComposable.text(text, Paddings.paddingSymmetric(emptyModifier, 7.0F, 3.5F), color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                // Identical to case 0.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconVector icon = CheckIcons.check();
                    String description = ResourceStrings.get(composer, R.string.onboarding_a11y_selected);
                    long tint = ((AppColorScheme) composer.consume(ColorSchemeLocal.KEY)).primary;
                    IconComposable.icon(icon, description, Paddings.padding(emptyModifier, 3.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                // The flags are tested the same way in every branch: the first argument is the
                // lowest bit, and the second is true unless the low two bits are exactly 2. For
                // example, changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon is drawn with this shared fill modifier instead of padding, so it
                    // takes the space its parent gives it.
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    IconVector restartAlt = ResetIcons.restartAlt;
                    // Build the icon once and cache it
                    if (restartAlt == null) {
                        // The icon has a 24 by 24 size and viewport, and its auto-mirror flag is
                        // false, so it is not flipped in right-to-left layouts.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RestartAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorId = ImageVectorIds.ID;
                        long fillColor = ColorPalette.FILL_COLOR;
                        SolidBrush brush = new SolidBrush(fillColor);
                        // The first path is drawn with builder calls. It starts at (12, 5), goes
                        // up to y 2, draws the arrowhead back to y 7, and closes with curves
                        // around the right side.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(12.0F, 5.0F);
                        pathBuilder.verticalLineTo(2.0F);
                        pathBuilder.lineTo(8.0F, 6.0F);
                        pathBuilder.lineToRelative(4.0F, 4.0F);
                        pathBuilder.verticalLineTo(7.0F);
                        pathBuilder.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        pathBuilder.curveToRelative(0.0F, 2.97F, -2.17F, 5.43F, -5.0F, 5.91F);
                        pathBuilder.verticalLineToRelative(2.02F);
                        pathBuilder.curveToRelative(3.95F, -0.49F, 7.0F, -3.85F, 7.0F, -7.93F);
                        pathBuilder.curveTo(20.0F, 8.58F, 16.42F, 5.0F, 12.0F, 5.0F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush, 2);
                        SolidBrush brush2 = new SolidBrush(fillColor);
                        // The second path is built as a raw node list instead of through a
                        // PathBuilder and gives the left part of the arc. Both paths use the same
                        // fill color but separate brush objects.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new PathMoveTo(6.0F, 13.0F));
                        nodes.add(new PathRelativeCurveTo(0.0F, -1.65F, 0.67F, -3.15F, 1.76F, -4.24F));
                        nodes.add(new PathLineTo(6.34F, 7.34F));
                        nodes.add(new PathCurveTo(4.9F, 8.79F, 4.0F, 10.79F, 4.0F, 13.0F));
                        nodes.add(new PathRelativeCurveTo(0.0F, 4.08F, 3.05F, 7.44F, 7.0F, 7.93F));
                        nodes.add(new PathRelativeVerticalTo(-2.02F));
                        nodes.add(new PathCurveTo(8.17F, 18.43F, 6.0F, 15.97F, 6.0F, 13.0F));
                        nodes.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(builder, nodes, brush2, 2);
                        restartAlt = builder.build();
                        // Storing the built icon in the static field means the path work runs only
                        // while that field is still null; after that, every call reuses the same
                        // vector.
                        ResetIcons.restartAlt = restartAlt;
                    }
                    // The label is a fixed English string here, not a string resource, and the
                    // tint comes from the theme's iconTint.
                    IconComposable.icon(restartAlt, "Reset Session", fillElement, ((AppColorScheme) composer.consume(ColorSchemeLocal.KEY)).iconTint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    // Same layout as case 3, but the icon comes ready-made from NavEntry.skipIcon
                    // and uses a fixed skip label.
                    IconComposable.icon(NavEntry.skipIcon(), "Skip Session", fillElement, ((AppColorScheme) composer.consume(ColorSchemeLocal.KEY)).iconTint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each text-only branch differs from the others only in the string resource it
                    // shows; every other style argument is left at its default.
                    TextComposable.text(ResourceStrings.get(composer, R.string.promo_code_dialog_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text(ResourceStrings.get(composer, R.string.promo_code_input_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows a placeholder bitmap with no content description, sized by the shared
                    // padding dimension.
                    IconComposable.icon(BitmapRef.placeholder(), null, androidx.compose.foundation.layout.b.o(emptyModifier, DimensionValues.PADDING), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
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
            case 11: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconVector closeIcon = SharedComposables.closeIcon();
                    // The tint is a fixed ARGB color rather than a theme color; the icon is sized
                    // 18 with a fixed Close label.
                    long tint = Colors.fromArgb(4287931320L);
                    IconComposable.icon(closeIcon, "Close", androidx.compose.foundation.layout.b.o(emptyModifier, 18.0F), tint, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The reset dialog uses two branches: 12 gives its title and 13 gives its
                    // message.
                    TextComposable.text(ResourceStrings.get(composer, R.string.dialog_session_reset_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text(ResourceStrings.get(composer, R.string.dialog_session_reset_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 14 gives only the skip dialog title; no branch here shows a skip
                    // message.
                    TextComposable.text(ResourceStrings.get(composer, R.string.dialog_session_skip_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text(ResourceStrings.get(composer, R.string.activity_setting_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Back arrow with the go_back label; cases 21 and 28 draw the same icon with
                    // other labels.
                    IconComposable.icon(UiHelpers.arrowBack(), ResourceStrings.get(composer, R.string.go_back), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                // Emits nothing when it runs; it only skips its group when the flags say to, and
                // case 19 does the same.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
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
            case 19: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the subscription title at medium weight, the only text branch besides
                    // case 1 that sets a weight.
                    TextComposable.text(ResourceStrings.get(composer, R.string.subscription_title), null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same back arrow as case 16, but with the subscription screen's back label.
                    IconComposable.icon(UiHelpers.arrowBack(), ResourceStrings.get(composer, R.string.subscription_go_back), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Branches 22 and 23 give the task-change dialog's title and message.
                    TextComposable.text(ResourceStrings.get(composer, R.string.dialog_task_change_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text(ResourceStrings.get(composer, R.string.dialog_task_change_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The edit icon is tinted with the theme's secondaryText color instead of the
                    // default tint.
                    IconComposable.icon(LoadScreen.editIcon(), ResourceStrings.get(composer, R.string.task_list_edit_desc), null, ((AppColorScheme) composer.consume(ColorSchemeLocal.KEY)).secondaryText, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the add icon with the task_add label and default tint.
                    IconComposable.icon(FixIcons.addIcon(), ResourceStrings.get(composer, R.string.task_add), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Branches 26 and 27 give the timer-mode-change dialog's title and message.
                    TextComposable.text(ResourceStrings.get(composer, R.string.dialog_timer_mode_change_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text(ResourceStrings.get(composer, R.string.dialog_timer_mode_change_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same back arrow again, labelled with the fixed English string Back rather
                    // than a resource.
                    IconComposable.icon(UiHelpers.arrowBack(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerScope composerScope = (ComposerScope) obj;
                int changed = (Integer) obj2;
                ComposerState composer = (ComposerState) composerScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconVector keyboardArrowLeft = BackIcons.keyboardArrowLeft;
                    // Build the icon once and cache it
                    if (keyboardArrowLeft == null) {
                        // Unlike the reset icon, this one has its auto-mirror flag set to true, so
                        // it flips in right-to-left layouts.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int vectorId = ImageVectorIds.ID;
                        SolidBrush brush = new SolidBrush(ColorPalette.FILL_COLOR);
                        ArrayList nodes = new ArrayList<>(32);
                        // A single closed path draws the left chevron: from (15.41, 16.59) to the
                        // point at (10.83, 12), back up to (14, 6), and around.
                        nodes.add(new PathMoveTo(15.41F, 16.59F));
                        nodes.add(new PathLineTo(10.83F, 12.0F));
                        nodes.add(new PathRelativeLineTo(4.58F, -4.59F));
                        nodes.add(new PathLineTo(14.0F, 6.0F));
                        nodes.add(new PathRelativeLineTo(-6.0F, 6.0F));
                        nodes.add(new PathRelativeLineTo(6.0F, 6.0F));
                        nodes.add(new PathRelativeLineTo(1.41F, -1.41F));
                        nodes.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(builder, nodes, brush, 2);
                        keyboardArrowLeft = builder.build();
                        // Cached in a static field like the reset icon, so the path is built only
                        // once.
                        BackIcons.keyboardArrowLeft = keyboardArrowLeft;
                    }
                    // The icon is labelled with the previous-week report string.
                    IconComposable.icon(keyboardArrowLeft, ResourceStrings.get(composer, R.string.report_previous_week), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
