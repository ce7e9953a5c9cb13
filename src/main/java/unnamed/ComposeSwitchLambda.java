/*
 * Maps an integer case index to one of thirty composable bodies, so a single Function3 class can
 * stand in for many separate UI content lambdas. invoke switches on the index fixed at
 * construction, casts the composer scope and the changed-flags argument, and hands both to the
 * chosen method. Every body follows the same shape: decide from the flags whether to run, then
 * either emit its content through the composer or call skipToGroupEnd. Most bodies emit one
 * localized label through TextDisplay.Text, a few emit spacers or a small icon-and-text row, and
 * all return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKey;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Instances differ only by caseIndex, so one object is made per content slot and nothing else is
 * stored; the same instance can be invoked again on every recomposition.
 */
public final class ComposeSwitchLambda implements Function3 {
    /**
     * Chooses the body in invoke; 0 to 28 map to distinct methods and every other value, including
     * 29, negatives and anything larger, falls through to taskChangeConfirmLabel.
     */
    public final int caseIndex;

    /**
     * No range check is done here, so an out-of-range index is accepted and only shows up later as
     * the default case.
     */
    public ComposeSwitchLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /** The review banner's fixed accent colour (an amber), drawn whatever the colour scheme. */
    static final long ACCENT = ColorKt.Color(4294940672L);

    /** The outlined chat bubble of the review banner's negative answer, built on first use. */
    static final class ChatIcons {
        static ImageVector outlinedChatBubble;
    }

    /**
     * The first argument is ignored by every case. composerScope must be a Composer, because
     * each body casts it again, or a ClassCastException is thrown. changedFlags is unboxed to int,
     * so null raises a NullPointerException before any body runs.
     */
    @Override
    public final Object invoke(Object backing, Object composerScope, Object changedFlags) {
        // Each arm passes the same two arguments, so adding a case means adding a method with the
        // same (Composer, int) shape and picking an index not yet used; the order of the arms
        // has no effect.
        return switch (caseIndex) {
            case 0 -> frequentTasksHeader((Composer) composerScope, (Integer) changedFlags);
            case 1 -> confirmButtonLabel((Composer) composerScope, (Integer) changedFlags);
            case 2 -> dialogCancelLabel((Composer) composerScope, (Integer) changedFlags);
            case 3 -> smallSpacerItem((Composer) composerScope, (Integer) changedFlags);
            case 4 -> bottomSpacerItem((Composer) composerScope, (Integer) changedFlags);
            case 5 -> emptyStateItem((Composer) composerScope, (Integer) changedFlags);
            case 6 -> nativeLibErrorButtonLabel((Composer) composerScope, (Integer) changedFlags);
            case 7 -> notificationAllowLabel((Composer) composerScope, (Integer) changedFlags);
            case 8 -> notificationLaterLabel((Composer) composerScope, (Integer) changedFlags);
            case 9 -> onboardingSkipLabel((Composer) composerScope, (Integer) changedFlags);
            case 10 -> welcomeCtaLabel((Composer) composerScope, (Integer) changedFlags);
            case 11 -> promoSubmitLabel((Composer) composerScope, (Integer) changedFlags);
            case 12 -> promoCancelLabel((Composer) composerScope, (Integer) changedFlags);
            case 13 -> systemCancelLabel((Composer) composerScope, (Integer) changedFlags);
            case 14 -> saveLabel((Composer) composerScope, (Integer) changedFlags);
            case 15 -> reviewPositiveLabel((Composer) composerScope, (Integer) changedFlags);
            case 16 -> reviewNegativeContent((Composer) composerScope, (Integer) changedFlags);
            case 17 -> countdownWatchLabel((Composer) composerScope, (Integer) changedFlags);
            case 18 -> countdownSkipLabel((Composer) composerScope, (Integer) changedFlags);
            case 19 -> sessionResetConfirmLabel((Composer) composerScope, (Integer) changedFlags);
            case 20 -> resetCancelLabel((Composer) composerScope, (Integer) changedFlags);
            case 21 -> sessionSkipConfirmLabel((Composer) composerScope, (Integer) changedFlags);
            case 22 -> skipCancelLabel((Composer) composerScope, (Integer) changedFlags);
            case 23 -> styledCancelLabel((Composer) composerScope, (Integer) changedFlags);
            case 24 -> sleepTimerStopLabel((Composer) composerScope, (Integer) changedFlags);
            case 25 -> sleepTimerApplyLabel((Composer) composerScope, (Integer) changedFlags);
            case 26 -> manageBillingLabel((Composer) composerScope, (Integer) changedFlags);
            case 27 -> cancelSubscriptionLabel((Composer) composerScope, (Integer) changedFlags);
            case 28 -> keepPremiumLabel((Composer) composerScope, (Integer) changedFlags);
            // Catches index 29 and any unlisted value, so a typo in a caseIndex renders the
            // task-change confirm label rather than failing.
            default -> taskChangeConfirmLabel((Composer) composerScope, (Integer) changedFlags);
        };
    }

