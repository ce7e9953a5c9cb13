/*
 * Library fragments moved out of ComposeSlotRenderer.java; nothing in the app's own code calls
 * them. Cases 0 to 2 are Compose measure lambdas (hy4/by4/v91/v36 are MeasureScope, Measurable,
 * Constraints and Placeable; x91 a minified constraints offset): a child measured with 10 taken off
 * one side, and one placed with an alignment block. Case 18 draws a divider line from a colour
 * parameter (ColorState) with Spacing's line values, neither of which any file declares. The app
 * reaches them through the real libraries.
 */
package unnamed;

public final class ComposeSlotRendererFragments implements ComposableSlotLambda {
    public final int classId;

    public ComposeSlotRendererFragments(int index) {
        this.classId = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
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
            default:
                return wj8.a;
        }
    }
}
