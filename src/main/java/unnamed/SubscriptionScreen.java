/*
 * Builds the subscription screen UI. PlanCard is for an active or trial plan, ExpiredPlanCard for
 * an expired one and LifetimePlanCard for a lifetime one. Each card stacks a PlanHeader,
 * card-specific status content and the shared BenefitsList, and the active and expired cards add a
 * footer whose buttons call caller-supplied callbacks. ConfirmDialog hosts a top bar and content
 * through pj1.c and shows RestoreSheet while a boolean state is true. Every composable folds
 * per-argument change bits into a mask and emits its layout only when the R check on that mask
 * passes; otherwise it calls U(). formatDate turns a plan's renewal date into display text with a
 * cached SimpleDateFormat.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class SubscriptionScreen {
   /**
    * Built once by h19.e and used as the PlanHeader badgeColor by both PlanCard and
    * LifetimePlanCard.
    */
   public static final long activeColor = h19.e(4294948864L);
   /**
    * Used only by ExpiredPlanCard, as its PlanHeader badgeColor.
    */
   public static final long expiredColor = h19.e(4293284096L);

   /**
    * Lays out an outer column with two nested columns: a content column holding the header, the
    * renewal status and the benefits, and a footer holding the upgrade and manage buttons.
    * onUpgrade and onManage are passed straight to those two buttons.
    */
   public static final void PlanCard(final ActivePlan plan, i75 modifier, final r63 onUpgrade, r63 onManage, f41 $composer, final int $changed) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(525643752);
      // Each probed argument adds one of two bits: plan 4 or 2, modifier 32 or 16, onUpgrade 256
      // or 128. For example, if only plan and onUpgrade probe true and $changed is 0, $dirty is 4
      // + 16 + 256 = 276. onManage is not probed here.
      int $dirty = $changed | (composer$iv.h(plan) ? 4 : 2) | (composer$iv.f(modifier) ? 32 : 16) | (composer$iv.h(onUpgrade) ? 256 : 128);
      // 0x493 keeps bits 1, 2, 16, 128 and 1024, and 1170 is their sum without bit 1. The second
      // argument is false only when all three probes gave their low bit (2, 16, 128), 1024 comes
      // from $changed and bit 0 is clear. With the 276 example the masked value is 16, so the
      // layout is emitted.
      if (composer$iv.R($dirty & 1, ($dirty & 0x493) != 1170)) {
         i75 columnModifier = modifier.then(androidx.compose.foundation.layout.b.c);
         ac0 alignment = hl6.O;
         nz0 measurePolicy = mz0.a(qt.c, alignment, composer$iv, 0);
         int compositeKeyHash = Long.hashCode(composer$iv.T);
         r26 localMap = composer$iv.l();
         i75 materialized = m6c.r(composer$iv, columnModifier);
         composer$iv.e0();
         boolean inserting = composer$iv.S;
         // The same nodeFactory is reused by both nested columns below.
         sg3 nodeFactory = LayoutNode.u0;
         if (inserting) {
            composer$iv.k(nodeFactory);
         } else {
            composer$iv.n0();
         }

         // Each node is configured in this fixed order: measure policy, local map, key hash, then
         // ll8.j, then the materialized modifier. Both nested columns repeat the sequence with the
         // same setters.
         b31 setMeasurePolicy = hl6.W;
         ll8.k(composer$iv, setMeasurePolicy, measurePolicy);
         b31 setLocalMap = hl6.V;
         ll8.k(composer$iv, setLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         b31 setKeyHash = hl6.X;
         ll8.k(composer$iv, setKeyHash, keyHash);
         ll8.j(composer$iv);
         b31 setModifier = hl6.U;
         ll8.k(composer$iv, setModifier, materialized);

         // Scrollable content area above the buttons.
         i75 contentModifier = wma.I(wma.G(wo0.a0(new hh4(1.0F, true), wo0.Z(composer$iv), true), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 20.0F, 5);
         // Children of the content column are spaced by 20.0F; the footer below uses 8.0F instead.
         nz0 contentPolicy = mz0.a(new nt(20.0F, true, new yb2(9)), alignment, composer$iv, 6);
         int contentKeyHash = Long.hashCode(composer$iv.T);
         r26 contentLocalMap = composer$iv.l();
         i75 contentMaterialized = m6c.r(composer$iv, contentModifier);
         composer$iv.e0();
         if (composer$iv.S) {
            composer$iv.k(nodeFactory);
         } else {
            composer$iv.n0();
         }

         ll8.k(composer$iv, setMeasurePolicy, contentPolicy);
         ll8.k(composer$iv, setLocalMap, contentLocalMap);
         ll8.k(composer$iv, setKeyHash, Integer.valueOf(contentKeyHash));
         ll8.j(composer$iv);
         ll8.k(composer$iv, setModifier, contentMaterialized);
         LocalizedText title = plan.title;
         boolean isTrialPlan = plan.isTrial;
         // Title and subtitle are LocalizedText values resolved against the composer, so the
         // resolved text can change with the current configuration.
         String titleText = title.resolve(composer$iv);
         String subtitleText = plan.subtitle.resolve(composer$iv);
         String badgeText;
         // A trial plan gets the free-trial badge text; any other plan gets the premium text.
         if (isTrialPlan) {
            composer$iv.a0(-750574102);
            badgeText = oz2.H(composer$iv, R.string.subscription_free_trial_badge);
         } else {
            composer$iv.a0(-750572191);
            badgeText = oz2.H(composer$iv, R.string.subscription_premium);
         }

         // This p(false) pairs with whichever of the two a0 calls above ran, so both branches
         // close the same way.
         composer$iv.p(false);
         // 3072 is 1024 | 2048. It supplies the badgeColor bits that PlanHeader never probes
         // itself, including bit 1024, which its mask 0x2493 tests.
         PlanHeader(titleText, subtitleText, badgeText, activeColor, null, composer$iv, 3072);
         // A null renewalDate reaches formatDate and shows the subscription_empty_date string
         // instead of a formatted date.
         StatusBadge(formatDate(plan.renewalDate, composer$iv), isTrialPlan, null, composer$iv, 0);
         BenefitsList(null, composer$iv, 0);
         // Closes the content column, so the footer built next is a sibling of it inside the outer
         // column.
         composer$iv.p(true);

         f75 empty = f75.C;
         i75 footerModifier = wma.I(wma.G(androidx.compose.foundation.layout.b.e(empty, 1.0F), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 8.0F, 5);
         nz0 footerPolicy = mz0.a(new nt(8.0F, true, new yb2(9)), alignment, composer$iv, 6);
         int footerKeyHash = Long.hashCode(composer$iv.T);
         r26 footerLocalMap = composer$iv.l();
         i75 footerMaterialized = m6c.r(composer$iv, footerModifier);
         composer$iv.e0();
         if (composer$iv.S) {
            composer$iv.k(nodeFactory);
         } else {
            composer$iv.n0();
         }

         ll8.k(composer$iv, setMeasurePolicy, footerPolicy);
         ll8.k(composer$iv, setLocalMap, footerLocalMap);
         ll8.k(composer$iv, setKeyHash, Integer.valueOf(footerKeyHash));
         ll8.j(composer$iv);
         ll8.k(composer$iv, setModifier, footerMaterialized);
         dd2 colorScheme = gy0.a;
         // The element above the buttons takes the scheme's B color adjusted by qx0.c with 0.3F. A
         // 4.0F-high element from vaa.n follows it.
         o39.b(null, 0.0F, qx0.c(0.3F, ((ey0) composer$iv.j(colorScheme)).B), composer$iv, 0, 3);
         vaa.n(composer$iv, androidx.compose.foundation.layout.b.g(empty, 4.0F));
         i75 upgradeModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(empty, 1.0F), 52.0F);
         zz6 buttonShape = a07.a();
         // ($dirty >> 6) & 0xe moves onUpgrade's bits into the first slot; for example 256 >> 6 =
         // 4 and 128 >> 6 = 2. That lets f9d.a see whether onUpgrade changed, while the constant
         // 0x30000030 fills the fixed slots.
         f9d.a(onUpgrade, upgradeModifier, false, buttonShape, ni0.a(((ey0) composer$iv.j(colorScheme)).a, ((ey0) composer$iv.j(colorScheme)).b, composer$iv, 12), null, null, null, m6c.d, composer$iv, $dirty >> 6 & 0xe | 0x30000030, 484);
         // The manage button gets a fixed flag word, 805306422, rather than bits derived from
         // $dirty.
         f9d.p(onManage, androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(empty, 1.0F), 48.0F), false, null, null, null, m6c.e, composer$iv, 805306422, 508);
         // The first p(true) closes the footer column and the second closes the outer column. This
         // matches the three e0() calls opened above.
         composer$iv.p(true);
         composer$iv.p(true);
      } else {
         composer$iv.U();
      }

      // The va0 holder keeps the original arguments and $changed, not the computed $dirty.
      um6 scope = composer$iv.t();
      if (scope != null) {
         scope.d = new va0(plan, modifier, onUpgrade, onManage, $changed, 5);
      }
   }

   /**
    * Draws one benefit as a full-width tt9.d container with shape a07.b(12.0F). Its content is
    * built by go0 from icon, title and desc.
    */
   public static final void BenefitRow(up3 icon, String title, String desc, i75 modifier, f41 $composer, final int $changed) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(-1917021053);
      // 0xc00 fills the modifier slot without probing it. Because 0x493 keeps bit 1024, that bit
      // is always set, so the test depends only on the three probes and bit 0.
      int $dirty = $changed | (composer$iv.f(icon) ? 4 : 2) | (composer$iv.f(title) ? 32 : 16) | (composer$iv.f(desc) ? 256 : 128) | 0xc00;
      i75 rowModifier;
      if (composer$iv.R($dirty & 1, ($dirty & 0x493) != 1170)) {
         f75 empty = f75.C;
         tt9.d(androidx.compose.foundation.layout.b.e(empty, 1.0F), a07.b(12.0F),
               j79.q(((ey0) composer$iv.j(gy0.a)).J, 0L, composer$iv, 24576, 14), j79.r(0.0F, 62), null,
               wqa.y(-44729775, new go0(1, icon, title, desc), composer$iv), composer$iv, 196608, 16);
         // The modifier argument is never applied to the drawn row. In this branch ho0 records
         // f75.C; only the else branch records the argument.
         rowModifier = empty;
      } else {
         composer$iv.U();
         rowModifier = modifier;
      }

      um6 scope = composer$iv.t();
      if (scope != null) {
         scope.d = new ho0(icon, title, desc, rowModifier, $changed, 1);
      }
   }

   /**
    * Draws the renewal status container with shape a07.b(16.0F). The text and the trial flag go to
    * the sj content.
    */
   public static final void StatusBadge(final String text, final boolean isTrialPlan, i75 modifier, f41 $composer, final int $changed) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(1273519913);
      // 0x180 fills the modifier slot. The mask 0x93 keeps 1, 2, 16 and 128, and 128 is always
      // set, so the result is 146 only when both the text probe and the isTrialPlan probe returned
      // false and bit 0 is clear.
      int $dirty$iv = (composer$iv.f(text) ? 4 : 2) | $changed | (composer$iv.g(isTrialPlan) ? 32 : 16) | 0x180;
      if (composer$iv.R($dirty$iv & 1, ($dirty$iv & 0x93) != 146)) {
         f75 empty = f75.C;
         tt9.d(androidx.compose.foundation.layout.b.e(empty, 1.0F), a07.b(16.0F),
               j79.q(((ey0) composer$iv.j(gy0.a)).J, 0L, composer$iv, 24576, 14), j79.r(2.0F, 62), null,
               wqa.y(1126501915, new sj(text, isTrialPlan, 4), composer$iv), composer$iv, 196608, 16);
         // The drawn content ignores the caller's modifier, and tp5 stores f75.C in this branch.
         modifier = empty;
      } else {
         composer$iv.U();
      }

      um6 scope = composer$iv.t();
      if (scope != null) {
         scope.d = new tp5(text, isTrialPlan, modifier, $changed);
      }
   }

   /**
    * Mirrors PlanCard for an expired plan. The header carries the expired badge in expiredColor, a
    * notice container built from the plan replaces StatusBadge, and the footer has a single action
    * button wired to onAction.
    */
   public static final void ExpiredPlanCard(final ExpiredPlan plan, i75 modifier, final r63 onAction, f41 $composer, final int $changed) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(1185496672);
      // Only plan, modifier and onAction are probed, so the mask is 0x93 (bits 1, 2, 16, 128),
      // compared against 146.
      int $dirty$iv = $changed | (composer$iv.h(plan) ? 4 : 2) | (composer$iv.f(modifier) ? 32 : 16) | (composer$iv.h(onAction) ? 256 : 128);
      if (composer$iv.R($dirty$iv & 1, ($dirty$iv & 0x93) != 146)) {
         i75 columnModifier = modifier.then(androidx.compose.foundation.layout.b.c);
         ac0 alignment = hl6.O;
         lt arrangement = qt.c;
         nz0 measurePolicy = mz0.a(arrangement, alignment, composer$iv, 0);
         int compositeKeyHash = Long.hashCode(composer$iv.T);
         r26 localMap = composer$iv.l();
         i75 materialized = m6c.r(composer$iv, columnModifier);
         composer$iv.e0();
         boolean inserting = composer$iv.S;
         sg3 nodeFactory = LayoutNode.u0;
         if (inserting) {
            composer$iv.k(nodeFactory);
         } else {
            composer$iv.n0();
         }

         b31 setMeasurePolicy = hl6.W;
         ll8.k(composer$iv, setMeasurePolicy, measurePolicy);
         b31 setLocalMap = hl6.V;
         ll8.k(composer$iv, setLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         b31 setKeyHash = hl6.X;
         ll8.k(composer$iv, setKeyHash, keyHash);
         ll8.j(composer$iv);
         b31 setModifier = hl6.U;
         ll8.k(composer$iv, setModifier, materialized);

         // Scrollable content area above the button.
         i75 contentModifier = wma.I(wma.G(wo0.a0(new hh4(1.0F, true), wo0.Z(composer$iv), true), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 20.0F, 5);
         nz0 contentPolicy = mz0.a(new nt(20.0F, true, new yb2(9)), alignment, composer$iv, 6);
         int contentKeyHash = Long.hashCode(composer$iv.T);
         r26 contentLocalMap = composer$iv.l();
         i75 contentMaterialized = m6c.r(composer$iv, contentModifier);
         composer$iv.e0();
         if (composer$iv.S) {
            composer$iv.k(nodeFactory);
         } else {
            composer$iv.n0();
         }

         ll8.k(composer$iv, setMeasurePolicy, contentPolicy);
         ll8.k(composer$iv, setLocalMap, contentLocalMap);
         ll8.k(composer$iv, setKeyHash, Integer.valueOf(contentKeyHash));
         ll8.j(composer$iv);
         ll8.k(composer$iv, setModifier, contentMaterialized);
         PlanHeader(plan.title.resolve(composer$iv), plan.subtitle.resolve(composer$iv), oz2.H(composer$iv, R.string.subscription_status_expired), expiredColor, null, composer$iv, 3072);
         f75 empty = f75.C;
         i75 noticeModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
         zz6 noticeShape = a07.b(12.0F);
         dd2 colorScheme = gy0.a;
         // The notice uses the scheme's y color and shape a07.b(12.0F). Its content comes from bo0
         // holding the whole plan.
         tt9.d(noticeModifier, noticeShape, j79.q(((ey0) composer$iv.j(colorScheme)).y, 0L, composer$iv, 24576, 14), null, null, wqa.y(-416504898, new bo0(plan, 13), composer$iv),
               composer$iv, 196614, 24);
         BenefitsList(null, composer$iv, 0);
         composer$iv.p(true);

         i75 footerModifier = wma.I(wma.G(androidx.compose.foundation.layout.b.e(empty, 1.0F), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 8.0F, 5);
         // Unlike PlanCard's footer, this one uses the plain qt.c arrangement with no spacing, so
         // the 12.0F element from vaa.n below supplies the gap before the button.
         nz0 footerPolicy = mz0.a(arrangement, alignment, composer$iv, 0);
         int footerKeyHash = Long.hashCode(composer$iv.T);
         r26 footerLocalMap = composer$iv.l();
         i75 footerMaterialized = m6c.r(composer$iv, footerModifier);
         composer$iv.e0();
         if (composer$iv.S) {
            composer$iv.k(nodeFactory);
         } else {
            composer$iv.n0();
         }

         ll8.k(composer$iv, setMeasurePolicy, footerPolicy);
         ll8.k(composer$iv, setLocalMap, footerLocalMap);
         ll8.k(composer$iv, setKeyHash, Integer.valueOf(footerKeyHash));
         ll8.j(composer$iv);
         ll8.k(composer$iv, setModifier, footerMaterialized);
         o39.b(null, 0.0F, qx0.c(0.3F, ((ey0) composer$iv.j(colorScheme)).B), composer$iv, 0, 3);
         vaa.n(composer$iv, androidx.compose.foundation.layout.b.g(empty, 12.0F));
         i75 buttonModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(empty, 1.0F), 52.0F);
         zz6 buttonShape = a07.a();
         // Same shift as in PlanCard: onAction's bits 128 or 256 become 2 or 4 for f9d.a's first
         // slot.
         f9d.a(onAction, buttonModifier, false, buttonShape, ni0.a(((ey0) composer$iv.j(colorScheme)).a, ((ey0) composer$iv.j(colorScheme)).b, composer$iv, 12), null, null, null, m6c.f, composer$iv,
               $dirty$iv >> 6 & 0xe | 0x30000030, 484);
         composer$iv.p(true);
         composer$iv.p(true);
      } else {
         composer$iv.U();
      }

      um6 scope = composer$iv.t();
      if (scope != null) {
         scope.d = new gk(plan, modifier, onAction, $changed);
      }
   }

   /**
    * Builds a single column with no footer and no callbacks: a header with the lifetime title and
    * premium badge, followed by BenefitsList. The column's bottom padding is 32.0F instead of
    * 20.0F.
    */
   public static final void LifetimePlanCard(i75 modifier, f41 $composer, final int $changed) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(1520502381);
      int $dirty$iv = (composer$iv.f(modifier) ? 4 : 2) | $changed;
      // Only modifier is probed. A false probe gives 2, so (dirty & 3) equals 2 unless $changed
      // sets bit 0.
      if (composer$iv.R($dirty$iv & 1, ($dirty$iv & 3) != 2)) {
         i75 contentModifier = wma.I(wma.G(wo0.a0(modifier.then(androidx.compose.foundation.layout.b.c), wo0.Z(composer$iv), true), 20.0F, 0.0F, 2),
               0.0F, 8.0F, 0.0F, 32.0F, 5);
         nz0 measurePolicy = mz0.a(new nt(20.0F, true, new yb2(9)), hl6.O, composer$iv, 6);
         int compositeKeyHash = Long.hashCode(composer$iv.T);
         r26 localMap = composer$iv.l();
         i75 materialized = m6c.r(composer$iv, contentModifier);
         composer$iv.e0();
         if (composer$iv.S) {
            composer$iv.k(LayoutNode.u0);
         } else {
            composer$iv.n0();
         }

         ll8.k(composer$iv, hl6.W, measurePolicy);
         ll8.k(composer$iv, hl6.V, localMap);
         Integer keyHash = compositeKeyHash;
         ll8.k(composer$iv, hl6.X, keyHash);
         ll8.j(composer$iv);
         ll8.k(composer$iv, hl6.U, materialized);
         // 3120 is 3072 + 48. The 48 (0x30) makes PlanHeader skip probing the empty subtitle,
         // because ($changed & 0x30) is then nonzero.
         PlanHeader(oz2.H(composer$iv, R.string.subscription_premium_lifetime), "", oz2.H(composer$iv, R.string.subscription_premium), activeColor, null, composer$iv,
               3120);
         BenefitsList(null, composer$iv, 0);
         composer$iv.p(true);
      } else {
         composer$iv.U();
      }

      um6 scope = composer$iv.t();
      if (scope != null) {
         scope.d = new dk2(modifier, $changed, 3);
      }
   }

   /**
    * Shows the subscription_plan_benefits heading followed by five fixed BenefitRows spaced by
    * 8.0F. Every row uses the same gg.s() icon.
    */
   public static final void BenefitsList(i75 modifier, f41 $composer, final int $changed) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(1523107773);
      // OR-ing 6 fills the modifier slot, so bit 1 is always set and (dirty & 3) != 2 holds only
      // when $changed sets bit 0.
      int $dirty$iv = $changed | 6;
      i75 listModifier;
      if (composer$iv.R($dirty$iv & 1, ($dirty$iv & 3) != 2)) {
         nz0 measurePolicy = mz0.a(new nt(8.0F, true, new yb2(9)), hl6.O, composer$iv, 6);
         int compositeKeyHash = Long.hashCode(composer$iv.T);
         r26 localMap = composer$iv.l();
         f75 empty = f75.C;
         // The column is materialized from f75.C, so the modifier argument is never used.
         i75 materialized = m6c.r(composer$iv, empty);
         composer$iv.e0();
         if (composer$iv.S) {
            composer$iv.k(LayoutNode.u0);
         } else {
            composer$iv.n0();
         }

         ll8.k(composer$iv, hl6.W, measurePolicy);
         ll8.k(composer$iv, hl6.V, localMap);
         Integer keyHash = compositeKeyHash;
         ll8.k(composer$iv, hl6.X, keyHash);
         ll8.j(composer$iv);
         ll8.k(composer$iv, hl6.U, materialized);
         String heading = oz2.H(composer$iv, R.string.subscription_plan_benefits);
         i48 headingStyle = ((fh8) composer$iv.j(hh8.a)).h;
         s13 headingWeight = s13.L;
         m38.d(heading, null, ((ey0) composer$iv.j(gy0.a)).q, 0L, headingWeight, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer$iv, 1572864, 0,
               131002);
         BenefitRow(gg.s(), oz2.H(composer$iv, R.string.subscription_benefit_music_title),
               oz2.H(composer$iv, R.string.subscription_benefit_music_desc), null, composer$iv, 0);
         BenefitRow(gg.s(), oz2.H(composer$iv, R.string.subscription_benefit_pomodoro_title),
               oz2.H(composer$iv, R.string.subscription_benefit_pomodoro_desc), null, composer$iv, 0);
         BenefitRow(gg.s(), oz2.H(composer$iv, R.string.subscription_benefit_no_ads_title),
               oz2.H(composer$iv, R.string.subscription_benefit_no_ads_desc), null, composer$iv, 0);
         BenefitRow(gg.s(), oz2.H(composer$iv, R.string.subscription_benefit_routine_title),
               oz2.H(composer$iv, R.string.subscription_benefit_routine_desc), null, composer$iv, 0);
         BenefitRow(gg.s(), oz2.H(composer$iv, R.string.subscription_benefit_future_title),
               oz2.H(composer$iv, R.string.subscription_benefit_future_desc), null, composer$iv, 0);
         composer$iv.p(true);
         listModifier = empty;
      } else {
         composer$iv.U();
         listModifier = modifier;
      }

      um6 scope = composer$iv.t();
      if (scope != null) {
         scope.d = new dk2(listModifier, $changed, 4);
      }
   }

   /**
    * Draws the plan header as a full-width tt9.d container with shape a07.b(16.0F). ot7 receives
    * the badge color, subtitle, title and badge text and builds the content.
    */
   public static final void PlanHeader(String title, String subtitle, String badgeText, long badgeColor, i75 modifier, f41 $composer, final int $changed) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(953622219);
      int $dirty0 = $changed | (composer$iv.f(title) ? 4 : 2);
      // subtitle is probed only when the caller left bits 0x30 clear; otherwise those bits come
      // from $changed. 0x6000 fills the modifier slot, and badgeColor is never probed.
      int $dirty$iv = (($changed & 0x30) == 0 ? $dirty0 | (composer$iv.f(subtitle) ? 32 : 16) : $dirty0) | (composer$iv.f(badgeText) ? 256 : 128) | 0x6000;
      i75 headerModifier;
      // 0x2493 keeps 1, 2, 16, 128, 1024 and 8192, compared against 9362. Bit 8192 always comes
      // from 0x6000 and bit 1024 only from $changed, which is why callers pass 3072.
      if (composer$iv.R($dirty$iv & 1, ($dirty$iv & 0x2493) != 9362)) {
         headerModifier = f75.C;
         tt9.d(androidx.compose.foundation.layout.b.e(headerModifier, 1.0F), a07.b(16.0F),
               j79.q(((ey0) composer$iv.j(gy0.a)).J, 0L, composer$iv, 24576, 14), j79.r(2.0F, 62), null,
               wqa.y(382490265, new ot7(badgeColor, subtitle, title, badgeText), composer$iv), composer$iv, 196608, 16);
      } else {
         composer$iv.U();
         headerModifier = modifier;
      }

      um6 scope = composer$iv.t();
      if (scope != null) {
         scope.d = new b75(title, subtitle, badgeText, badgeColor, headerModifier, $changed);
      }
   }

   /**
    * Composes the screen shell. pj1.c gets a top bar built around the confirm callback and content
    * built from the dialog state, dismiss, restore and a local boolean state. RestoreSheet is
    * composed only while that state is true.
    */
   public static final void ConfirmDialog(
      SubscriptionState dialog,
      i75 modifier,
      r63 onConfirmOverride,
      r63 onDismiss,
      r63 onHide,
      r63 onRestore,
      f41 $composer,
      final int $changed,
      final int $default
   ) {
      z83 composer$iv = (z83) $composer;
      composer$iv.c0(-435477519);
      int $dirty0;
      if (($changed & 6) == 0) {
         // When $changed has bit 8 set, dialog is probed with h instead of f; either way the
         // result adds 4 or 2.
         $dirty0 = $changed | ((($changed & 8) == 0 ? composer$iv.f(dialog) : composer$iv.h(dialog)) ? 4 : 2);
      } else {
         $dirty0 = $changed;
      }

      int dirtyModifier = $dirty0 | 0x30;
      // Bits 4, 8, 0x10 and 0x20 of $default mark onConfirmOverride, onDismiss, onHide and
      // onRestore as omitted. An omitted callback is replaced by an fe7 placeholder below, and its
      // dirty slot is filled without probing.
      int defaultConfirm = $default & 4;
      int dirtyConfirm;
      r63 confirm = onConfirmOverride;
      if (defaultConfirm != 0) {
         // 0x1b0 = 0x180 | 0x30, so this branch also carries the modifier bits even though it
         // starts from $dirty0.
         dirtyConfirm = $dirty0 | 0x1b0;
      } else {
         dirtyConfirm = dirtyModifier | (composer$iv.h(onConfirmOverride) ? 256 : 128);
      }

      int defaultDismiss = $default & 8;
      int dirtyDismiss;
      r63 dismiss = onDismiss;
      if (defaultDismiss != 0) {
         dirtyDismiss = dirtyConfirm | 0xc00;
      } else {
         dirtyDismiss = dirtyConfirm | (composer$iv.h(onDismiss) ? 2048 : 1024);
      }

      int defaultHide = $default & 0x10;
      int dirtyHide;
      r63 hide = onHide;
      if (defaultHide != 0) {
         dirtyHide = dirtyDismiss | 0x6000;
      } else {
         dirtyHide = dirtyDismiss | (composer$iv.h(onHide) ? 16384 : 8192);
      }

      int defaultRestore = $default & 0x20;
      int dirtyRestore;
      r63 restore = onRestore;
      if (defaultRestore != 0) {
         dirtyRestore = dirtyHide | 0x30000;
      } else {
         dirtyRestore = dirtyHide | (composer$iv.h(onRestore) ? 131072 : 65536);
      }

      i75 screenModifier;
      // 0x12493 = 74899 keeps bits 1, 2, 16, 128, 1024, 8192 and 65536. The result equals 74898
      // only when each supplied callback probe returned false or the callback was omitted, the
      // dialog probe returned false and bit 0 is clear.
      if (composer$iv.R(dirtyRestore & 1, (dirtyRestore & 0x12493) != 74898)) {
         d41 emptyValue = e41.a;
         // Each placeholder is created only when O() yields e41.a, then stored with k0. The four
         // checks run in a fixed order, which must stay the same on every pass.
         if (defaultConfirm != 0) {
            Object cached = composer$iv.O();
            if (cached == emptyValue) {
               cached = new fe7(2);
               composer$iv.k0(cached);
            }
            confirm = (r63) cached;
         }

         if (defaultDismiss != 0) {
            Object cached = composer$iv.O();
            if (cached == emptyValue) {
               cached = new fe7(3);
               composer$iv.k0(cached);
            }
            dismiss = (r63) cached;
         }

         if (defaultHide != 0) {
            Object cached = composer$iv.O();
            if (cached == emptyValue) {
               cached = new fe7(4);
               composer$iv.k0(cached);
            }
            hide = (r63) cached;
         }

         if (defaultRestore != 0) {
            Object cached = composer$iv.O();
            if (cached == emptyValue) {
               cached = new fe7(5);
               composer$iv.k0(cached);
            }
            restore = (r63) cached;
         }

         // The restore-sheet flag starts as Boolean.FALSE and is created through u49.E on the
         // first pass only.
         Object stateValue = composer$iv.O();
         if (stateValue == emptyValue) {
            stateValue = u49.E(Boolean.FALSE);
            composer$iv.k0(stateValue);
         }

         md5 showRestoreSheet$delegate = (md5) stateValue;
         i21 topBar = wqa.y(-1054388555, new u80(confirm, 16, (byte) 0), composer$iv);
         // The content receives the same md5 as the sheet callbacks below, so all of them read and
         // write one flag.
         i21 content = wqa.y(-1407057408, new ik4(dialog, dismiss, restore, showRestoreSheet$delegate, 4), composer$iv);
         f75 empty = f75.C;
         pj1.c(empty, topBar, null, null, null, 0, 0L, 0L, null, content, composer$iv, 805306422, 508);
         if ((Boolean) showRestoreSheet$delegate.getValue()) {
            composer$iv.a0(1788798018);
            Object dismissValue = composer$iv.O();
            if (dismissValue == emptyValue) {
               dismissValue = new fc7(showRestoreSheet$delegate, 10);
               composer$iv.k0(dismissValue);
            }

            r63 dismissSheet = (r63) dismissValue;
            // 0xe000 & dirtyRestore equals 16384 only when onHide was supplied and its h probe
            // returned true. An omitted onHide gives 0x6000 = 24576, so the stored y80 is reused.
            boolean hideChanged = (dirtyRestore & 0xe000) == 16384;
            Object confirmValue = composer$iv.O();
            if (hideChanged || confirmValue == emptyValue) {
               confirmValue = new y80(hide, showRestoreSheet$delegate, 5);
               composer$iv.k0(confirmValue);
            }

            // dismissSheet and the y80 both capture the flag, and the y80 also captures hide.
            RestoreSheets.RestoreSheet(48, composer$iv, dismissSheet, (r63) confirmValue, null);
            composer$iv.p(false);
         } else {
            composer$iv.a0(1789027697);
            composer$iv.p(false);
         }

         // The modifier argument is never applied; hp0 records f75.C in this branch.
         screenModifier = empty;
      } else {
         composer$iv.U();
         screenModifier = modifier;
      }

      um6 scope = composer$iv.t();
      if (scope != null) {
         // hp0 stores the resolved callbacks, which may be placeholders, along with both $changed
         // and $default.
         scope.d = new hp0(dialog, screenModifier, confirm, dismiss, hide, restore, $changed, $default);
      }
   }

   /**
    * Returns subscription_empty_date text for a null date. Otherwise it formats the date with the
    * subscription_date_format pattern in the first locale of the current configuration.
    */
   public static final String formatDate(Date date, f41 $composer) {
      z83 composer$iv = (z83) $composer;
      composer$iv.a0(577758310);
      String formatted;
      if (date == null) {
         composer$iv.a0(2063919365);
         formatted = oz2.H(composer$iv, R.string.subscription_empty_date);
         composer$iv.p(false);
      } else {
         composer$iv.a0(2063972220);
         composer$iv.p(false);
         String pattern = oz2.H(composer$iv, R.string.subscription_date_format);
         // get(0) is the first entry of the configuration's locale list.
         Locale locale = ((Context) composer$iv.j(hg.b)).getResources().getConfiguration().getLocales().get(0);
         // The formatter is cached until the pattern or the locale changes.
         boolean invalid = composer$iv.f(pattern) | composer$iv.f(locale);
         Object cached = composer$iv.O();
         if (invalid || cached == e41.a) {
            cached = new SimpleDateFormat(pattern, locale);
            composer$iv.k0(cached);
         }

         // The cached formatter is reused across passes, so it formats on the calling thread each
         // time.
         formatted = ((SimpleDateFormat) cached).format(date);
      }

      composer$iv.p(false);
      return formatted;
   }
}
