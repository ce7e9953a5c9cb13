/*
 * Emits one small piece of composable UI per instance, and the int passed to the constructor picks
 * which branch invoke runs. Each branch casts its arguments to a composer and an int of change
 * flags, asks the composer whether to run, and otherwise skips to the end of its group. Running
 * branches draw an icon, a resource text, an item row, or a padded box holding a slider. Two
 * branches build vector icons on first use and keep them in static fields, and branches 8 to 10
 * and 18 keep their callbacks in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas; {@code classId} selects which content is emitted.
 */
public final class OnboardingComposableLambda implements Function2 {
    /**
     * Picks the branch in invoke; 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default case.
     */
    public final int classId;

    public OnboardingComposableLambda(int i) {
        this.classId = i;
    }

    /** The reset icon, built on first use by case 3. */
    static final class ResetIcons {
        static ImageVector restartAlt;
    }

    /** The left chevron, built on first use by the default case. */
    static final class BackIcons {
        static ImageVector keyboardArrowLeft;
    }

    /**
     * The first argument must be the composer and the second a boxed Integer of change flags; any
     * other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by all branches: the empty marker is what a remembered slot returns when it has
        // never been filled, and unit is what every branch returns.
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Composer composerScope = (Composer) obj;
                // Unboxing a null flags argument would throw NullPointerException.
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                // Skip when the changed flags say nothing needs recomposing
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the check icon tinted with the theme's primary color, with padding 3
                    // and the selected accessibility label; case 2 is identical.
                    ImageVector icon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                    String description = StringResources_androidKt.stringResource(R.string.onboarding_a11y_selected, composer, 0);
                    long tint = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    BridgesOnboardingKt.icon(icon, description, Bridges7Kt.paddingAll(emptyModifier, 3.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the recommendation badge text in the theme's body style and primary
                    // color at medium weight, padded 7 horizontally and 3.5 vertically.
                    String text = StringResources_androidKt.stringResource(R.string.onboarding_sound_badge_recommend, composer, 0);
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    FontWeight weight = FontWeight.Companion.getMedium();
                    long color = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    BridgesOnboardingKt.text(text, Bridges7Kt.paddingSymmetric(emptyModifier, 7.0F, 3.5F), color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                // Identical to case 0.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                    String description = StringResources_androidKt.stringResource(R.string.onboarding_a11y_selected, composer, 0);
                    long tint = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    BridgesOnboardingKt.icon(icon, description, Bridges7Kt.paddingAll(emptyModifier, 3.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                // The flags are tested the same way in every branch: the first argument is the
                // lowest bit, and the second is true unless the low two bits are exactly 2. For
                // example, changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon is drawn with this shared fill modifier instead of padding, so it
                    // takes the space its parent gives it.
                    Modifier fillElement = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                    ImageVector restartAlt = ResetIcons.restartAlt;
                    // Build the icon once and cache it
                    if (restartAlt == null) {
                        // The icon has a 24 by 24 size and viewport, and its auto-mirror flag is
                        // false, so it is not flipped in right-to-left layouts.
                        ImageVector.Builder builder = BridgesOnboardingKt.newImageVectorBuilder("Filled.RestartAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorId = VectorKt.getDefaultFillType();
                        long fillColor = Bridges4wKt.fillColor();
                        SolidColor brush = Bridges4wKt.newSolidColor(fillColor);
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
                        BridgesOnboardingKt.addPath(builder, pathBuilder.getNodes(), brush, 2);
                        SolidColor brush2 = Bridges4wKt.newSolidColor(fillColor);
                        // The second path is built as a raw node list instead of through a
                        // PathBuilder and gives the left part of the arc. Both paths use the same
                        // fill color but separate brush objects.
                        ArrayList<PathNode> nodes = new ArrayList<>(32);
                        nodes.add(new PathNode.MoveTo(6.0F, 13.0F));
                        nodes.add(new PathNode.RelativeCurveTo(0.0F, -1.65F, 0.67F, -3.15F, 1.76F, -4.24F));
                        nodes.add(new PathNode.LineTo(6.34F, 7.34F));
                        nodes.add(new PathNode.CurveTo(4.9F, 8.79F, 4.0F, 10.79F, 4.0F, 13.0F));
                        nodes.add(new PathNode.RelativeCurveTo(0.0F, 4.08F, 3.05F, 7.44F, 7.0F, 7.93F));
                        nodes.add(new PathNode.RelativeVerticalTo(-2.02F));
                        nodes.add(new PathNode.CurveTo(8.17F, 18.43F, 6.0F, 15.97F, 6.0F, 13.0F));
                        nodes.add(PathNode.Close.INSTANCE);
                        BridgesOnboardingKt.addPath(builder, nodes, brush2, 2);
                        restartAlt = builder.build();
                        // Storing the built icon in the static field means the path work runs only
                        // while that field is still null; after that, every call reuses the same
                        // vector.
                        ResetIcons.restartAlt = restartAlt;
                    }
                    // The label is a fixed English string here, not a string resource, and the
                    // tint comes from the theme's iconTint.
                    BridgesOnboardingKt.icon(restartAlt, "Reset Session", fillElement, BridgesOnboardingKt.iconTint((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillElement = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                    // Same layout as case 3, but the icon comes ready-made from NavEntry.skipIcon
                    // and uses a fixed skip label.
                    BridgesOnboardingKt.icon(SkipNextKt.getSkipNext(Icons.Filled.INSTANCE), "Skip Session", fillElement, BridgesOnboardingKt.iconTint((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each text-only branch differs from the others only in the string resource it
                    // shows; every other style argument is left at its default.
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.promo_code_dialog_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.promo_code_input_hint, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows a placeholder bitmap with no content description, sized by the shared
                    // padding dimension.
                    BridgesOnboardingKt.icon(ImageKt.getImage(Icons.Filled.INSTANCE), null, Bridges5Kt.cardSize(emptyModifier, 24.0F), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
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
                    Function1 onSelect = (Function1) rememberedSelect;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == emptyMarker) {
                        rememberedDismiss = new NoArgLambda(2);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    ItemRow.modeSelector(mode, onSelect, (Function0) rememberedDismiss, null, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike branches 8 and 10, this mode is built on each run from the list 1, 3,
                    // 5 rather than taken from a constant.
                    ModeEnum mode = new ModeEnum(SetsKt.setOf(new Integer[]{1, 3, 5}));
                    Object rememberedSelect = composer.rememberedValue();
                    if (rememberedSelect == emptyMarker) {
                        rememberedSelect = new OneArgLambda(20);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onSelect = (Function1) rememberedSelect;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == emptyMarker) {
                        rememberedDismiss = new NoArgLambda(0);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    ItemRow.modeSelector(mode, onSelect, (Function0) rememberedDismiss, null, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses the multiple mode, with its own select and dismiss lambda ids.
                    ModeEnum mode = ModeEnum.MULTIPLE;
                    Object rememberedSelect = composer.rememberedValue();
                    if (rememberedSelect == emptyMarker) {
                        rememberedSelect = new OneArgLambda(18);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onSelect = (Function1) rememberedSelect;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == emptyMarker) {
                        rememberedDismiss = new NoArgLambda(1);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    ItemRow.modeSelector(mode, onSelect, (Function0) rememberedDismiss, null, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                    // The tint is a fixed ARGB color rather than a theme color; the icon is sized
                    // 18 with a fixed Close label.
                    long tint = ColorKt.Color(4287931320L);
                    BridgesOnboardingKt.icon(closeIcon, "Close", Bridges5Kt.cardSize(emptyModifier, 18.0F), tint, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The reset dialog uses two branches: 12 gives its title and 13 gives its
                    // message.
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.dialog_session_reset_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.dialog_session_reset_message, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 14 gives only the skip dialog title; no branch here shows a skip
                    // message.
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.dialog_session_skip_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.activity_setting_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Back arrow with the go_back label; cases 21 and 28 draw the same icon with
                    // other labels.
                    BridgesOnboardingKt.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.go_back, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                // Emits nothing when it runs; it only skips its group when the flags say to, and
                // case 19 does the same.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The box fills its parent's width (fraction 1.0) and has padding 16 on all
                    // sides.
                    Modifier padding = Bridges7Kt.paddingAll(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesSettingsKt.TOP_START, false);
                    // The composite key hash is read before the node is created, so the new node
                    // gets the hash of the current composition position.
                    int hashCode = ComposeFields.keyHash(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    // This starts a node that must be closed by the end(true) call below; if they
                    // are not paired, the composer's group nesting goes wrong.
                    composer.startReusableNode();
                    // When inserting, a new layout node is created; on recomposition the existing
                    // node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeFields.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before commit,
                    // and the modifier is set after it. Keep that order when adding node
                    // properties.
                    ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, policy);
                    ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                    Integer compositeKeyHash = hashCode;
                    ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, compositeKeyHash);
                    ComposeFields.set(composer, ComposeFields.SET_MODIFIER, materialized);
                    Object rememberedChange = composer.rememberedValue();
                    if (rememberedChange == emptyMarker) {
                        // The change callback is remembered like those in branches 8 to 10, so the
                        // slider keeps the same instance across recompositions.
                        rememberedChange = new OneArgLambda(21);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    // The slider's value is fixed at 0.65 and is not read from any state here.
                    SliderKt.Slider(0.65F, (Function1) rememberedChange, null, false, null, 0, null, null, null, composer, 54, 508);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the subscription title at medium weight, the only text branch besides
                    // case 1 that sets a weight.
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.subscription_title, composer, 0), null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same back arrow as case 16, but with the subscription screen's back label.
                    BridgesOnboardingKt.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.subscription_go_back, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Branches 22 and 23 give the task-change dialog's title and message.
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.dialog_task_change_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.dialog_task_change_message, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The edit icon is tinted with the theme's secondaryText color instead of the
                    // default tint.
                    BridgesOnboardingKt.icon(EditKt.getEdit(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.task_list_edit_desc, composer, 0), null, BridgesOnboardingKt.secondaryText((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the add icon with the task_add label and default tint.
                    BridgesOnboardingKt.icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.task_add, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Branches 26 and 27 give the timer-mode-change dialog's title and message.
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.dialog_timer_mode_change_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BridgesOnboardingKt.text(StringResources_androidKt.stringResource(R.string.dialog_timer_mode_change_message, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same back arrow again, labelled with the fixed English string Back rather
                    // than a resource.
                    BridgesOnboardingKt.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composer = (Composer) composerScope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector keyboardArrowLeft = BackIcons.keyboardArrowLeft;
                    // Build the icon once and cache it
                    if (keyboardArrowLeft == null) {
                        // Unlike the reset icon, this one has its auto-mirror flag set to true, so
                        // it flips in right-to-left layouts.
                        ImageVector.Builder builder = BridgesOnboardingKt.newImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int vectorId = VectorKt.getDefaultFillType();
                        SolidColor brush = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                        ArrayList<PathNode> nodes = new ArrayList<>(32);
                        // A single closed path draws the left chevron: from (15.41, 16.59) to the
                        // point at (10.83, 12), back up to (14, 6), and around.
                        nodes.add(new PathNode.MoveTo(15.41F, 16.59F));
                        nodes.add(new PathNode.LineTo(10.83F, 12.0F));
                        nodes.add(new PathNode.RelativeLineTo(4.58F, -4.59F));
                        nodes.add(new PathNode.LineTo(14.0F, 6.0F));
                        nodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                        nodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                        nodes.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                        nodes.add(PathNode.Close.INSTANCE);
                        BridgesOnboardingKt.addPath(builder, nodes, brush, 2);
                        keyboardArrowLeft = builder.build();
                        // Cached in a static field like the reset icon, so the path is built only
                        // once.
                        BackIcons.keyboardArrowLeft = keyboardArrowLeft;
                    }
                    // The icon is labelled with the previous-week report string.
                    BridgesOnboardingKt.icon(keyboardArrowLeft, StringResources_androidKt.stringResource(R.string.report_previous_week, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
