/*
 * Renders the onboarding plan summary with Jetpack Compose from one OnboardingCustomPlan, and the
 * variant field picks which part to draw. The default case lays out a done badge, a title, a
 * subtitle and three bordered cards. Each card's body is a new PlanSectionLambda over the same
 * plan with variant 0, 1 or 2, so this one invoke method serves both the outer summary and every
 * card body. Every layout node follows the same steps on the composer: read a key hash, call e0,
 * create the node with LayoutNode's factory or call n0, set the measure policy, composition
 * locals, hash and modifier, emit the children, then call a matching p(true). Two vector icons are
 * built on first use and kept in static fields for later compositions.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKey;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKt;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCustomPlan;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingWhiteNoise;

/**
 * Composable content of the onboarding plan summary. {@code variant} selects the part:
 * 0 = background music card, 1 = goal and cycle card, 2 = notification card, otherwise the whole summary.
 */
public final class PlanSectionLambda implements g73 {
    /**
     * Chooses the switch branch in invoke. Values 0, 1 and 2 each draw one card body, and any
     * other value, including negatives, draws the full summary, which creates instances with 0, 1
     * and 2 for its cards.
     */
    public final int variant;
    /**
     * Plan read on every invoke for the album, white noises, goal, focus and break minutes and
     * notification settings. The default case passes it unchanged to the nested card instances, so
     * every part shows the same plan.
     */
    public final OnboardingCustomPlan plan;

