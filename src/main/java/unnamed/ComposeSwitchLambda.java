/*
 * Maps an integer case index to one of thirty composable bodies, so a single TriFunction class can
 * stand in for many separate UI content lambdas. invoke switches on the index fixed at
 * construction, casts the composer scope and the changed-flags argument, and hands both to the
 * chosen method. Every body follows the same shape: decide from the flags whether to run, then
 * either emit its content through the composer or call skipToGroupEnd. Most bodies emit one
 * localized label through TextDisplay.Text, a few emit spacers or a small icon-and-text row, and
 * all return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKey;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKt;

/**
 * Instances differ only by caseIndex, so one object is made per content slot and nothing else is
 * stored; the same instance can be invoked again on every recomposition.
 */
public final class ComposeSwitchLambda implements TriFunction {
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

    /**
     * The first argument is ignored by every case. composerScope must be a ComposerState, because
     * each body casts it again, or a ClassCastException is thrown. changedFlags is unboxed to int,
     * so null raises a NullPointerException before any body runs.
     */
    @Override
    public final Object invoke(Object backing, Object composerScope, Object changedFlags) {
        // Each arm passes the same two arguments, so adding a case means adding a method with the
        // same (ComposerScope, int) shape and picking an index not yet used; the order of the arms
        // has no effect.
        return switch (caseIndex) {
            case 0 -> frequentTasksHeader((ComposerScope) composerScope, (Integer) changedFlags);
            case 1 -> confirmButtonLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 2 -> dialogCancelLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 3 -> smallSpacerItem((ComposerScope) composerScope, (Integer) changedFlags);
            case 4 -> bottomSpacerItem((ComposerScope) composerScope, (Integer) changedFlags);
            case 5 -> emptyStateItem((ComposerScope) composerScope, (Integer) changedFlags);
            case 6 -> nativeLibErrorButtonLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 7 -> notificationAllowLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 8 -> notificationLaterLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 9 -> onboardingSkipLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 10 -> welcomeCtaLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 11 -> promoSubmitLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 12 -> promoCancelLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 13 -> systemCancelLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 14 -> saveLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 15 -> reviewPositiveLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 16 -> reviewNegativeContent((ComposerScope) composerScope, (Integer) changedFlags);
            case 17 -> countdownWatchLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 18 -> countdownSkipLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 19 -> sessionResetConfirmLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 20 -> resetCancelLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 21 -> sessionSkipConfirmLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 22 -> skipCancelLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 23 -> styledCancelLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 24 -> sleepTimerStopLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 25 -> sleepTimerApplyLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 26 -> manageBillingLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 27 -> cancelSubscriptionLabel((ComposerScope) composerScope, (Integer) changedFlags);
            case 28 -> keepPremiumLabel((ComposerScope) composerScope, (Integer) changedFlags);
            // Catches index 29 and any unlisted value, so a typo in a caseIndex renders the
            // task-change confirm label rather than failing.
            default -> taskChangeConfirmLabel((ComposerScope) composerScope, (Integer) changedFlags);
        };
    }

