/*
 * Builds the subscription screen UI. PlanCard is for an active or trial plan, ExpiredPlanCard for
 * an expired one and LifetimePlanCard for a lifetime one. Each card stacks a PlanHeader,
 * card-specific status content and the shared BenefitsList, and the active and expired cards add a
 * footer whose buttons call caller-supplied callbacks. ConfirmDialog hosts a top bar and content
 * through a Scaffold and shows RestoreSheet while a boolean state is true. Every composable folds
 * per-argument change bits into a mask and emits its layout only when the shouldExecute check on
 * that mask passes; otherwise it calls skipToGroupEnd(). formatDate turns a plan's renewal date
 * into display text with a cached SimpleDateFormat. (The bodies, labels and shell pieces it
 * constructs are in SubscriptionScreenContent.kt; the cancelled plan's notice is
 * ComposeContentLambda case 13.)
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class SubscriptionScreen {
   /**
    * Built once by h19.e and used as the PlanHeader badgeColor by both PlanCard and
    * LifetimePlanCard.
    */
   public static final long activeColor = ColorKt.Color(4294948864L);
   /**
    * Used only by ExpiredPlanCard, as its PlanHeader badgeColor.
    */
   public static final long expiredColor = ColorKt.Color(4293284096L);
   /**
    * The button labels: "Manage billing" and "Cancel subscription" on PlanCard, "Keep Premium" on
    * ExpiredPlanCard (ComposeSwitchLambda cases 26 to 28).
    */
   public static final ComposableLambda manageBillingLabel = ComposableLambdaKt.composableLambdaInstance(-1203812455, false, new ComposeSwitchLambda(26));
   public static final ComposableLambda cancelSubscriptionLabel = ComposableLambdaKt.composableLambdaInstance(-1203812456, false, new ComposeSwitchLambda(27));
   public static final ComposableLambda keepPremiumLabel = ComposableLambdaKt.composableLambdaInstance(-1203812457, false, new ComposeSwitchLambda(28));

   /**
    * Lays out an outer column with two nested columns: a content column holding the header, the
    * renewal status and the benefits, and a footer holding the upgrade and manage buttons.
    * onUpgrade and onManage are passed straight to those two buttons.
    */
   public static final void PlanCard(final ActivePlan plan, Modifier modifier, final Function0 onUpgrade, Function0 onManage, Composer $composer, final int $changed) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(525643752);
      // Each probed argument adds one of two bits: plan 4 or 2, modifier 32 or 16, onUpgrade 256
      // or 128. For example, if only plan and onUpgrade probe true and $changed is 0, $dirty is 4
      // + 16 + 256 = 276. onManage is not probed here.
      int $dirty = $changed | (composer$iv.changedInstance(plan) ? 4 : 2) | (composer$iv.changed(modifier) ? 32 : 16) | (composer$iv.changedInstance(onUpgrade) ? 256 : 128);
      // 0x493 keeps bits 1, 2, 16, 128 and 1024, and 1170 is their sum without bit 1. The second
      // argument is false only when all three probes gave their low bit (2, 16, 128), 1024 comes
      // from $changed and bit 0 is clear. With the 276 example the masked value is 16, so the
      // layout is emitted.
      if (composer$iv.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         Modifier columnModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer$iv, 0);
         int compositeKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer$iv, columnModifier);
         composer$iv.startReusableNode();
         boolean inserting = composer$iv.getInserting();
         // The same nodeFactory is reused by both nested columns below.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer$iv.createNode(nodeFactory);
         } else {
            composer$iv.useNode();
         }

         // Each node is configured in this fixed order: measure policy, local map, key hash, then
         // ll8.j, then the materialized modifier. Both nested columns repeat the sequence with the
         // same setters.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Bridges1Kt.updaterSet(composer$iv, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Bridges1Kt.updaterSet(composer$iv, localMap, setLocalMap);
         Integer keyHash = compositeKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Bridges1Kt.updaterSet(composer$iv, keyHash, setKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Bridges1Kt.updaterSet(composer$iv, materialized, setModifier);

         // Scrollable content area above the buttons.
         Modifier contentModifier = Bridges6Kt.paddingEdges(Bridges7Kt.paddingSymmetric(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer$iv, 0, 1), true, null, false), 20.0F, 0.0F), 0.0F, 8.0F, 0.0F, 20.0F);
         // Children of the content column are spaced by 20.0F; the footer below uses 8.0F instead.
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(20.0F), alignment, composer$iv, 6);
         int contentKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap contentLocalMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer$iv, contentModifier);
         composer$iv.startReusableNode();
         if (composer$iv.getInserting()) {
            composer$iv.createNode(nodeFactory);
         } else {
            composer$iv.useNode();
         }

         Bridges1Kt.updaterSet(composer$iv, contentPolicy, setMeasurePolicy);
         Bridges1Kt.updaterSet(composer$iv, contentLocalMap, setLocalMap);
         Bridges1Kt.updaterSet(composer$iv, Integer.valueOf(contentKeyHash), setKeyHash);
         Bridges1Kt.updaterSet(composer$iv, contentMaterialized, setModifier);
         LocalizedText title = plan.title;
         boolean isTrialPlan = plan.isTrial;
         // Title and subtitle are LocalizedText values resolved against the composer, so the
         // resolved text can change with the current configuration.
         String titleText = title.resolve(composer$iv);
         String subtitleText = plan.subtitle.resolve(composer$iv);
         String badgeText;
         // A trial plan gets the free-trial badge text; any other plan gets the premium text.
         if (isTrialPlan) {
            composer$iv.startReplaceGroup(-750574102);
            badgeText = BridgesTasksKt.stringOf(composer$iv, R.string.subscription_free_trial_badge);
         } else {
            composer$iv.startReplaceGroup(-750572191);
            badgeText = BridgesTasksKt.stringOf(composer$iv, R.string.subscription_premium);
         }

         // This p(false) pairs with whichever of the two a0 calls above ran, so both branches
         // close the same way.
         composer$iv.endReplaceGroup();
         // 3072 is 1024 | 2048. It supplies the badgeColor bits that PlanHeader never probes
         // itself, including bit 1024, which its mask 0x2493 tests.
         PlanHeader(titleText, subtitleText, badgeText, activeColor, null, composer$iv, 3072);
         // A null renewalDate reaches formatDate and shows the subscription_empty_date string
         // instead of a formatted date.
         StatusBadge(formatDate(plan.renewalDate, composer$iv), isTrialPlan, null, composer$iv, 0);
         BenefitsList(null, composer$iv, 0);
         // Closes the content column, so the footer built next is a sibling of it inside the outer
         // column.
         composer$iv.endNode();

         Modifier.Companion empty = Modifier.Companion;
         Modifier footerModifier = Bridges6Kt.paddingEdges(Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(empty, 1.0F), 20.0F, 0.0F), 0.0F, 8.0F, 0.0F, 8.0F);
         MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(8.0F), alignment, composer$iv, 6);
         int footerKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap footerLocalMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer$iv, footerModifier);
         composer$iv.startReusableNode();
         if (composer$iv.getInserting()) {
            composer$iv.createNode(nodeFactory);
         } else {
            composer$iv.useNode();
         }

         Bridges1Kt.updaterSet(composer$iv, footerPolicy, setMeasurePolicy);
         Bridges1Kt.updaterSet(composer$iv, footerLocalMap, setLocalMap);
         Bridges1Kt.updaterSet(composer$iv, Integer.valueOf(footerKeyHash), setKeyHash);
         Bridges1Kt.updaterSet(composer$iv, footerMaterialized, setModifier);
         ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
         // The element above the buttons takes the scheme's B color adjusted by qx0.c with 0.3F. A
         // 4.0F-high element from vaa.n follows it.
         BridgesTasksKt.dividerOf(BridgesTasksKt.colorAlpha(0.3F, BridgesTasksKt.outlineVariantColor((ColorScheme) composer$iv.consume(colorScheme))), composer$iv, 0);
         SpacerKt.Spacer(Bridges7Kt.height(empty, 4.0F), composer$iv, 0);
         Modifier upgradeModifier = Bridges7Kt.height(SizeKt.fillMaxWidth(empty, 1.0F), 52.0F);
         RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
         // ($dirty >> 6) & 0xe moves onUpgrade's bits into the first slot; for example 256 >> 6 =
         // 4 and 128 >> 6 = 2. That lets f9d.a see whether onUpgrade changed, while the constant
         // 0x30000030 fills the fixed slots.
         ButtonKt.Button(onUpgrade, upgradeModifier, false, buttonShape, Bridges5Kt.cardButtonColors(Bridges7Kt.primaryColor((ColorScheme) composer$iv.consume(colorScheme)), Bridges5Kt.cardOnPrimaryColor((ColorScheme) composer$iv.consume(colorScheme)), composer$iv, 0), null, null, null, null, (Function3) manageBillingLabel, composer$iv, $dirty >> 6 & 0xe | 0x30000030, 484);
         // The manage button gets a fixed flag word, 805306422, rather than bits derived from
         // $dirty.
         ButtonKt.TextButton(onManage, Bridges7Kt.height(SizeKt.fillMaxWidth(empty, 1.0F), 48.0F), false, null, null, null, null, null, null, (Function3) cancelSubscriptionLabel, composer$iv, 805306422, 508);
         // The first p(true) closes the footer column and the second closes the outer column. This
         // matches the three e0() calls opened above.
         composer$iv.endNode();
         composer$iv.endNode();
      } else {
         composer$iv.skipToGroupEnd();
      }

      // The va0 holder keeps the original arguments and $changed, not the computed $dirty.
      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, f) -> { PlanCard(plan, modifier, onUpgrade, onManage, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Draws one benefit as a full-width tt9.d container with shape Bridges5Kt.cardRoundedShape(12.0F). Its content is
    * built by go0 from icon, title and desc.
    */
   public static final void BenefitRow(ImageVector icon, String title, String desc, Modifier modifier, Composer $composer, final int $changed) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(-1917021053);
      // 0xc00 fills the modifier slot without probing it. Because 0x493 keeps bit 1024, that bit
      // is always set, so the test depends only on the three probes and bit 0.
      int $dirty = $changed | (composer$iv.changed(icon) ? 4 : 2) | (composer$iv.changed(title) ? 32 : 16) | (composer$iv.changed(desc) ? 256 : 128) | 0xc00;
      Modifier rowModifier;
      if (composer$iv.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         Modifier.Companion empty = Modifier.Companion;
         CardKt.Card(SizeKt.fillMaxWidth(empty, 1.0F), Bridges5Kt.cardRoundedShape(12.0F),
               BridgesTasksKt.cardColorsOf(BridgesTasksKt.surfaceContainerLowestColor((ColorScheme) composer$iv.consume(ColorSchemeKt.getLocalColorScheme())), 0L, composer$iv, 24576, 14), BridgesTasksKt.cardElevationOf(0.0F, composer$iv, 0), null,
               SubscriptionScreenContentKt.benefitRowContent(icon, title, desc), composer$iv, 196608, 16);
         // The modifier argument is never applied to the drawn row. In this branch ho0 records
         // Modifier.Companion; only the else branch records the argument.
         rowModifier = empty;
      } else {
         composer$iv.skipToGroupEnd();
         rowModifier = modifier;
      }

      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = rowModifier;
         scope.updateScope((c, f) -> { BenefitRow(icon, title, desc, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Draws the renewal status container with shape Bridges5Kt.cardRoundedShape(16.0F). The text and the trial flag go to
    * the sj content.
    */
   public static final void StatusBadge(final String text, final boolean isTrialPlan, Modifier modifier, Composer $composer, final int $changed) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(1273519913);
      // 0x180 fills the modifier slot. The mask 0x93 keeps 1, 2, 16 and 128, and 128 is always
      // set, so the result is 146 only when both the text probe and the isTrialPlan probe returned
      // false and bit 0 is clear.
      int $dirty$iv = (composer$iv.changed(text) ? 4 : 2) | $changed | (composer$iv.changed(isTrialPlan) ? 32 : 16) | 0x180;
      if (composer$iv.shouldExecute(($dirty$iv & 0x93) != 146, $dirty$iv & 1)) {
         Modifier.Companion empty = Modifier.Companion;
         CardKt.Card(SizeKt.fillMaxWidth(empty, 1.0F), Bridges5Kt.cardRoundedShape(16.0F),
               BridgesTasksKt.cardColorsOf(BridgesTasksKt.surfaceContainerLowestColor((ColorScheme) composer$iv.consume(ColorSchemeKt.getLocalColorScheme())), 0L, composer$iv, 24576, 14), BridgesTasksKt.cardElevationOf(2.0F, composer$iv, 0), null,
               SubscriptionScreenContentKt.statusContent(text, isTrialPlan), composer$iv, 196608, 16);
         // The drawn content ignores the caller's modifier, and tp5 stores Modifier.Companion in this branch.
         modifier = empty;
      } else {
         composer$iv.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         scope.updateScope((c, f) -> { StatusBadge(text, isTrialPlan, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Mirrors PlanCard for an expired plan. The header carries the expired badge in expiredColor, a
    * notice container built from the plan replaces StatusBadge, and the footer has a single action
    * button wired to onAction.
    */
   public static final void ExpiredPlanCard(final ExpiredPlan plan, Modifier modifier, final Function0 onAction, Composer $composer, final int $changed) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(1185496672);
      // Only plan, modifier and onAction are probed, so the mask is 0x93 (bits 1, 2, 16, 128),
      // compared against 146.
      int $dirty$iv = $changed | (composer$iv.changedInstance(plan) ? 4 : 2) | (composer$iv.changed(modifier) ? 32 : 16) | (composer$iv.changedInstance(onAction) ? 256 : 128);
      if (composer$iv.shouldExecute(($dirty$iv & 0x93) != 146, $dirty$iv & 1)) {
         Modifier columnModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer$iv, 0);
         int compositeKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer$iv, columnModifier);
         composer$iv.startReusableNode();
         boolean inserting = composer$iv.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer$iv.createNode(nodeFactory);
         } else {
            composer$iv.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Bridges1Kt.updaterSet(composer$iv, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Bridges1Kt.updaterSet(composer$iv, localMap, setLocalMap);
         Integer keyHash = compositeKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Bridges1Kt.updaterSet(composer$iv, keyHash, setKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Bridges1Kt.updaterSet(composer$iv, materialized, setModifier);

         // Scrollable content area above the button.
         Modifier contentModifier = Bridges6Kt.paddingEdges(Bridges7Kt.paddingSymmetric(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer$iv, 0, 1), true, null, false), 20.0F, 0.0F), 0.0F, 8.0F, 0.0F, 20.0F);
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(20.0F), alignment, composer$iv, 6);
         int contentKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap contentLocalMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer$iv, contentModifier);
         composer$iv.startReusableNode();
         if (composer$iv.getInserting()) {
            composer$iv.createNode(nodeFactory);
         } else {
            composer$iv.useNode();
         }

         Bridges1Kt.updaterSet(composer$iv, contentPolicy, setMeasurePolicy);
         Bridges1Kt.updaterSet(composer$iv, contentLocalMap, setLocalMap);
         Bridges1Kt.updaterSet(composer$iv, Integer.valueOf(contentKeyHash), setKeyHash);
         Bridges1Kt.updaterSet(composer$iv, contentMaterialized, setModifier);
         PlanHeader(plan.title.resolve(composer$iv), plan.subtitle.resolve(composer$iv), BridgesTasksKt.stringOf(composer$iv, R.string.subscription_status_expired), expiredColor, null, composer$iv, 3072);
         Modifier.Companion empty = Modifier.Companion;
         Modifier noticeModifier = SizeKt.fillMaxWidth(empty, 1.0F);
         RoundedCornerShape noticeShape = Bridges5Kt.cardRoundedShape(12.0F);
         ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
         // The notice uses the scheme's y color and shape Bridges5Kt.cardRoundedShape(12.0F). Its content comes from bo0
         // holding the whole plan.
         CardKt.Card(noticeModifier, noticeShape, BridgesTasksKt.cardColorsOf(BridgesTasksKt.errorContainerColor((ColorScheme) composer$iv.consume(colorScheme)), 0L, composer$iv, 24576, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-416504898, true, new ComposeContentLambda(plan, 13), composer$iv, 54),
               composer$iv, 196614, 24);
         BenefitsList(null, composer$iv, 0);
         composer$iv.endNode();

         Modifier footerModifier = Bridges6Kt.paddingEdges(Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(empty, 1.0F), 20.0F, 0.0F), 0.0F, 8.0F, 0.0F, 8.0F);
         // Unlike PlanCard's footer, this one uses the plain qt.c arrangement with no spacing, so
         // the 12.0F element from vaa.n below supplies the gap before the button.
         MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer$iv, 0);
         int footerKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap footerLocalMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer$iv, footerModifier);
         composer$iv.startReusableNode();
         if (composer$iv.getInserting()) {
            composer$iv.createNode(nodeFactory);
         } else {
            composer$iv.useNode();
         }

         Bridges1Kt.updaterSet(composer$iv, footerPolicy, setMeasurePolicy);
         Bridges1Kt.updaterSet(composer$iv, footerLocalMap, setLocalMap);
         Bridges1Kt.updaterSet(composer$iv, Integer.valueOf(footerKeyHash), setKeyHash);
         Bridges1Kt.updaterSet(composer$iv, footerMaterialized, setModifier);
         BridgesTasksKt.dividerOf(BridgesTasksKt.colorAlpha(0.3F, BridgesTasksKt.outlineVariantColor((ColorScheme) composer$iv.consume(colorScheme))), composer$iv, 0);
         SpacerKt.Spacer(Bridges7Kt.height(empty, 12.0F), composer$iv, 0);
         Modifier buttonModifier = Bridges7Kt.height(SizeKt.fillMaxWidth(empty, 1.0F), 52.0F);
         RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
         // Same shift as in PlanCard: onAction's bits 128 or 256 become 2 or 4 for f9d.a's first
         // slot.
         ButtonKt.Button(onAction, buttonModifier, false, buttonShape, Bridges5Kt.cardButtonColors(Bridges7Kt.primaryColor((ColorScheme) composer$iv.consume(colorScheme)), Bridges5Kt.cardOnPrimaryColor((ColorScheme) composer$iv.consume(colorScheme)), composer$iv, 0), null, null, null, null, (Function3) keepPremiumLabel, composer$iv,
               $dirty$iv >> 6 & 0xe | 0x30000030, 484);
         composer$iv.endNode();
         composer$iv.endNode();
      } else {
         composer$iv.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, f) -> { ExpiredPlanCard(plan, modifier, onAction, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Builds a single column with no footer and no callbacks: a header with the lifetime title and
    * premium badge, followed by BenefitsList. The column's bottom padding is 32.0F instead of
    * 20.0F.
    */
   public static final void LifetimePlanCard(Modifier modifier, Composer $composer, final int $changed) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(1520502381);
      int $dirty$iv = (composer$iv.changed(modifier) ? 4 : 2) | $changed;
      // Only modifier is probed. A false probe gives 2, so (dirty & 3) equals 2 unless $changed
      // sets bit 0.
      if (composer$iv.shouldExecute(($dirty$iv & 3) != 2, $dirty$iv & 1)) {
         Modifier contentModifier = Bridges6Kt.paddingEdges(Bridges7Kt.paddingSymmetric(ScrollKt.verticalScroll(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), ScrollKt.rememberScrollState(0, composer$iv, 0, 1), true, null, false), 20.0F, 0.0F),
               0.0F, 8.0F, 0.0F, 32.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(20.0F), Alignment.Companion.getCenterHorizontally(), composer$iv, 6);
         int compositeKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer$iv, contentModifier);
         composer$iv.startReusableNode();
         if (composer$iv.getInserting()) {
            composer$iv.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer$iv.useNode();
         }

         Bridges1Kt.updaterSet(composer$iv, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Bridges1Kt.updaterSet(composer$iv, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer keyHash = compositeKeyHash;
         Bridges1Kt.updaterSet(composer$iv, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Bridges1Kt.updaterSet(composer$iv, materialized, ComposeUiNode.Companion.getSetModifier());
         // 3120 is 3072 + 48. The 48 (0x30) makes PlanHeader skip probing the empty subtitle,
         // because ($changed & 0x30) is then nonzero.
         PlanHeader(BridgesTasksKt.stringOf(composer$iv, R.string.subscription_premium_lifetime), "", BridgesTasksKt.stringOf(composer$iv, R.string.subscription_premium), activeColor, null, composer$iv,
               3120);
         BenefitsList(null, composer$iv, 0);
         composer$iv.endNode();
      } else {
         composer$iv.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, f) -> { LifetimePlanCard(modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Shows the subscription_plan_benefits heading followed by five fixed BenefitRows spaced by
    * 8.0F. Every row uses the same CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE) icon.
    */
   public static final void BenefitsList(Modifier modifier, Composer $composer, final int $changed) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(1523107773);
      // OR-ing 6 fills the modifier slot, so bit 1 is always set and (dirty & 3) != 2 holds only
      // when $changed sets bit 0.
      int $dirty$iv = $changed | 6;
      Modifier listModifier;
      if (composer$iv.shouldExecute(($dirty$iv & 3) != 2, $dirty$iv & 1)) {
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(8.0F), Alignment.Companion.getCenterHorizontally(), composer$iv, 6);
         int compositeKeyHash = Long.hashCode(composer$iv.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer$iv.getCurrentCompositionLocalMap();
         Modifier.Companion empty = Modifier.Companion;
         // The column is materialized from Modifier.Companion, so the modifier argument is never used.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer$iv, empty);
         composer$iv.startReusableNode();
         if (composer$iv.getInserting()) {
            composer$iv.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer$iv.useNode();
         }

         Bridges1Kt.updaterSet(composer$iv, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Bridges1Kt.updaterSet(composer$iv, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer keyHash = compositeKeyHash;
         Bridges1Kt.updaterSet(composer$iv, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Bridges1Kt.updaterSet(composer$iv, materialized, ComposeUiNode.Companion.getSetModifier());
         String heading = BridgesTasksKt.stringOf(composer$iv, R.string.subscription_plan_benefits);
         TextStyle headingStyle = ((Typography) composer$iv.consume(TypographyKt.getLocalTypography())).getTitleMedium();
         FontWeight headingWeight = FontWeight.Companion.getBold();
         BridgesOnboardingKt.text(heading, null, Bridges5Kt.cardOnSurfaceColor((ColorScheme) composer$iv.consume(ColorSchemeKt.getLocalColorScheme())), 0L, headingWeight, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer$iv, 1572864, 0,
               131002);
         BenefitRow(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_music_title),
               BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_music_desc), null, composer$iv, 0);
         BenefitRow(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_pomodoro_title),
               BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_pomodoro_desc), null, composer$iv, 0);
         BenefitRow(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_no_ads_title),
               BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_no_ads_desc), null, composer$iv, 0);
         BenefitRow(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_routine_title),
               BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_routine_desc), null, composer$iv, 0);
         BenefitRow(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_future_title),
               BridgesTasksKt.stringOf(composer$iv, R.string.subscription_benefit_future_desc), null, composer$iv, 0);
         composer$iv.endNode();
         listModifier = empty;
      } else {
         composer$iv.skipToGroupEnd();
         listModifier = modifier;
      }

      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = listModifier;
         scope.updateScope((c, f) -> { BenefitsList(restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Draws the plan header as a full-width tt9.d container with shape Bridges5Kt.cardRoundedShape(16.0F). ot7 receives
    * the badge color, subtitle, title and badge text and builds the content.
    */
   public static final void PlanHeader(String title, String subtitle, String badgeText, long badgeColor, Modifier modifier, Composer $composer, final int $changed) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(953622219);
      int $dirty0 = $changed | (composer$iv.changed(title) ? 4 : 2);
      // subtitle is probed only when the caller left bits 0x30 clear; otherwise those bits come
      // from $changed. 0x6000 fills the modifier slot, and badgeColor is never probed.
      int $dirty$iv = (($changed & 0x30) == 0 ? $dirty0 | (composer$iv.changed(subtitle) ? 32 : 16) : $dirty0) | (composer$iv.changed(badgeText) ? 256 : 128) | 0x6000;
      Modifier headerModifier;
      // 0x2493 keeps 1, 2, 16, 128, 1024 and 8192, compared against 9362. Bit 8192 always comes
      // from 0x6000 and bit 1024 only from $changed, which is why callers pass 3072.
      if (composer$iv.shouldExecute(($dirty$iv & 0x2493) != 9362, $dirty$iv & 1)) {
         headerModifier = Modifier.Companion;
         CardKt.Card(SizeKt.fillMaxWidth(headerModifier, 1.0F), Bridges5Kt.cardRoundedShape(16.0F),
               BridgesTasksKt.cardColorsOf(BridgesTasksKt.surfaceContainerLowestColor((ColorScheme) composer$iv.consume(ColorSchemeKt.getLocalColorScheme())), 0L, composer$iv, 24576, 14), BridgesTasksKt.cardElevationOf(2.0F, composer$iv, 0), null,
               SubscriptionScreenContentKt.headerContent(badgeColor, subtitle, title, badgeText), composer$iv, 196608, 16);
      } else {
         composer$iv.skipToGroupEnd();
         headerModifier = modifier;
      }

      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = headerModifier;
         scope.updateScope((c, f) -> { PlanHeader(title, subtitle, badgeText, badgeColor, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Composes the screen shell. pj1.c gets a top bar built around the confirm callback and content
    * built from the dialog state, dismiss, restore and a local boolean state. RestoreSheet is
    * composed only while that state is true.
    */
   public static final void ConfirmDialog(
      SubscriptionState dialog,
      Modifier modifier,
      Function0 onConfirmOverride,
      Function0 onDismiss,
      Function0 onHide,
      Function0 onRestore,
      Composer $composer,
      final int $changed,
      final int $default
   ) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startRestartGroup(-435477519);
      int $dirty0;
      if (($changed & 6) == 0) {
         // When $changed has bit 8 set, dialog is probed with h instead of f; either way the
         // result adds 4 or 2.
         $dirty0 = $changed | ((($changed & 8) == 0 ? composer$iv.changed(dialog) : composer$iv.changedInstance(dialog)) ? 4 : 2);
      } else {
         $dirty0 = $changed;
      }

      int dirtyModifier = $dirty0 | 0x30;
      // Bits 4, 8, 0x10 and 0x20 of $default mark onConfirmOverride, onDismiss, onHide and
      // onRestore as omitted. An omitted callback is replaced by an fe7 placeholder below, and its
      // dirty slot is filled without probing.
      int defaultConfirm = $default & 4;
      int dirtyConfirm;
      Function0 confirm = onConfirmOverride;
      if (defaultConfirm != 0) {
         // 0x1b0 = 0x180 | 0x30, so this branch also carries the modifier bits even though it
         // starts from $dirty0.
         dirtyConfirm = $dirty0 | 0x1b0;
      } else {
         dirtyConfirm = dirtyModifier | (composer$iv.changedInstance(onConfirmOverride) ? 256 : 128);
      }

      int defaultDismiss = $default & 8;
      int dirtyDismiss;
      Function0 dismiss = onDismiss;
      if (defaultDismiss != 0) {
         dirtyDismiss = dirtyConfirm | 0xc00;
      } else {
         dirtyDismiss = dirtyConfirm | (composer$iv.changedInstance(onDismiss) ? 2048 : 1024);
      }

      int defaultHide = $default & 0x10;
      int dirtyHide;
      Function0 hide = onHide;
      if (defaultHide != 0) {
         dirtyHide = dirtyDismiss | 0x6000;
      } else {
         dirtyHide = dirtyDismiss | (composer$iv.changedInstance(onHide) ? 16384 : 8192);
      }

      int defaultRestore = $default & 0x20;
      int dirtyRestore;
      Function0 restore = onRestore;
      if (defaultRestore != 0) {
         dirtyRestore = dirtyHide | 0x30000;
      } else {
         dirtyRestore = dirtyHide | (composer$iv.changedInstance(onRestore) ? 131072 : 65536);
      }

      Modifier screenModifier;
      // 0x12493 = 74899 keeps bits 1, 2, 16, 128, 1024, 8192 and 65536. The result equals 74898
      // only when each supplied callback probe returned false or the callback was omitted, the
      // dialog probe returned false and bit 0 is clear.
      if (composer$iv.shouldExecute((dirtyRestore & 0x12493) != 74898, dirtyRestore & 1)) {
         Object emptyValue = Composer.Companion.getEmpty();
         // Each placeholder is created only when O() yields Composer.Companion.getEmpty(), then stored with k0. The four
         // checks run in a fixed order, which must stay the same on every pass.
         if (defaultConfirm != 0) {
            Object cached = composer$iv.rememberedValue();
            if (cached == emptyValue) {
               cached = SubscriptionScreenContentKt.getNoAction();
               composer$iv.updateRememberedValue(cached);
            }
            confirm = (Function0) cached;
         }

         if (defaultDismiss != 0) {
            Object cached = composer$iv.rememberedValue();
            if (cached == emptyValue) {
               cached = SubscriptionScreenContentKt.getNoAction();
               composer$iv.updateRememberedValue(cached);
            }
            dismiss = (Function0) cached;
         }

         if (defaultHide != 0) {
            Object cached = composer$iv.rememberedValue();
            if (cached == emptyValue) {
               cached = SubscriptionScreenContentKt.getNoAction();
               composer$iv.updateRememberedValue(cached);
            }
            hide = (Function0) cached;
         }

         if (defaultRestore != 0) {
            Object cached = composer$iv.rememberedValue();
            if (cached == emptyValue) {
               cached = SubscriptionScreenContentKt.getNoAction();
               composer$iv.updateRememberedValue(cached);
            }
            restore = (Function0) cached;
         }

         // The restore-sheet flag starts as Boolean.FALSE and is created through u49.E on the
         // first pass only.
         Object stateValue = composer$iv.rememberedValue();
         if (stateValue == emptyValue) {
            stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer$iv.updateRememberedValue(stateValue);
         }

         MutableState showRestoreSheet$delegate = (MutableState) stateValue;
         Function2 topBar = SubscriptionScreenContentKt.topBar(confirm);
         // The content receives the same MutableState as the sheet callbacks below, so all of them read and
         // write one flag.
         Function3 content = SubscriptionScreenContentKt.screenContent(dialog, dismiss, restore, showRestoreSheet$delegate);
         Modifier.Companion empty = Modifier.Companion;
         Bridges7Kt.scaffold(topBar, content, composer$iv, 54);
         if ((Boolean) showRestoreSheet$delegate.getValue()) {
            composer$iv.startReplaceGroup(1788798018);
            Object dismissValue = composer$iv.rememberedValue();
            if (dismissValue == emptyValue) {
               dismissValue = SubscriptionScreenContentKt.hideSheet(showRestoreSheet$delegate, null);
               composer$iv.updateRememberedValue(dismissValue);
            }

            Function0 dismissSheet = (Function0) dismissValue;
            // 0xe000 & dirtyRestore equals 16384 only when onHide was supplied and its h probe
            // returned true. An omitted onHide gives 0x6000 = 24576, so the stored y80 is reused.
            boolean hideChanged = (dirtyRestore & 0xe000) == 16384;
            Object confirmValue = composer$iv.rememberedValue();
            if (hideChanged || confirmValue == emptyValue) {
               confirmValue = SubscriptionScreenContentKt.hideSheet(showRestoreSheet$delegate, hide);
               composer$iv.updateRememberedValue(confirmValue);
            }

            // dismissSheet and the y80 both capture the flag, and the y80 also captures hide.
            RestoreSheets.RestoreSheet(dismissSheet, (Function0) confirmValue, null, composer$iv, 48);
            composer$iv.endReplaceGroup();
         } else {
            composer$iv.startReplaceGroup(1789027697);
            composer$iv.endReplaceGroup();
         }

         // The modifier argument is never applied; hp0 records Modifier.Companion in this branch.
         screenModifier = empty;
      } else {
         composer$iv.skipToGroupEnd();
         screenModifier = modifier;
      }

      ScopeUpdateScope scope = composer$iv.endRestartGroup();
      if (scope != null) {
         // hp0 stores the resolved callbacks, which may be placeholders, along with both $changed
         // and $default.
         final Modifier restartModifier = screenModifier;
         final Function0 restartConfirm = confirm, restartDismiss = dismiss, restartHide = hide, restartRestore = restore;
         scope.updateScope((c, f) -> { ConfirmDialog(dialog, restartModifier, restartConfirm, restartDismiss, restartHide, restartRestore, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default); return Unit.INSTANCE; });
      }
   }

   /**
    * Returns subscription_empty_date text for a null date. Otherwise it formats the date with the
    * subscription_date_format pattern in the first locale of the current configuration.
    */
   public static final String formatDate(Date date, Composer $composer) {
      Composer composer$iv = (Composer) $composer;
      composer$iv.startReplaceGroup(577758310);
      String formatted;
      if (date == null) {
         composer$iv.startReplaceGroup(2063919365);
         formatted = BridgesTasksKt.stringOf(composer$iv, R.string.subscription_empty_date);
         composer$iv.endReplaceGroup();
      } else {
         composer$iv.startReplaceGroup(2063972220);
         composer$iv.endReplaceGroup();
         String pattern = BridgesTasksKt.stringOf(composer$iv, R.string.subscription_date_format);
         // get(0) is the first entry of the configuration's locale list.
         Locale locale = ((Context) composer$iv.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getConfiguration().getLocales().get(0);
         // The formatter is cached until the pattern or the locale changes.
         boolean invalid = composer$iv.changed(pattern) | composer$iv.changed(locale);
         Object cached = composer$iv.rememberedValue();
         if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = new SimpleDateFormat(pattern, locale);
            composer$iv.updateRememberedValue(cached);
         }

         // The cached formatter is reused across passes, so it formats on the calling thread each
         // time.
         formatted = ((SimpleDateFormat) cached).format(date);
      }

      composer$iv.endReplaceGroup();
      return formatted;
   }
}
