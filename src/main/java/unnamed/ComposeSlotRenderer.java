/*
 * Holds twenty-nine small bodies behind one three-argument invoke, and the int given at
 * construction picks which one runs. Cases 0 to 2 take a measure scope, a measurable and a
 * constraints object: they call t on the measurable and pass the resulting sizes and a placement
 * object back through the scope. The other cases take a scope, a composer and an int flag word,
 * test the flags through R, and either run their body or call U. Most bodies look up one string
 * resource and pass it to TextDisplay.render with values read through j from
 * ColorSchemeLocal.Local or ThemeKeyHolder.Local; they differ only in the resource and the slot
 * arguments they fill.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;

/**
 * Each instance keeps one branch for its whole life, since classId is final. The three parameters
 * are untyped, so arguments of the wrong class for the chosen branch fail with ClassCastException
 * at the casts.
 */
public final class ComposeSlotRenderer implements ComposableSlotLambda {
    // Selects which of the bodies below invoke runs.
    public final int classId;

    /**
     * Accepts any int without a range check. An index outside 0 to 28, including negative values,
     * reaches the default branch and renders R.string.btn_close.
     */
    public ComposeSlotRenderer(int index) {
        this.classId = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The switch runs on every call, and each case returns from inside itself, so no case
        // falls through into the next.
        switch (this.classId) {
            case 0:
                hy4 measureScope = (hy4) p1;
                by4 measurable = (by4) p2;
                v91 constraints = (v91) p3;
                // The h0 result for 10.0f is kept as px and is also handed to ChildPlacement, so
                // the amount taken off below and the amount given for placement stay in step.
                int px = measureScope.h0(10.0f);
                // i is twice px; if h0 returns 30, i is 60.
                int i = px * 2;
                // x91.i gets i as its first extra argument and 0 as its second, together with
                // constraints.a; case 1 swaps these two.
                v36 placeable = measurable.t(x91.i(i, 0, constraints.a));
                int height = placeable.D;
                // The first size passed to V is placeable.C less i, while D passes through
                // unchanged. With C of 200 and i of 60, V gets 140. ChildPlacement receives px and
                // 1.
                return measureScope.V(placeable.C - i, height, EmptyAlignmentLines.INSTANCE, new ChildPlacement(px, 1, placeable));
            case 1:
                hy4 measureScope2 = (hy4) p1;
                by4 measurable2 = (by4) p2;
                v91 constraints2 = (v91) p3;
                int px2 = measureScope2.h0(10.0f);
                int i2 = px2 * 2;
                // i2 goes in as the second argument to x91.i and 0 as the first, the mirror image
                // of case 0.
                v36 placeable2 = measurable2.t(x91.i(0, i2, constraints2.a));
                // Here D loses i2 instead of C: with D of 120 and px2 of 10, i2 is 20 and height2
                // is 100. ChildPlacement then receives 0 rather than 1.
                int height2 = placeable2.D - i2;
                return measureScope2.V(placeable2.C, height2, EmptyAlignmentLines.INSTANCE, new ChildPlacement(px2, 0, placeable2));
            case 2:
                hy4 measureScope3 = (hy4) p1;
                // constraints.a is passed to t unmodified, so nothing is added or removed as in
                // cases 0 and 1.
                v36 placeable3 = ((by4) p2).t(((v91) p3).a);
                int width = placeable3.C;
                int height3 = placeable3.D;
                AlignmentBlock alignmentBlock = new AlignmentBlock(4);
                PlacementLambda placementLambda = new PlacementLambda(placeable3, 2);
                // Unlike cases 0 and 1, this path calls n, which takes an extra AlignmentBlock(4)
                // argument, and PlacementLambda is built with 2 as its second argument.
                return measureScope3.n(width, height3, EmptyAlignmentLines.INSTANCE, alignmentBlock, placementLambda);
            case 3:
                ContentScope contentScope = (ContentScope) p1;
                ComposerScope composerScope = (ComposerScope) p2;
                // The int arrives boxed, so unboxing throws NullPointerException if p3 is null.
                int intValue = (Integer) p3;
                // The result is discarded, so the call's only effect is a NullPointerException
                // when the scope is null; the scope is not used further.
                contentScope.getClass();
                // R gets the low bit of the flag word, plus whether bits 0 and 4 differ from the
                // pattern where only bit 4 is set. A word of 16 makes that second argument false,
                // while 0, 1 and 17 make it true. When R returns false, the else branch calls U
                // instead of the body. Every ContentScope case below repeats this test.
                if (((z83) composerScope).R(intValue & 1, (intValue & 17) != 16)) {
                    // Passes the body field of the ThemeProvider found through j as the style
                    // argument, and leaves the color, size and other slots at zero or null.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope, R.string.task_delete), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeProvider) ((z83) composerScope).j(ThemeKeyHolder.Local)).body, (z83) composerScope, 0, 0, 131070);
                } else {
                    ((z83) composerScope).U();
                }
                return wj8.a;
            case 4:
                ContentScope contentScope2 = (ContentScope) p1;
                ComposerScope composerScope2 = (ComposerScope) p2;
                int intValue2 = (Integer) p3;
                contentScope2.getClass();
                if (((z83) composerScope2).R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The label comes from R.string.dialog_cancel, read through the same composer
                    // that renders it.
                    String stringResource = StringResources.stringResource((z83) composerScope2, R.string.dialog_cancel);
                    // Builds a style from the theme's body value with s13.M as the fourth
                    // argument; the last int, 16777211, is passed as given.
                    TextStyle2 create = TextStyle2.create(((ThemeProvider) ((z83) composerScope2).j(ThemeKeyHolder.Local)).body, 0L, 0L, s13.M, null, 0L, null, 0L, null, null, 16777211);
                    // Passes the secondary color from AppColors in the third slot, where case 3
                    // leaves 0L.
                    TextDisplay.render(stringResource, null, ((AppColors) ((z83) composerScope2).j(ColorSchemeLocal.Local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, create, (z83) composerScope2, 0, 0, 131066);
                } else {
                    ((z83) composerScope2).U();
                }
                return wj8.a;
            case 5:
                ContentScope contentScope3 = (ContentScope) p1;
                ComposerScope composerScope3 = (ComposerScope) p2;
                int intValue3 = (Integer) p3;
                contentScope3.getClass();
                if (((z83) composerScope3).R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String stringResource2 = StringResources.stringResource((z83) composerScope3, R.string.btn_save);
                    TextStyle2 create2 = TextStyle2.create(((ThemeProvider) ((z83) composerScope3).j(ThemeKeyHolder.Local)).body, 0L, 0L, s13.M, null, 0L, null, 0L, null, null, 16777211);
                    // Compared with case 4, this passes no color, 2 in the tenth slot, 1 in the
                    // twelfth slot, and the trailing ints 0, 24960 and 110590.
                    TextDisplay.render(stringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, create2, (z83) composerScope3, 0, 24960, 110590);
                } else {
                    ((z83) composerScope3).U();
                }
                return wj8.a;
            case 6:
                qi4 lazyItemScope = (qi4) p1;
                ComposerScope composerScope4 = (ComposerScope) p2;
                int intValue4 = (Integer) p3;
                // The item scope is only null-checked through getClass and never used after that.
                lazyItemScope.getClass();
                z83 composerImpl = (z83) composerScope4;
                if (composerImpl.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Starts from EmptyModifier and applies b.o with 72.0f. The same call with
                    // 24.0f later sizes the inner bf6.a element.
                    ModifierChain sizedModifier = androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 72.0f);
                    dd2 colorsLocal = ColorSchemeLocal.Local;
                    // Wraps sizedModifier in three layers: BackgroundModifier.background with
                    // highlight at 0.5f and a 22.0f shape, then vu3.j with another 22.0f shape,
                    // then wt9.h with 1.0f, primary at 0.5f and a third 22.0f shape. Two separate
                    // lookups through colorsLocal supply the two colors.
                    ModifierChain boxModifier = wt9.h(vu3.j(BackgroundModifier.background(sizedModifier, ColorPalette.getBackgroundColor(0.5f, ((AppColors) composerImpl.j(colorsLocal)).highlight), DpFactory.getShape(22.0f)), DpFactory.getShape(22.0f)), 1.0f, ColorPalette.getBackgroundColor(0.5f, ((AppColors) composerImpl.j(colorsLocal)).primary), DpFactory.getShape(22.0f));
                    fy4 boxMeasurePolicy = lf0.c(ComposeKeys.CenterAlignment, false);
                    // The composer's long T is folded to an int by Long.hashCode, which xors its
                    // upper and lower 32 bits, before it is stored under SetCompositeKeyHash.
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    r26 currentCompositionLocalScope = composerImpl.l();
                    // l and materialize are both called before e0, and their results are stored
                    // only after the S branch below.
                    ModifierChain materialize = ComposeUtils.materialize(composerImpl, boxModifier);
                    ComposerCompanion.INSTANCE.getClass();
                    composerImpl.e0();
                    // S chooses between k with LayoutNode.u0 when true and n0 otherwise. The
                    // setters that follow run on both paths.
                    if (composerImpl.S) {
                        composerImpl.k(LayoutNode.u0);
                    } else {
                        composerImpl.n0();
                    }
                    // The four values are set in a fixed order, with ComposerSetters.reconcile
                    // between the key hash and the modifier. The measure policy comes from lf0.c
                    // with ComposeKeys.CenterAlignment and false.
                    ComposerSetters.set(composerImpl, ComposeKeys.SetMeasurePolicy, boxMeasurePolicy);
                    ComposerSetters.set(composerImpl, ComposeKeys.SetLocalMap, currentCompositionLocalScope);
                    ComposerSetters.set(composerImpl, ComposeKeys.SetCompositeKeyHash, Integer.valueOf(compoundKeyHash));
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, ComposeKeys.SetModifier, materialize);
                    // bf6.a receives the 24.0f sized modifier, the primary color, 2.5f, and the
                    // trailing ints 390 and 56, after the setters above have run.
                    bf6.a(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 24.0f), ((AppColors) composerImpl.j(colorsLocal)).primary, 2.5f, 0L, 0, 0.0f, composerImpl, 390, 56);
                    // p(true) is the last call of the sequence started by e0 and runs only on the
                    // same branch of R, so the two stay paired.
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return wj8.a;
            case 7:
                ContentScope contentScope4 = (ContentScope) p1;
                ComposerScope composerScope5 = (ComposerScope) p2;
                int intValue5 = (Integer) p3;
                contentScope4.getClass();
                if (((z83) composerScope5).R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Passes the onBackground color in the third slot and no style.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope5, R.string.fullscreen_btn_delete), null, ((AppColors) ((z83) composerScope5).j(ColorSchemeLocal.Local)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope5, 0, 0, 262138);
                } else {
                    ((z83) composerScope5).U();
                }
                return wj8.a;
            case 8:
                ContentScope contentScope5 = (ContentScope) p1;
                ComposerScope composerScope6 = (ComposerScope) p2;
                int intValue6 = (Integer) p3;
                contentScope5.getClass();
                if (((z83) composerScope6).R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Cases 8 and 9 run identical bodies, both showing
                    // R.string.fullscreen_btn_cancel with every optional slot left empty.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope6, R.string.fullscreen_btn_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope6, 0, 0, 262142);
                } else {
                    ((z83) composerScope6).U();
                }
                return wj8.a;
            case 9:
                ContentScope contentScope6 = (ContentScope) p1;
                ComposerScope composerScope7 = (ComposerScope) p2;
                int intValue7 = (Integer) p3;
                contentScope6.getClass();
                if (((z83) composerScope7).R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope7, R.string.fullscreen_btn_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope7, 0, 0, 262142);
                } else {
                    ((z83) composerScope7).U();
                }
                return wj8.a;
            case 10:
                ContentScope contentScope7 = (ContentScope) p1;
                ComposerScope composerScope8 = (ComposerScope) p2;
                int intValue8 = (Integer) p3;
                contentScope7.getClass();
                if (((z83) composerScope8).R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Passes the primary color, s13.M in the fifth slot and the body style. Every
                    // case here that fills the fifth slot also passes a non-zero first trailing
                    // int, here 1572864.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope8, R.string.fullscreen_btn_done), null, ((AppColors) ((z83) composerScope8).j(ColorSchemeLocal.Local)).primary, 0L, s13.M, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeProvider) ((z83) composerScope8).j(ThemeKeyHolder.Local)).body, (z83) composerScope8, 1572864, 0, 131002);
                } else {
                    ((z83) composerScope8).U();
                }
                return wj8.a;
            case 11:
                ContentScope contentScope8 = (ContentScope) p1;
                ComposerScope composerScope9 = (ComposerScope) p2;
                int intValue9 = (Integer) p3;
                contentScope8.getClass();
                if (((z83) composerScope9).R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Uses s13.L with the titleSmall style; case 12 instead passes the accent
                    // color with labelMedium.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope9, R.string.dialog_cancel_defense_keep_benefits), null, 0L, 0L, s13.L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeProvider) ((z83) composerScope9).j(ThemeKeyHolder.Local)).titleSmall, (z83) composerScope9, 1572864, 0, 131006);
                } else {
                    ((z83) composerScope9).U();
                }
                return wj8.a;
            case 12:
                ContentScope contentScope9 = (ContentScope) p1;
                ComposerScope composerScope10 = (ComposerScope) p2;
                int intValue10 = (Integer) p3;
                contentScope9.getClass();
                if (((z83) composerScope10).R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope10, R.string.dialog_cancel_defense_cancel_subscription), null, ((AppColors) ((z83) composerScope10).j(ColorSchemeLocal.Local)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeProvider) ((z83) composerScope10).j(ThemeKeyHolder.Local)).labelMedium, (z83) composerScope10, 0, 0, 131066);
                } else {
                    ((z83) composerScope10).U();
                }
                return wj8.a;
            case 13:
                LazyBlock lazyBlock = (LazyBlock) p1;
                ComposerScope composerScope11 = (ComposerScope) p2;
                int intValue11 = (Integer) p3;
                lazyBlock.getClass();
                // Cases 13 and 14 have no body: when R returns true nothing runs, and only the
                // false path calls U.
                if (!((z83) composerScope11).R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ((z83) composerScope11).U();
                }
                return wj8.a;
            case 14:
                LazyBlock lazyBlock2 = (LazyBlock) p1;
                ComposerScope composerScope12 = (ComposerScope) p2;
                int intValue12 = (Integer) p3;
                lazyBlock2.getClass();
                if (!((z83) composerScope12).R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    ((z83) composerScope12).U();
                }
                return wj8.a;
            case 15:
                qi4 lazyItemScope2 = (qi4) p1;
                ComposerScope composerScope13 = (ComposerScope) p2;
                int intValue13 = (Integer) p3;
                lazyItemScope2.getClass();
                if (((z83) composerScope13).R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Cases 15 and 16 are identical. The modifier chain applies wma.G with 2.0f,
                    // 0.0f and 2, then b.g with 36.0f, then b.s with 1.0f, then the background
                    // color at 0.6f with BaseShapes.DEFAULT, and the result goes to lf0.a.
                    lf0.a(BackgroundModifier.background(androidx.compose.foundation.layout.b.s(androidx.compose.foundation.layout.b.g(wma.G(EmptyModifier.INSTANCE, 2.0f, 0.0f, 2), 36.0f), 1.0f), ColorPalette.getBackgroundColor(0.6f, ((AppColors) ((z83) composerScope13).j(ColorSchemeLocal.Local)).background), BaseShapes.DEFAULT), (z83) composerScope13, 0);
                } else {
                    ((z83) composerScope13).U();
                }
                return wj8.a;
            case 16:
                qi4 lazyItemScope3 = (qi4) p1;
                ComposerScope composerScope14 = (ComposerScope) p2;
                int intValue14 = (Integer) p3;
                lazyItemScope3.getClass();
                if (((z83) composerScope14).R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    lf0.a(BackgroundModifier.background(androidx.compose.foundation.layout.b.s(androidx.compose.foundation.layout.b.g(wma.G(EmptyModifier.INSTANCE, 2.0f, 0.0f, 2), 36.0f), 1.0f), ColorPalette.getBackgroundColor(0.6f, ((AppColors) ((z83) composerScope14).j(ColorSchemeLocal.Local)).background), BaseShapes.DEFAULT), (z83) composerScope14, 0);
                } else {
                    ((z83) composerScope14).U();
                }
                return wj8.a;
            case 17:
                ContentScope contentScope10 = (ContentScope) p1;
                ComposerScope composerScope15 = (ComposerScope) p2;
                int intValue15 = (Integer) p3;
                contentScope10.getClass();
                if (((z83) composerScope15).R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope15, R.string.fullscreen_btn_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope15, 0, 0, 262142);
                } else {
                    ((z83) composerScope15).U();
                }
                return wj8.a;
            case 18:
                ColorState colorState = (ColorState) p1;
                ComposerScope composerScope16 = (ComposerScope) p2;
                int intValue16 = (Integer) p3;
                // Only this case completes the flag word itself. When bits 1 and 2 are both clear,
                // it adds 4 if f(colorState) returns true and 2 otherwise; an incoming 0 with f
                // true becomes 4.
                if ((intValue16 & 6) == 0) {
                    intValue16 |= ((z83) composerScope16).f(colorState) ? 4 : 2;
                }
                // The mask is 19 and the compared pattern is 18, so bit 1 now counts. A word of 18
                // gives false, while 20 (18 & 19 is 16) and 2 both give true.
                if (((z83) composerScope16).R(intValue16 & 1, (intValue16 & 19) != 18)) {
                    float spacing = Spacing.lineSpacing;
                    float thickness = Spacing.lineHeight;
                    // Spacing.lineSpacing goes to wma.G, b.e gets 1.0f, b.g gets
                    // Spacing.lineHeight, and the background takes colorState.color.
                    lf0.a(BackgroundModifier.background(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(wma.G(EmptyModifier.INSTANCE, 0.0f, spacing, 1), 1.0f), thickness), colorState.color, BaseShapes.DEFAULT), (z83) composerScope16, 0);
                } else {
                    ((z83) composerScope16).U();
                }
                return wj8.a;
            case 19:
                ContentScope contentScope11 = (ContentScope) p1;
                ComposerScope composerScope17 = (ComposerScope) p2;
                int intValue17 = (Integer) p3;
                contentScope11.getClass();
                if (((z83) composerScope17).R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope17, R.string.fullscreen_btn_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope17, 0, 0, 262142);
                } else {
                    ((z83) composerScope17).U();
                }
                return wj8.a;
            case 20:
                // Case 20 only casts its arguments. Unboxing p3 throws NullPointerException when
                // it is null, wrong types throw ClassCastException, and p1 and p2 are never used.
                AnimationSpecs animationSpecs = (AnimationSpecs) p1;
                ComposerScope composerScope18 = (ComposerScope) p2;
                ((Integer) p3).getClass();
                return wj8.a;
            case 21:
                ContentScope contentScope12 = (ContentScope) p1;
                ComposerScope composerScope19 = (ComposerScope) p2;
                int intValue18 = (Integer) p3;
                contentScope12.getClass();
                if (((z83) composerScope19).R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Passes a literal color from h19.e, size StringResources.sp(14), s13.M, and 2
                    // and 1 in the tenth and twelfth slots. Case 22 is the same except that it
                    // uses ColorPalette.highlight.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope19, R.string.dialog_focus_complete_start_next_without_break), null, h19.e(4279309336L), StringResources.sp(14), s13.M, null, 0L, null, 0L, 2, false, 1, 0, null, null, (z83) composerScope19, 1597824, 24960, 241578);
                } else {
                    ((z83) composerScope19).U();
                }
                return wj8.a;
            case 22:
                ContentScope contentScope13 = (ContentScope) p1;
                ComposerScope composerScope20 = (ComposerScope) p2;
                int intValue19 = (Integer) p3;
                contentScope13.getClass();
                if (((z83) composerScope20).R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope20, R.string.dialog_focus_complete_start_long_break), null, ColorPalette.highlight, StringResources.sp(14), s13.M, null, 0L, null, 0L, 2, false, 1, 0, null, null, (z83) composerScope20, 1597824, 24960, 241578);
                } else {
                    ((z83) composerScope20).U();
                }
                return wj8.a;
            case 23:
                ContentScope contentScope14 = (ContentScope) p1;
                ComposerScope composerScope21 = (ComposerScope) p2;
                int intValue20 = (Integer) p3;
                contentScope14.getClass();
                if (((z83) composerScope21).R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Differs from cases 21 and 22 by using s13.K and leaving the tenth and
                    // twelfth slots at 0.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope21, R.string.dialog_focus_complete_return_to_goals), null, h19.e(4284577161L), StringResources.sp(14), s13.K, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope21, 1597824, 0, 262058);
                } else {
                    ((z83) composerScope21).U();
                }
                return wj8.a;
            case 24:
                ContentScope contentScope15 = (ContentScope) p1;
                ComposerScope composerScope22 = (ComposerScope) p2;
                int intValue21 = (Integer) p3;
                contentScope15.getClass();
                if (((z83) composerScope22).R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Passes the muted color with s13.K in the fifth slot, so the first trailing
                    // int is 1572864.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope22, R.string.fullscreen_dialog_save_background_only), null, ((AppColors) ((z83) composerScope22).j(ColorSchemeLocal.Local)).muted, 0L, s13.K, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope22, 1572864, 0, 262074);
                } else {
                    ((z83) composerScope22).U();
                }
                return wj8.a;
            case 25:
                ContentScope contentScope16 = (ContentScope) p1;
                ComposerScope composerScope23 = (ComposerScope) p2;
                int intValue22 = (Integer) p3;
                contentScope16.getClass();
                if (((z83) composerScope23).R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Passes the secondary color with no style or fifth-slot value.
                    TextDisplay.render(StringResources.stringResource((z83) composerScope23, R.string.fullscreen_dialog_dismiss_later), null, ((AppColors) ((z83) composerScope23).j(ColorSchemeLocal.Local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope23, 0, 0, 262138);
                } else {
                    ((z83) composerScope23).U();
                }
                return wj8.a;
            case 26:
                ContentScope contentScope17 = (ContentScope) p1;
                ComposerScope composerScope24 = (ComposerScope) p2;
                int intValue23 = (Integer) p3;
                contentScope17.getClass();
                if (((z83) composerScope24).R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope24, R.string.home_reward_pass_confirm), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope24, 0, 0, 262142);
                } else {
                    ((z83) composerScope24).U();
                }
                return wj8.a;
            case 27:
                ContentScope contentScope18 = (ContentScope) p1;
                ComposerScope composerScope25 = (ComposerScope) p2;
                int intValue24 = (Integer) p3;
                contentScope18.getClass();
                if (((z83) composerScope25).R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope25, R.string.home_reward_pass_dismiss), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope25, 0, 0, 262142);
                } else {
                    ((z83) composerScope25).U();
                }
                return wj8.a;
            case 28:
                ContentScope contentScope19 = (ContentScope) p1;
                ComposerScope composerScope26 = (ComposerScope) p2;
                int intValue25 = (Integer) p3;
                contentScope19.getClass();
                if (((z83) composerScope26).R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope26, R.string.btn_to_settings), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope26, 0, 0, 262142);
                } else {
                    ((z83) composerScope26).U();
                }
                return wj8.a;
            // Reached for classId 29 and any other unlisted value, including negative ones.
            default:
                ContentScope contentScope20 = (ContentScope) p1;
                ComposerScope composerScope27 = (ComposerScope) p2;
                int intValue26 = (Integer) p3;
                contentScope20.getClass();
                if (((z83) composerScope27).R(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextDisplay.render(StringResources.stringResource((z83) composerScope27, R.string.btn_close), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (z83) composerScope27, 0, 0, 262142);
                } else {
                    ((z83) composerScope27).U();
                }
                return wj8.a;
        }
    }
}