    /**
     * Emits a centered column holding a tinted icon and a secondary-colored description, built as
     * a reusable layout node with its policy, locals, key hash and modifier set before the
     * children are added.
     */
    Object frequentTasksHeader(ComposerScope composerScope, int changed) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Only recompose when the relevant changed bits say so
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        // Worked values for the flag test: changed 16 gives 16 & 17 = 16, so shouldRun is false
        // and only changed & 1 = 0 is passed; changed 17 gives 17, shouldRun true; changed 0 gives
        // 0, shouldRun true. Every other body in this class repeats exactly this test.
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            // Horizontal 16 and vertical 24 are applied on top of the result of b.e, and that
            // combined modifier is what gets materialized below.
            ModifierValue padded = PaddingHelper.paddingSymmetric(
                    androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F, 24.0F);
            HorizontalAlign alignment = LayoutKeys.centerHorizontally;
            // Built before the node starts so the same policy object is passed to setMeasurePolicy
            // after the node exists.
            ColumnPolicy policy = ColumnPolicies.create(ArrangementValues.columnArrangement, alignment, composer, 54);
            // Long.hashCode folds the 64-bit key into an int by XOR of its upper and lower halves;
            // for example 0x1_0000_0002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // Locals and the materialized modifier are read before startReusableNode, while the
            // composer is still positioned at the parent group.
            LocalsMap locals = composer.currentLocals();
            ModifierValue materialized = ModifierMaterializer.materialize(composer, padded);
            // Emit the column layout node
            composer.startReusableNode();
            // When inserting, a fresh node is created; otherwise the node already in the slot
            // table is reused, so the setters below must work for both a new and an existing node.
            if (composer.inserting) {
                composer.createNode(LayoutNode.u0);
            } else {
                composer.useNode();
            }
            // The setters run after the node is created or reused and before any child is emitted,
            // since the children below must land inside this node.
            NodeUpdater.set(composer, LayoutKeys.setMeasurePolicy, policy);
            NodeUpdater.set(composer, LayoutKeys.setLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composer, LayoutKeys.setKeyHash, boxedKeyHash);
            // sync is called between the key-hash setter and the modifier setter; keeping this
            // order when adding setters keeps the modifier applied last.
            NodeUpdater.sync(composer);
            NodeUpdater.set(composer, LayoutKeys.setModifier, materialized);
            VectorImage icon = IconSet.frequentTaskIcon();
            // Kept in a local because the same color scheme key is consumed twice, once for the
            // icon tint and once for the text color.
            CompositionKey colorsKey = ColorSchemeLocal.INSTANCE;
            long tint = ((AppColors) composer.consume(colorsKey)).iconTint;
            IconView.render(icon, null,
                    PaddingHelper.paddingWithDefaults(androidx.compose.foundation.layout.b.o(modifier, 32.0F), 0.0F, 0.0F,
                            0.0F, 8.0F, 7),
                    tint, composer, 432, 0);
            // The description text is the second child of the column, emitted after the icon so it
            // is placed below it.
            String description = StringResources.stringResource(composer, R.string.task_list_frequent_desc);
            TypeStyle textStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).bodyText;
            TextDisplay.Text(description, null, ((AppColors) composer.consume(colorsKey)).secondaryText, 0L, null,
                    null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130042);
            // Closes the node opened by startReusableNode; without it the icon and text would
            // remain open inside the parent group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the shared confirm string with every styling argument left at its zero or null
     * default, so color and style come from the surrounding scope.
     */
    Object confirmButtonLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_confirm), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same body as promoCancelLabel, resetCancelLabel and skipCancelLabel; they are separate cases
     * so each index keeps its own method and one can be edited without touching the others.
     */
    Object dialogCancelLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits only a spacer whose single parameter, 16 here and 80 in bottomSpacerItem, is the one
     * thing that sets the two items apart.
     */
    Object smallSpacerItem(ComposerScope composerScope, int changed) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            ComposeWidgets.Spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    Object bottomSpacerItem(ComposerScope composerScope, int changed) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            ComposeWidgets.Spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 80.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Delegates the whole body to showFavoriteEmptyState, passing 0 as its flags, so this slot
     * holds no layout of its own.
     */
    Object emptyStateItem(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            MusicScreenComposableKt.showFavoriteEmptyState(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Plain label for the native library error button, using the same default-styled Text call as
     * the other dialog labels.
     */
    Object nativeLibErrorButtonLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.native_lib_error_button), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Uses the theme's button style with a semi-bold weight and the primary text color; passing a
     * weight is why the integers after composer differ from those in the plain labels.
     */
    Object notificationAllowLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String message = StringResources.stringResource(composer, R.string.notification_priming_allow);
            TypeStyle textStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).buttonText;
            FontWeights weight = FontWeights.SEMI_BOLD;
            TextDisplay.Text(message, null, ((AppColors) composer.consume(ColorSchemeLocal.INSTANCE)).primaryText, 0L,
                    weight, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 1572864, 24576, 114618);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Secondary-colored body text for the postpone choice, drawn in lighter styling than the allow
     * label next to it.
     */
    Object notificationLaterLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String skipText = StringResources.stringResource(composer, R.string.notification_priming_later);
            TypeStyle textStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).bodyText;
            TextDisplay.Text(skipText, null, ((AppColors) composer.consume(ColorSchemeLocal.INSTANCE)).secondaryText,
                    0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114682);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The text comes from onboardingCopy keyed by NOTI_SKIP rather than from a string resource, so
     * any change to the wording goes through that lookup.
     */
    Object onboardingSkipLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String skipText = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.NOTI_SKIP, composer, 6);
            TypeStyle textStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).bodyText;
            TextDisplay.Text(skipText, null, ((AppColors) composer.consume(ColorSchemeLocal.INSTANCE)).secondaryText,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Unlike the other colored labels, the color is read from ColorTokens.ContentColor, so the
     * text follows whatever content color the enclosing container provides instead of a fixed
     * AppColors entry.
     */
    Object welcomeCtaLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String label = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.WELCOME_CTA, composer, 6);
            TypeStyle textStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).buttonText;
            FontWeights weight = FontWeights.SEMI_BOLD;
            TextDisplay.Text(label, null, ((ColorValue) composer.consume(ColorTokens.ContentColor)).value, 0L, weight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Submit label for the promo code dialog, with default styling and the same trailing integers
     * as the other plain labels.
     */
    Object promoSubmitLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.promo_code_submit), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    Object promoCancelLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the platform's android.R.string.cancel, not the app's dialog_cancel, so this label
     * follows the system locale resources.
     */
    Object systemCancelLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String label = StringResources.stringResource(composer, android.R.string.cancel);
            TypeStyle textStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).buttonText;
            FontWeights weight = FontWeights.SEMI_BOLD;
            TextDisplay.Text(label, null, ((AppColors) composer.consume(ColorSchemeLocal.INSTANCE)).secondaryText, 0L,
                    weight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Semi-bold button style with no explicit color, so the color is left to the enclosing
     * content.
     */
    Object saveLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String saveLabel = StringResources.stringResource(composer, R.string.btn_save);
            TypeStyle textStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).buttonText;
            TextDisplay.Text(saveLabel, null, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 1572864, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Uses a fixed 13 sp size and ColorPalette.Accent rather than a theme color, so it ignores the
     * current color scheme.
     */
    Object reviewPositiveLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String rating = StringResources.stringResource(composer, R.string.review_prompt_banner_positive);
            long fontSize = StringResources.sp(13);
            FontWeights weight = FontWeights.SEMI_BOLD;
            TextDisplay.Text(rating, null, ColorPalette.Accent, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composer, 1597824, 24960, 241578);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits an icon, a spacer and a text label in sequence, with the icon built on first use and
     * cached in a static field.
     */
    Object reviewNegativeContent(ComposerScope composerScope, int changed) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            // The icon is shared through ChatIcons.outlinedChatBubble, so the vector is built once
            // and later calls, from any instance, reuse it.
            VectorImage icon = ChatIcons.outlinedChatBubble;
            // Build the outlined chat bubble vector once and cache it
            if (icon == null) {
                // Declares a 24 by 24 size and viewport, so the path coordinates below are in that
                // 0 to 24 space.
                VectorBuilder builder = new VectorBuilder("Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                int defaultId = ImageVectorIds.id;
                SolidFill fill = new SolidFill(ColorPalette.Ink);
                PathCommands path = new PathCommands();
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
                VectorBuilder.addPathDefault(builder, path.nodes, fill, 2);
                // Built and stored before rendering, so if rendering fails the cached icon is
                // still kept for the next call.
                icon = builder.build();
                ChatIcons.outlinedChatBubble = icon;
            }
            // The same constant is converted again for the text below; both must change together
            // to keep the icon and text the same color.
            long tint = ColorMath.color(4282865001L);
            IconView.render(icon, null, androidx.compose.foundation.layout.b.o(modifier, 16.0F), tint, composer, 3504,
                    0);
            // Separates the icon from the text by the 6.0F value given to b.s.
            ComposeWidgets.Spacer(composer, androidx.compose.foundation.layout.b.s(modifier, 6.0F));
            String negative = StringResources.stringResource(composer, R.string.review_prompt_banner_negative);
            long fontSize = StringResources.sp(13);
            FontWeights weight = FontWeights.NORMAL;
            // Same 13 sp size as reviewPositiveLabel but with normal weight and the constant color
            // used for the icon.
            TextDisplay.Text(negative, null, ColorMath.color(4282865001L), fontSize, weight, null, 0L, null, 0L, 2,
                    false, 1, 0, null, null, composer, 1597824, 24960, 241578);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Semi-bold at 15 sp, while countdownSkipLabel uses normal weight at 14 sp; the two share the
     * same trailing integers because they fill the same set of arguments.
     */
    Object countdownWatchLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.rewarded_interstitial_countdown_watch),
                    null, 0L, StringResources.sp(15), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The skip option is drawn smaller and lighter than the watch option, to rank it below that
     * label.
     */
    Object countdownSkipLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.rewarded_interstitial_countdown_skip),
                    null, 0L, StringResources.sp(14), FontWeights.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Confirm label for the session reset dialog; resetCancelLabel is its matching cancel.
     */
    Object sessionResetConfirmLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_session_reset_confirm), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    Object resetCancelLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Confirm label for the session skip dialog; skipCancelLabel is its matching cancel.
     */
    Object sessionSkipConfirmLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_session_skip_confirm), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    Object skipCancelLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_cancel), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Copies the theme button style with SEMI_BOLD set and pairs it with the secondary text color;
     * the copy is made again on every run that passes the flag test.
     */
    Object styledCancelLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String cancel = StringResources.stringResource(composer, R.string.dialog_cancel);
            TypeStyle textStyle = TypeStyle.copyStyle(
                    ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).buttonText, 0L, 0L,
                    FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777211);
            TextDisplay.Text(cancel, null, ((AppColors) composer.consume(ColorSchemeLocal.INSTANCE)).secondaryText, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the semi-bold style inline in the argument list, same as sleepTimerApplyLabel, so the
     * two labels match apart from their string.
     */
    Object sleepTimerStopLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.sleep_timer_stop), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    TypeStyle.copyStyle(((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).buttonText, 0L, 0L,
                            FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777211),
                    composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same styling as sleepTimerStopLabel; a style change meant for both has to be made in both
     * methods.
     */
    Object sleepTimerApplyLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.sleep_timer_apply), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    TypeStyle.copyStyle(((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).buttonText, 0L, 0L,
                            FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777211),
                    composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Medium weight on the theme label style with the color left at its default, matching
     * keepPremiumLabel.
     */
    Object manageBillingLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String manageBilling = StringResources.stringResource(composer, R.string.subscription_manage_billing);
            TypeStyle labelStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).labelText;
            TextDisplay.Text(manageBilling, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 1572864, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Uses the smaller caption style and the tertiary text color, so this label reads lighter than
     * the other two subscription labels.
     */
    Object cancelSubscriptionLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String cancelSubscription = StringResources.stringResource(composer, R.string.subscription_cancel);
            TypeStyle bodySmall = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).captionText;
            TextDisplay.Text(cancelSubscription, null,
                    ((AppColors) composer.consume(ColorSchemeLocal.INSTANCE)).tertiaryText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same styling as manageBillingLabel, only the string differs.
     */
    Object keepPremiumLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            String keepPremium = StringResources.stringResource(composer, R.string.subscription_keep_premium);
            TypeStyle labelStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.INSTANCE)).labelText;
            TextDisplay.Text(keepPremium, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 1572864, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reached by index 29 and by every index not listed in invoke, so changing this body also
     * changes what an invalid index shows.
     */
    Object taskChangeConfirmLabel(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerScope;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            TextDisplay.Text(StringResources.stringResource(composer, R.string.dialog_task_change_confirm), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