    /**
     * The parameters come in the order plan, then variant, which is the reverse of the field
     * order. The default case below relies on this order in its new PlanSectionLambda(plan, n)
     * calls.
     */
    public PlanSectionLambda(OnboardingCustomPlan onboardingCustomPlan, int variant) {
        this.variant = variant;
        this.plan = onboardingCustomPlan;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Values used by several branches are read once here. Case 0 still reads f75.C again into
        // its own local and takes all four property setters from hl6 before drawing, while cases 1
        // and 2 fetch the setters as they reach them.
        int variant = this.variant;
        kt arrangementStart = qt.a;
        f75 modifier = f75.C;
        wj8 unit = wj8.a;
        sg3 nodeFactory = LayoutNode.u0;
        lt arrangementTop = qt.c;
        OnboardingCustomPlan plan = this.plan;
        switch (variant) {
            case 0:
                {
                    b31 setModifier = hl6.U;
                    b31 setCompositeKeyHash = hl6.X;
                    b31 setCompositionLocals = hl6.V;
                    b31 setMeasurePolicy = hl6.W;
                    oz0 columnScope = (oz0) scope;
                    f41 composerArg = (f41) composer;
                    int changedFlags = (Integer) changed;
                    columnScope.getClass();
                    // Render test: the mask 0x11 keeps two bits, and shouldRender is false only
                    // when the result is exactly 16. For example, changed 16 gives 16 and may
                    // skip, while 17 gives 17 and 0 gives 0, and both render. R receives the low
                    // bit together with this flag and makes the final choice.
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    z83 composerImpl = (z83) composerArg;
                    // When R returns false, nothing in this card is emitted and the else branch
                    // calls U alone. Any new content for this card must therefore stay inside this
                    // if.
                    if (composerImpl.R(changedFlags & 1, shouldRender)) {
                        f75 modifierCompanion = f75.C;
                        // The full-width modifier from b.e with fraction 1.0F is wrapped by wma.E
                        // with 16.0F and becomes the outer column's modifier.
                        i75 cardModifier = wma.E(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), 16.0F);
                        ac0 alignStart = hl6.O;
                        nz0 columnPolicy = mz0.a(arrangementTop, alignStart, composerImpl, 0);
                        // The hash is taken from T before e0 runs and is applied only after the
                        // node exists, through setCompositeKeyHash below.
                        int columnHash = Long.hashCode(composerImpl.T);
                        r26 columnLocals = composerImpl.l();
                        i75 columnModifier = m6c.r(composerImpl, cardModifier);
                        w31.c.getClass();
                        composerImpl.e0();
                        // S selects between creating a new node with the LayoutNode factory and
                        // calling n0. Every nested layout below repeats this same two-way branch
                        // after its own e0.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        // Every node in this file sets its properties in the same order: measure
                        // policy, composition locals, key hash (through op0.s here), then
                        // modifier.
                        ll8.k(composerImpl, setMeasurePolicy, columnPolicy);
                        ll8.k(composerImpl, setCompositionLocals, columnLocals);
                        op0.s(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, columnModifier);
                        bc0 rowAlignment = hl6.M;
                        // Header row: a thumbnail box, a 14.0F spacer and a weighted title column,
                        // all aligned with hl6.M.
                        l07 headerPolicy = j07.a(arrangementStart, rowAlignment, composerImpl, 48);
                        int headerHash = Long.hashCode(composerImpl.T);
                        r26 headerLocals = composerImpl.l();
                        i75 headerModifier = m6c.r(composerImpl, modifierCompanion);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, headerPolicy);
                        ll8.k(composerImpl, setCompositionLocals, headerLocals);
                        op0.s(headerHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, headerModifier);
                        // The 68.0F-square thumbnail frame goes through vu3.j with a 10.0F shape
                        // from a07.b, then through wt9.h with width 1.0F, color B and another
                        // 10.0F shape, so both steps use equal corners.
                        i75 thumbnailFrame = vu3.j(androidx.compose.foundation.layout.b.o(modifierCompanion, 68.0F), a07.b(10.0F));
                        dd2 localColors = gy0.a;
                        i75 thumbnailBorder = wt9.h(thumbnailFrame, 1.0F, ((ey0) composerImpl.j(localColors)).B, a07.b(10.0F));
                        // The thumbnail box gets its policy from lf0.c with hl6.C and false, and
                        // holds only the image.
                        fy4 boxPolicy = lf0.c(hl6.C, false);
                        int boxHash = Long.hashCode(composerImpl.T);
                        r26 boxLocals = composerImpl.l();
                        i75 boxModifier = m6c.r(composerImpl, thumbnailBorder);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, boxPolicy);
                        ll8.k(composerImpl, setCompositionLocals, boxLocals);
                        op0.s(boxHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, boxModifier);
                        // Prefer the small thumbnail, fall back to the full one when it is empty
                        String smallThumbnailImage = plan.getPrimaryBgmAlbum().getSmallThumbnailImage();
                        // Only an empty string triggers the fallback, so a small thumbnail of a
                        // single space is kept and passed on. For example, a small value of ""
                        // with a full value "x" gives "x". getPrimaryBgmAlbum is called again for
                        // each field read in this block.
                        String thumbnail = smallThumbnailImage.length() == 0 ? plan.getPrimaryBgmAlbum().getThumbnailImage()
                                : smallThumbnailImage;
                        // The album's section title is passed to tf1.b next to the image source.
                        // The same title is shown again as the card's title text further down.
                        String sectionTitle = plan.getPrimaryBgmAlbum().getSectionTitle();
                        tb1 contentScale = kf3.F;
                        // The image is drawn at the same 68.0F size as its frame, using the scale
                        // value kf3.F.
                        tf1.b(thumbnail, sectionTitle, androidx.compose.foundation.layout.b.o(modifierCompanion, 68.0F), null,
                                contentScale, composerImpl, 1573248, 4024);
                        // Closes the thumbnail box. The p(true) calls after the chip and title
                        // then close the title column and the header row, in reverse order of
                        // opening.
                        composerImpl.p(true);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.s(modifierCompanion, 14.0F));
                        // The title column takes a weight of 1.0F with fill true, so it takes the
                        // row width left after the thumbnail and the spacer.
                        hh4 titleWeight = new hh4(1.0F, true);
                        nz0 titlePolicy = mz0.a(arrangementTop, alignStart, composerImpl, 0);
                        int titleHash = Long.hashCode(composerImpl.T);
                        r26 titleLocals = composerImpl.l();
                        i75 titleModifier = m6c.r(composerImpl, titleWeight);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, titlePolicy);
                        ll8.k(composerImpl, setCompositionLocals, titleLocals);
                        op0.s(titleHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, titleModifier);
                        zz6 chipShape = a07.b(4.0F);
                        dd2 localAccentColors = ls5.b;
                        long chipColor = ((op5) composerImpl.j(localAccentColors)).d;
                        // Chip with a 4.0F shape in accent color d, with 4.0F given to wma.I as
                        // its fourth value. Its content is the shared PlanCardSingletons.bgmChip,
                        // so the chip body is the same object for every plan.
                        vv7.a(wma.I(modifierCompanion, 0.0F, 0.0F, 0.0F, 4.0F, 7), chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                                PlanCardSingletons.bgmChip, composerImpl, 12582918, 120);
                        String albumTitle = plan.getPrimaryBgmAlbum().getSectionTitle();
                        dd2 localTypography = hh8.a;
                        i48 albumTitleStyle = ((fh8) composerImpl.j(localTypography)).g;
                        s13 albumTitleWeight = s13.M;
                        // The album title uses style g, weight M and color q from the gy0.a
                        // colors, matching the value texts in the other cards.
                        m38.d(albumTitle, null, ((ey0) composerImpl.j(localColors)).q, 0L, albumTitleWeight, null, 0L, null,
                                0L, 0, false, 0, 0, null, albumTitleStyle, composerImpl, 1572864, 0, 131002);
                        composerImpl.p(true);
                        composerImpl.p(true);
                        // Separator between the header and the white-noise label: 0.5F thick in
                        // color B, spaced by 12.0F through wma.G, the same call used between the
                        // goal and cycle rows.
                        o39.b(wma.G(modifierCompanion, 0.0F, 12.0F, 1), 0.5F, ((ey0) composerImpl.j(localColors)).B,
                                composerImpl, 54, 0);
                        l07 labelPolicy = j07.a(arrangementStart, rowAlignment, composerImpl, 48);
                        int labelHash = Long.hashCode(composerImpl.T);
                        r26 labelLocals = composerImpl.l();
                        i75 labelModifier = m6c.r(composerImpl, modifierCompanion);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, labelPolicy);
                        ll8.k(composerImpl, setCompositionLocals, labelLocals);
                        op0.s(labelHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, labelModifier);
                        // Lazily built and cached "GraphicEq" icon
                        up3 graphicEq = z70.h;
                        // The icon is built only while the static z70.h is still null. After the
                        // first build, every later composition in the process reuses that same
                        // instance.
                        if (graphicEq == null) {
                            // The path coordinates are in the 24.0F units passed to the builder.
                            // The path holds five subpaths, each started by j and ended by c.
                            tp3 builder = new tp3("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = wo8.a;
                            ll7 fill = new ll7(qx0.b);
                            d16 path = new d16();
                            path.j(7.0F, 18.0F);
                            path.g(2.0F);
                            path.h(9.0F, 6.0F);
                            path.h(7.0F, 6.0F);
                            path.r(12.0F);
                            path.c();
                            path.j(11.0F, 22.0F);
                            path.g(2.0F);
                            path.h(13.0F, 2.0F);
                            path.g(-2.0F);
                            path.r(20.0F);
                            path.c();
                            path.j(3.0F, 14.0F);
                            path.g(2.0F);
                            path.r(-4.0F);
                            path.h(3.0F, 10.0F);
                            path.r(4.0F);
                            path.c();
                            path.j(15.0F, 18.0F);
                            path.g(2.0F);
                            path.h(17.0F, 6.0F);
                            path.g(-2.0F);
                            path.r(12.0F);
                            path.c();
                            path.j(19.0F, 10.0F);
                            path.r(4.0F);
                            path.g(2.0F);
                            path.r(-4.0F);
                            path.g(-2.0F);
                            path.c();
                            // The icon is stored in z70.h only after builder.b() returns, so the
                            // field never holds a partly built icon.
                            tp3.a(builder, path.a, fill, 2);
                            graphicEq = builder.b();
                            z70.h = graphicEq;
                        }
                        // The equalizer icon is drawn at 18.0F and tinted with accent color c, the
                        // same tint as each white-noise icon below.
                        long iconTint = ((op5) composerImpl.j(localAccentColors)).c;
                        eo3.a(graphicEq, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 18.0F), iconTint,
                                composerImpl, 432, 0);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.s(modifierCompanion, 6.0F));
                        // The label text comes from a string resource and uses style m, weight K
                        // and muted color s, like the field labels in the other cards.
                        String whiteNoiseLabel = oz2.H(composerImpl, R.string.onboarding_plan_label_whitenoise);
                        i48 labelStyle = ((fh8) composerImpl.j(localTypography)).m;
                        s13 labelWeight = s13.K;
                        m38.d(whiteNoiseLabel, null, ((ey0) composerImpl.j(localColors)).s, 0L, labelWeight, null, 0L, null,
                                0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572864, 0, 131002);
                        composerImpl.p(true);
                        // Recommended white noises appear only when the list is non-empty. The
                        // empty branch opens and closes a group with its own key and draws
                        // nothing, not even the 6.0F spacer that comes before the list.
                        if (!plan.getRecommendedWhiteNoises().isEmpty()) {
                            composerImpl.a0(-2085254788);
                            vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifierCompanion, 6.0F));
                            i75 listFill = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                            // The list column gets an arrangement built from 4.0F and flags 6,
                            // instead of the plain top arrangement and 0 used by the other
                            // columns.
                            nz0 listPolicy = mz0.a(new nt(4.0F, true, new yb2(9)), alignStart, composerImpl, 6);
                            int listHash = Long.hashCode(composerImpl.T);
                            r26 listLocals = composerImpl.l();
                            i75 listModifier = m6c.r(composerImpl, listFill);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            ll8.k(composerImpl, setMeasurePolicy, listPolicy);
                            ll8.k(composerImpl, setCompositionLocals, listLocals);
                            op0.s(listHash, composerImpl, setCompositeKeyHash, composerImpl);
                            ll8.k(composerImpl, setModifier, listModifier);
                            // Inner group around the loop. Each iteration emits exactly one row
                            // and closes it with p(true) before the next, so the number of rows
                            // equals the list size; three noises give three rows.
                            composerImpl.a0(-1294057925);
                            for (OnboardingWhiteNoise noise : plan.getRecommendedWhiteNoises()) {
                                // Each row aligns its icon and title with hl6.L, unlike the header
                                // and label rows, which use hl6.M.
                                l07 itemPolicy = j07.a(arrangementStart, hl6.L, composerImpl, 48);
                                int itemHash = Long.hashCode(composerImpl.T);
                                r26 itemLocals = composerImpl.l();
                                i75 itemModifier = m6c.r(composerImpl, modifierCompanion);
                                w31.c.getClass();
                                composerImpl.e0();
                                if (composerImpl.S) {
                                    composerImpl.k(nodeFactory);
                                } else {
                                    composerImpl.n0();
                                }
                                ll8.k(composerImpl, setMeasurePolicy, itemPolicy);
                                ll8.k(composerImpl, setCompositionLocals, itemLocals);
                                op0.s(itemHash, composerImpl, setCompositeKeyHash, composerImpl);
                                ll8.k(composerImpl, setModifier, itemModifier);
                                // The icon comes from WhiteNoiseUtils for the noise's icon type.
                                // Its tint is read from ls5.b again on every iteration, and wma.I
                                // adds 2.0F as its second value before the 18.0F size.
                                up3 noiseIcon = WhiteNoiseUtils.iconFor(noise.getIconType());
                                long noiseTint = ((op5) composerImpl.j(ls5.b)).c;
                                eo3.a(noiseIcon, null,
                                        androidx.compose.foundation.layout.b.o(wma.I(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                                        18.0F), noiseTint, composerImpl, 432, 0);
                                vaa.n(composerImpl, androidx.compose.foundation.layout.b.s(modifierCompanion, 6.0F));
                                String title = noise.getTitle();
                                i48 noiseStyle = ((fh8) composerImpl.j(hh8.a)).k;
                                s13 noiseWeight = s13.L;
                                long noiseColor = ((ey0) composerImpl.j(gy0.a)).q;
                                // The noise title gets a weight of 1.0F, so it fills the row after
                                // the icon and spacer, with style k and weight L.
                                m38.d(title, new hh4(1.0F, true), noiseColor, 0L, noiseWeight, null, 0L, null, 0L, 0, false,
                                        0, 0, null, noiseStyle, composerImpl, 1572864, 0, 131000);
                                composerImpl.p(true);
                            }
                            // Runs once after the loop with the flags false, true, false, before
                            // the outer card column is closed.
                            e26.w(composerImpl, false, true, false);
                        } else {
                            composerImpl.a0(-2083545169);
                            composerImpl.p(false);
                        }
                        // Closes the card column opened at the start of this case.
                        composerImpl.p(true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
            case 1:
                {
                    // Goal and cycle card: two rows, each with a 40.0F icon box, a 14.0F spacer
                    // and a weighted column holding a label over a value, split by the same 0.5F
                    // separator as case 0.
                    oz0 columnScope = (oz0) scope;
                    f41 composerArg = (f41) composer;
                    int changedFlags = (Integer) changed;
                    columnScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    z83 composerImpl = (z83) composerArg;
                    if (composerImpl.R(changedFlags & 1, shouldRender)) {
                        i75 cardModifier = wma.E(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F);
                        ac0 alignStart = hl6.O;
                        nz0 columnPolicy = mz0.a(arrangementTop, alignStart, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        r26 columnLocals = composerImpl.l();
                        i75 columnModifier = m6c.r(composerImpl, cardModifier);
                        w31.c.getClass();
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b31 setMeasurePolicy = hl6.W;
                        ll8.k(composerImpl, setMeasurePolicy, columnPolicy);
                        b31 setCompositionLocals = hl6.V;
                        ll8.k(composerImpl, setCompositionLocals, columnLocals);
                        // This outer node boxes its hash and sets it with ll8.k under
                        // setCompositeKeyHash, followed by ll8.j. The nested nodes in this file
                        // use op0.s for the same step.
                        Integer columnHashValue = columnHash;
                        b31 setCompositeKeyHash = hl6.X;
                        ll8.k(composerImpl, setCompositeKeyHash, columnHashValue);
                        ll8.j(composerImpl);
                        b31 setModifier = hl6.U;
                        ll8.k(composerImpl, setModifier, columnModifier);
                        i75 goalRowFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        bc0 rowAlignment = hl6.M;
                        l07 goalRowPolicy = j07.a(arrangementStart, rowAlignment, composerImpl, 48);
                        int goalRowHash = Long.hashCode(composerImpl.T);
                        r26 goalRowLocals = composerImpl.l();
                        i75 goalRowModifier = m6c.r(composerImpl, goalRowFill);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, goalRowPolicy);
                        ll8.k(composerImpl, setCompositionLocals, goalRowLocals);
                        op0.s(goalRowHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, goalRowModifier);
                        zz6 goalIconShape = a07.b(10.0F);
                        dd2 localAccentColors = ls5.b;
                        long goalIconColor = ((op5) composerImpl.j(localAccentColors)).d;
                        // The goal icon box's content is made by wqa.y from a new
                        // OnboardingPlanLambda over this plan with 19, so it receives the plan.
                        // The cycle box below uses a shared singleton instead.
                        vv7.a(androidx.compose.foundation.layout.b.o(modifier, 40.0F), goalIconShape, goalIconColor, 0L, 0.0F,
                                0.0F, null, wqa.y(-134933571, new OnboardingPlanLambda(plan, 19), composerImpl), composerImpl,
                                12582918, 120);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.s(modifier, 14.0F));
                        // Worked check: 1.0F is greater than 0.0, so rs3.a is not reached, and
                        // 1.0F is below Float.MAX_VALUE, so the weight given to hh4 stays 1.0F.
                        if (!(1.0F > 0.0)) {
                            rs3.a("invalid weight; must be greater than zero");
                        }
                        hh4 goalWeight = new hh4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        nz0 goalTextPolicy = mz0.a(arrangementTop, alignStart, composerImpl, 0);
                        int goalTextHash = Long.hashCode(composerImpl.T);
                        r26 goalTextLocals = composerImpl.l();
                        i75 goalTextModifier = m6c.r(composerImpl, goalWeight);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, goalTextPolicy);
                        ll8.k(composerImpl, setCompositionLocals, goalTextLocals);
                        op0.s(goalTextHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, goalTextModifier);
                        String goalLabel = oz2.H(composerImpl, R.string.onboarding_plan_label_goal);
                        // This case and the default case read styles and colors through c27.j and
                        // c27.i, while cases 0 and 2 read them from the hh8.a and gy0.a locals
                        // directly.
                        i48 goalLabelStyle = c27.j(composerImpl).m;
                        m38.d(goalLabel, null, c27.i(composerImpl).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                goalLabelStyle, composerImpl, 0, 0, 131066);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 2.0F));
                        // The goal text is looked up from a resource id held on plan.getGoal(), so
                        // the goal model supplies a string id, not display text.
                        String goalTitle = oz2.H(composerImpl, plan.getGoal().getTitleRes());
                        i48 goalValueStyle = c27.j(composerImpl).h;
                        s13 valueWeight = s13.M;
                        m38.d(goalTitle, null, c27.i(composerImpl).q, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, goalValueStyle, composerImpl, 1572864, 0, 131002);
                        composerImpl.p(true);
                        composerImpl.p(true);
                        // Separator between the goal row and the cycle row, with the same
                        // arguments as the one in case 0.
                        o39.b(wma.G(modifier, 0.0F, 12.0F, 1), 0.5F, c27.i(composerImpl).B, composerImpl, 54, 0);
                        i75 cycleRowFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        l07 cycleRowPolicy = j07.a(arrangementStart, rowAlignment, composerImpl, 48);
                        int cycleRowHash = Long.hashCode(composerImpl.T);
                        r26 cycleRowLocals = composerImpl.l();
                        i75 cycleRowModifier = m6c.r(composerImpl, cycleRowFill);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, cycleRowPolicy);
                        ll8.k(composerImpl, setCompositionLocals, cycleRowLocals);
                        op0.s(cycleRowHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, cycleRowModifier);
                        zz6 cycleIconShape = a07.b(10.0F);
                        long cycleIconColor = ((op5) composerImpl.j(localAccentColors)).d;
                        // The cycle icon's content is the shared PlanCardSingletons.cycleIcon,
                        // with the same shape and accent color d as the goal box.
                        vv7.a(androidx.compose.foundation.layout.b.o(modifier, 40.0F), cycleIconShape, cycleIconColor, 0L,
                                0.0F, 0.0F, null, PlanCardSingletons.cycleIcon, composerImpl, 12582918, 120);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.s(modifier, 14.0F));
                        if (!(1.0F > 0.0)) {
                            rs3.a("invalid weight; must be greater than zero");
                        }
                        // Same worked check as for the goal column: the weight stays 1.0F.
                        hh4 cycleWeight = new hh4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        nz0 cycleTextPolicy = mz0.a(arrangementTop, alignStart, composerImpl, 0);
                        int cycleTextHash = Long.hashCode(composerImpl.T);
                        r26 cycleTextLocals = composerImpl.l();
                        i75 cycleTextModifier = m6c.r(composerImpl, cycleWeight);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, cycleTextPolicy);
                        ll8.k(composerImpl, setCompositionLocals, cycleTextLocals);
                        op0.s(cycleTextHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, cycleTextModifier);
                        String cycleLabel = oz2.H(composerImpl, R.string.onboarding_plan_label_cycle);
                        i48 cycleLabelStyle = c27.j(composerImpl).m;
                        m38.d(cycleLabel, null, c27.i(composerImpl).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                cycleLabelStyle, composerImpl, 0, 0, 131066);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 2.0F));
                        // Rhythm text from a format resource that gets focus minutes first and
                        // break minutes second. With focus 25 and break 5, the arguments are 25
                        // then 5; swapping the array order would swap them in the text.
                        String rhythm = oz2.G(R.string.onboarding_rhythm_option_format,
                                new Object[]{plan.getFocusMinutes(), plan.getBreakMinutes()}, composerImpl);
                        i48 rhythmStyle = c27.j(composerImpl).h;
                        m38.d(rhythm, null, c27.i(composerImpl).q, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, rhythmStyle, composerImpl, 1572864, 0, 131002);
                        // Called once after the rhythm text with three true flags. No separate
                        // p(true) calls follow the cycle column, the cycle row or the card column
                        // opened above.
                        e26.w(composerImpl, true, true, true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
            case 2:
                {
                    // Notification card: a single row rather than a column, holding a 44.0F icon
                    // box, a 14.0F spacer and a weighted column with the label over the value.
                    oz0 columnScope = (oz0) scope;
                    f41 composerArg = (f41) composer;
                    int changedFlags = (Integer) changed;
                    columnScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    z83 composerImpl = (z83) composerArg;
                    if (composerImpl.R(changedFlags & 1, shouldRender)) {
                        i75 cardModifier = wma.E(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F);
                        // The card's outer node is this row, so the full-width and 16.0F modifier
                        // that other cards put on a column goes here.
                        l07 rowPolicy = j07.a(arrangementStart, hl6.M, composerImpl, 48);
                        int rowHash = Long.hashCode(composerImpl.T);
                        r26 rowLocals = composerImpl.l();
                        i75 rowModifier = m6c.r(composerImpl, cardModifier);
                        w31.c.getClass();
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b31 setMeasurePolicy = hl6.W;
                        ll8.k(composerImpl, setMeasurePolicy, rowPolicy);
                        b31 setCompositionLocals = hl6.V;
                        ll8.k(composerImpl, setCompositionLocals, rowLocals);
                        Integer rowHashValue = rowHash;
                        b31 setCompositeKeyHash = hl6.X;
                        ll8.k(composerImpl, setCompositeKeyHash, rowHashValue);
                        ll8.j(composerImpl);
                        b31 setModifier = hl6.U;
                        ll8.k(composerImpl, setModifier, rowModifier);
                        zz6 iconShape = a07.b(10.0F);
                        dd2 localAccentColors = ls5.b;
                        long iconBackground = ((op5) composerImpl.j(localAccentColors)).d;
                        // The icon box content is the shared PlanCardSingletons.notificationIcon
                        // on accent color d.
                        vv7.a(androidx.compose.foundation.layout.b.o(modifier, 44.0F), iconShape, iconBackground, 0L, 0.0F,
                                0.0F, null, PlanCardSingletons.notificationIcon, composerImpl, 12582918, 120);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.s(modifier, 14.0F));
                        hh4 textWeight = new hh4(1.0F, true);
                        nz0 textPolicy = mz0.a(arrangementTop, hl6.O, composerImpl, 0);
                        int textHash = Long.hashCode(composerImpl.T);
                        r26 textLocals = composerImpl.l();
                        i75 textModifier = m6c.r(composerImpl, textWeight);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, setMeasurePolicy, textPolicy);
                        ll8.k(composerImpl, setCompositionLocals, textLocals);
                        op0.s(textHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ll8.k(composerImpl, setModifier, textModifier);
                        String notificationLabel = oz2.H(composerImpl, R.string.onboarding_plan_label_notification);
                        dd2 localTypography = hh8.a;
                        i48 labelStyle = ((fh8) composerImpl.j(localTypography)).m;
                        dd2 localColors = gy0.a;
                        m38.d(notificationLabel, null, ((ey0) composerImpl.j(localColors)).s, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 2.0F));
                        String notificationValue;
                        // Value text: when notifications are on, the daily format is filled with
                        // the plan's notification time. Otherwise the not-set string comes from
                        // op0.i, which gets its own group key and false.
                        if (plan.isNotificationEnabled()) {
                            composerImpl.a0(-1071513821);
                            // The format gets exactly one argument, the value of
                            // getDailyNotificationTime as it is returned, with no formatting in
                            // this code.
                            notificationValue = oz2.G(R.string.onboarding_plan_value_daily,
                                    new Object[]{plan.getDailyNotificationTime()}, composerImpl);
                            composerImpl.p(false);
                        } else {
                            notificationValue = op0.i(composerImpl, -1071219259, R.string.onboarding_plan_value_not_set,
                                    composerImpl, false);
                        }
                        i48 valueStyle = ((fh8) composerImpl.j(localTypography)).h;
                        s13 valueWeight = s13.M;
                        // Accent color when notifications are on, muted color otherwise
                        long valueColor;
                        // isNotificationEnabled is read a second time rather than reused from the
                        // text choice. Each branch opens a group with a distinct key and closes it
                        // with p(false) before leaving, so either path leaves the composer at the
                        // same depth.
                        if (plan.isNotificationEnabled()) {
                            composerImpl.a0(-1070856776);
                            valueColor = ((op5) composerImpl.j(localAccentColors)).c;
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(-1070736527);
                            valueColor = ((ey0) composerImpl.j(localColors)).s;
                            composerImpl.p(false);
                        }
                        m38.d(notificationValue, null, valueColor, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                valueStyle, composerImpl, 1572864, 0, 131002);
                        // These two calls close the text column and then the card row.
                        composerImpl.p(true);
                        composerImpl.p(true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
            default:
                {
                    // Full summary in one full-width column: done badge, 12.0F gap, title, 8.0F
                    // gap, subtitle, 20.0F gap, then the three cards separated by 12.0F gaps.
                    ym visibilityScope = (ym) scope;
                    f41 composerArg = (f41) composer;
                    int changedFlags = (Integer) changed;
                    visibilityScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    // The low bit of changed is kept apart and passed to R with the 0x11 test, as
                    // in the other cases.
                    int forceFlag = changedFlags & 1;
                    z83 composerImpl = (z83) composerArg;
                    if (composerImpl.R(forceFlag, shouldRender)) {
                        i75 columnFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        nz0 columnPolicy = mz0.a(arrangementTop, hl6.O, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        r26 columnLocals = composerImpl.l();
                        i75 columnModifier = m6c.r(composerImpl, columnFill);
                        w31.c.getClass();
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        ll8.k(composerImpl, hl6.W, columnPolicy);
                        ll8.k(composerImpl, hl6.V, columnLocals);
                        Integer columnHashValue = columnHash;
                        ll8.k(composerImpl, hl6.X, columnHashValue);
                        ll8.j(composerImpl);
                        ll8.k(composerImpl, hl6.U, columnModifier);
                        // Lazily built and cached "DoneOutline" icon
                        up3 doneOutline = j79.m;
                        // Same lazy static caching as the equalizer icon, this time in j79.m. The
                        // first subpath starts from yd1.g with four values and continues through
                        // h, i and k calls until c.
                        if (doneOutline == null) {
                            tp3 builder = new tp3("Outlined.DoneOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = wo8.a;
                            ll7 fill = new ll7(qx0.b);
                            d16 path = yd1.g(19.77F, 4.93F, 1.4F, 1.4F);
                            path.h(8.43F, 19.07F);
                            path.i(-5.6F, -5.6F);
                            path.i(1.4F, -1.4F);
                            path.i(4.2F, 4.2F);
                            path.h(19.77F, 4.93F);
                            path.k(0.0F, -2.83F);
                            path.h(8.43F, 13.44F);
                            path.i(-4.2F, -4.2F);
                            path.h(0.0F, 13.47F);
                            path.i(8.43F, 8.43F);
                            path.h(24.0F, 6.33F);
                            path.h(19.77F, 2.1F);
                            path.c();
                            tp3.a(builder, path.a, fill, 2);
                            doneOutline = builder.b();
                            j79.m = doneOutline;
                        }
                        // The badge gets the cached icon and the done-badge string as its second
                        // argument.
                        vaa.h(doneOutline, oz2.H(composerImpl, R.string.onboarding_plan_done_badge), null, composerImpl, 0);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 12.0F));
                        // Title and subtitle text come from OnboardingCopyKt.onboardingCopy with
                        // copy keys rather than from string resources directly, so that function
                        // chooses the wording. Both calls pass 6.
                        String planTitle = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.PLAN_TITLE, composerImpl, 6);
                        i48 titleStyle = c27.j(composerImpl).e;
                        s13 titleWeight = s13.M;
                        m38.d(planTitle, null, c27.i(composerImpl).q, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composerImpl, 1572864, 0, 131002);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
                        String planSubtitle = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.PLAN_SUBTITLE, composerImpl, 6);
                        i48 subtitleStyle = c27.j(composerImpl).k;
                        m38.d(planSubtitle, null, c27.i(composerImpl).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                subtitleStyle, composerImpl, 0, 0, 131066);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 20.0F));
                        // All three cards share the same wrapper arguments: full width, a 16.0F
                        // shape, colors built by j79.q from color p, and a 1.0F border in color B.
                        // Only the wqa.y key and the variant differ.
                        tt9.d(androidx.compose.foundation.layout.b.e(modifier, 1.0F), a07.b(16.0F),
                                j79.q(c27.i(composerImpl).p, 0L, composerImpl, 24576, 14), null,
                                ma5.a(1.0F, c27.i(composerImpl).B),
                                wqa.y(1759442473, new PlanSectionLambda(plan, 0), composerImpl), composerImpl, 196614, 8);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 12.0F));
                        tt9.d(androidx.compose.foundation.layout.b.e(modifier, 1.0F), a07.b(16.0F),
                                j79.q(c27.i(composerImpl).p, 0L, composerImpl, 24576, 14), null,
                                ma5.a(1.0F, c27.i(composerImpl).B),
                                wqa.y(814412370, new PlanSectionLambda(plan, 1), composerImpl), composerImpl, 196614, 8);
                        vaa.n(composerImpl, androidx.compose.foundation.layout.b.g(modifier, 12.0F));
                        tt9.d(androidx.compose.foundation.layout.b.e(modifier, 1.0F), a07.b(16.0F),
                                j79.q(c27.i(composerImpl).p, 0L, composerImpl, 24576, 14), null,
                                ma5.a(1.0F, c27.i(composerImpl).B),
                                wqa.y(1830632497, new PlanSectionLambda(plan, 2), composerImpl), composerImpl, 196614, 8);
                        // Closes the summary column opened at the start of this case.
                        composerImpl.p(true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
        }
    }
}