    /**
     * Emits a centered column holding a tinted icon and a secondary-colored description, built as
     * a reusable layout node with its policy, locals, key hash and modifier set before the
     * children are added.
     */
    Object frequentTasksHeader(Composer composerScope, int changed) {
        Modifier.Companion modifier = Modifier.Companion;
        // Only recompose when the relevant changed bits say so
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        // Worked values for the flag test: changed 16 gives 16 & 17 = 16, so shouldRun is false
        // and only changed & 1 = 0 is passed; changed 17 gives 17, shouldRun true; changed 0 gives
        // 0, shouldRun true. Every other body in this class repeats exactly this test.
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            // Horizontal 16 and vertical 24 are applied on top of the result of b.e, and that
            // combined modifier is what gets materialized below.
            Modifier padded = Bridges7Kt.paddingSymmetric(
                    SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 24.0F);
            Alignment.Horizontal alignment = BridgesRestKt.CENTER_HORIZONTALLY;
            // Built before the node starts so the same policy object is passed to setMeasurePolicy
            // after the node exists.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, alignment, composer, 54);
            // Long.hashCode folds the 64-bit key into an int by XOR of its upper and lower halves;
            // for example 0x1_0000_0002 gives 1 ^ 2 = 3.
            int keyHash = ComposeFields.keyHash(composer);
            // Locals and the materialized modifier are read before startReusableNode, while the
            // composer is still positioned at the parent group.
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            // Emit the column layout node
            composer.startReusableNode();
            // When inserting, a fresh node is created; otherwise the node already in the slot
            // table is reused, so the setters below must work for both a new and an existing node.
            if (composer.getInserting()) {
                composer.createNode(ComposeFields.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The setters run after the node is created or reused and before any child is emitted,
            // since the children below must land inside this node.
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_MEASURE_POLICY, policy);
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_LOCAL_MAP, locals);
            Integer boxedKeyHash = keyHash;
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_MODIFIER, materialized);
            ImageVector icon = HistoryKt.getHistory(Icons.Filled.INSTANCE);
            // Kept in a local because the same color scheme key is consumed twice, once for the
            // icon tint and once for the text color.
            CompositionLocal colorsKey = ComposeFields.LOCAL_COLORS;
            long tint = BridgesOnboardingKt.iconTint((ColorScheme) composer.consume(colorsKey));
            BridgesOnboardingKt.icon(icon, null,
                    Bridges6Kt.paddingEdges(Bridges5Kt.cardSize(modifier, 32.0F), 0.0F, 0.0F,
                            0.0F, 8.0F),
                    tint, composer, 432, 0);
            // The description text is the second child of the column, emitted after the icon so it
            // is placed below it.
            String description = BridgesTasksKt.stringOf(composer, R.string.task_list_frequent_desc);
            TextStyle textStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getBodyMedium();
            BridgesOnboardingKt.text(description, null, BridgesOnboardingKt.secondaryText((ColorScheme) composer.consume(colorsKey)), 0L, null,
                    null, 0L, Bridges5Kt.cardTextAlignOf(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130042);
            // Closes the node opened by startReusableNode; without it the icon and text would
            // remain open inside the parent group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the shared confirm string with every styling argument left at its zero or null
     * default, so color and style come from the surrounding scope.
     */
    Object confirmButtonLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_confirm), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as promoCancelLabel, resetCancelLabel and skipCancelLabel; they are separate cases
     * so each index keeps its own method and one can be edited without touching the others.
     */
    Object dialogCancelLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits only a spacer whose single parameter, 16 here and 80 in bottomSpacerItem, is the one
     * thing that sets the two items apart.
     */
    Object smallSpacerItem(Composer composerScope, int changed) {
        Modifier.Companion modifier = Modifier.Companion;
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    Object bottomSpacerItem(Composer composerScope, int changed) {
        Modifier.Companion modifier = Modifier.Companion;
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 80.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates the whole body to showFavoriteEmptyState, passing 0 as its flags, so this slot
     * holds no layout of its own.
     */
    Object emptyStateItem(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            MusicScreenComposableKt.showFavoriteEmptyState(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain label for the native library error button, using the same default-styled Text call as
     * the other dialog labels.
     */
    Object nativeLibErrorButtonLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.native_lib_error_button), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the theme's button style with a semi-bold weight and the primary text color; passing a
     * weight is why the integers after composer differ from those in the plain labels.
     */
    Object notificationAllowLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String message = BridgesTasksKt.stringOf(composer, R.string.notification_priming_allow);
            TextStyle textStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelLarge();
            FontWeight weight = BridgesSettingsKt.SEMI_BOLD;
            BridgesOnboardingKt.text(message, null, BridgesOnboardingKt.primaryText((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS)), 0L,
                    weight, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 1572864, 24576, 114618);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Secondary-colored body text for the postpone choice, drawn in lighter styling than the allow
     * label next to it.
     */
    Object notificationLaterLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String skipText = BridgesTasksKt.stringOf(composer, R.string.notification_priming_later);
            TextStyle textStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getBodyMedium();
            BridgesOnboardingKt.text(skipText, null, BridgesOnboardingKt.secondaryText((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS)),
                    0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114682);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The text comes from onboardingCopy keyed by NOTI_SKIP rather than from a string resource, so
     * any change to the wording goes through that lookup.
     */
    Object onboardingSkipLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String skipText = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.NOTI_SKIP, composer, 6);
            TextStyle textStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getBodyMedium();
            BridgesOnboardingKt.text(skipText, null, BridgesOnboardingKt.secondaryText((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS)),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other colored labels, the color is read from ColorTokens.ContentColor, so the
     * text follows whatever content color the enclosing container provides instead of a fixed
     * AppColors entry.
     */
    Object welcomeCtaLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String label = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.WELCOME_CTA, composer, 6);
            TextStyle textStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelLarge();
            FontWeight weight = BridgesSettingsKt.SEMI_BOLD;
            BridgesOnboardingKt.text(label, null, BridgesOnboardingKt.colorValue(composer.consume(ContentColorKt.getLocalContentColor())), 0L, weight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Submit label for the promo code dialog, with default styling and the same trailing integers
     * as the other plain labels.
     */
    Object promoSubmitLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.promo_code_submit), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    Object promoCancelLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the platform's android.R.string.cancel, not the app's dialog_cancel, so this label
     * follows the system locale resources.
     */
    Object systemCancelLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String label = BridgesTasksKt.stringOf(composer, android.R.string.cancel);
            TextStyle textStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelLarge();
            FontWeight weight = BridgesSettingsKt.SEMI_BOLD;
            BridgesOnboardingKt.text(label, null, BridgesOnboardingKt.secondaryText((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS)), 0L,
                    weight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Semi-bold button style with no explicit color, so the color is left to the enclosing
     * content.
     */
    Object saveLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String saveLabel = BridgesTasksKt.stringOf(composer, R.string.btn_save);
            TextStyle textStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelLarge();
            BridgesOnboardingKt.text(saveLabel, null, 0L, 0L, BridgesSettingsKt.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 1572864, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses a fixed 13 sp size and ACCENT rather than a theme color, so it ignores the
     * current color scheme.
     */
    Object reviewPositiveLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String rating = BridgesTasksKt.stringOf(composer, R.string.review_prompt_banner_positive);
            long fontSize = TextUnitKt.getSp(13);
            FontWeight weight = BridgesSettingsKt.SEMI_BOLD;
            BridgesOnboardingKt.text(rating, null, ACCENT, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composer, 1597824, 24960, 241578);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an icon, a spacer and a text label in sequence, with the icon built on first use and
     * cached in a static field.
     */
    Object reviewNegativeContent(Composer composerScope, int changed) {
        Modifier.Companion modifier = Modifier.Companion;
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            // The icon is shared through ChatIcons.outlinedChatBubble, so the vector is built once
            // and later calls, from any instance, reuse it.
            ImageVector icon = ChatIcons.outlinedChatBubble;
            // Build the outlined chat bubble vector once and cache it
            if (icon == null) {
                // Declares a 24 by 24 size and viewport, so the path coordinates below are in that
                // 0 to 24 space.
                ImageVector.Builder builder = BridgesOnboardingKt.newImageVectorBuilder("Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                int defaultId = ComposeFields.DEFAULT_FILL_TYPE;
                SolidColor fill = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                PathBuilder path = new PathBuilder();
                // The first closed subpath traces the outer edge: across the top, a rounded
                // corner, down 18 units, a diagonal tail of 4 by -4, then back along the right
                // side.
                path.moveTo(20.0F, 2.0F);
                path.lineTo(4.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(18.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // The second closed subpath traces the inner edge from (20,16) back to (4,4) and
                // around, giving the hollow outline between the two contours.
                path.moveTo(20.0F, 16.0F);
                path.lineTo(6.0F, 16.0F);
                path.lineToRelative(-2.0F, 2.0F);
                path.lineTo(4.0F, 4.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                BridgesOnboardingKt.addPath(builder, path.getNodes(), fill, 2);
                // Built and stored before rendering, so if rendering fails the cached icon is
                // still kept for the next call.
                icon = builder.build();
                ChatIcons.outlinedChatBubble = icon;
            }
            // The same constant is converted again for the text below; both must change together
            // to keep the icon and text the same color.
            long tint = ColorKt.Color(4282865001L);
            BridgesOnboardingKt.icon(icon, null, Bridges5Kt.cardSize(modifier, 16.0F), tint, composer, 3504,
                    0);
            // Separates the icon from the text by the 6.0F value given to b.s.
            BridgesRestKt.spacer(composer, BridgesOnboardingKt.width(modifier, 6.0F));
            String negative = BridgesTasksKt.stringOf(composer, R.string.review_prompt_banner_negative);
            long fontSize = TextUnitKt.getSp(13);
            FontWeight weight = BridgesSettingsKt.NORMAL;
            // Same 13 sp size as reviewPositiveLabel but with normal weight and the constant color
            // used for the icon.
            BridgesOnboardingKt.text(negative, null, ColorKt.Color(4282865001L), fontSize, weight, null, 0L, null, 0L, 2,
                    false, 1, 0, null, null, composer, 1597824, 24960, 241578);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Semi-bold at 15 sp, while countdownSkipLabel uses normal weight at 14 sp; the two share the
     * same trailing integers because they fill the same set of arguments.
     */
    Object countdownWatchLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.rewarded_interstitial_countdown_watch),
                    null, 0L, TextUnitKt.getSp(15), BridgesSettingsKt.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The skip option is drawn smaller and lighter than the watch option, to rank it below that
     * label.
     */
    Object countdownSkipLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.rewarded_interstitial_countdown_skip),
                    null, 0L, TextUnitKt.getSp(14), BridgesSettingsKt.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirm label for the session reset dialog; resetCancelLabel is its matching cancel.
     */
    Object sessionResetConfirmLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_session_reset_confirm), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    Object resetCancelLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirm label for the session skip dialog; skipCancelLabel is its matching cancel.
     */
    Object sessionSkipConfirmLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_session_skip_confirm), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    Object skipCancelLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the theme button style with SEMI_BOLD set and pairs it with the secondary text color;
     * the copy is made again on every run that passes the flag test.
     */
    Object styledCancelLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String cancel = BridgesTasksKt.stringOf(composer, R.string.dialog_cancel);
            TextStyle textStyle = BridgesOnboardingKt.copyStyle(
                    ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelLarge(), 0L, 0L,
                    BridgesSettingsKt.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777211);
            BridgesOnboardingKt.text(cancel, null, BridgesOnboardingKt.secondaryText((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS)), 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the semi-bold style inline in the argument list, same as sleepTimerApplyLabel, so the
     * two labels match apart from their string.
     */
    Object sleepTimerStopLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.sleep_timer_stop), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    BridgesOnboardingKt.copyStyle(((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelLarge(), 0L, 0L,
                            BridgesSettingsKt.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777211),
                    composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same styling as sleepTimerStopLabel; a style change meant for both has to be made in both
     * methods.
     */
    Object sleepTimerApplyLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.sleep_timer_apply), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    BridgesOnboardingKt.copyStyle(((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelLarge(), 0L, 0L,
                            BridgesSettingsKt.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777211),
                    composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Medium weight on the theme label style with the color left at its default, matching
     * keepPremiumLabel.
     */
    Object manageBillingLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String manageBilling = BridgesTasksKt.stringOf(composer, R.string.subscription_manage_billing);
            TextStyle labelStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelMedium();
            BridgesOnboardingKt.text(manageBilling, null, 0L, 0L, BridgesSettingsKt.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 1572864, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the smaller caption style and the tertiary text color, so this label reads lighter than
     * the other two subscription labels.
     */
    Object cancelSubscriptionLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String cancelSubscription = BridgesTasksKt.stringOf(composer, R.string.subscription_cancel);
            TextStyle bodySmall = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getBodySmall();
            BridgesOnboardingKt.text(cancelSubscription, null,
                    BridgesOnboardingKt.tertiaryText((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS)), 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same styling as manageBillingLabel, only the string differs.
     */
    Object keepPremiumLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            String keepPremium = BridgesTasksKt.stringOf(composer, R.string.subscription_keep_premium);
            TextStyle labelStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelMedium();
            BridgesOnboardingKt.text(keepPremium, null, 0L, 0L, BridgesSettingsKt.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 1572864, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by index 29 and by every index not listed in invoke, so changing this body also
     * changes what an invalid index shows.
     */
    Object taskChangeConfirmLabel(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            BridgesOnboardingKt.text(BridgesTasksKt.stringOf(composer, R.string.dialog_task_change_confirm), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
