/*
 * Runs one of six two-argument bodies picked by caseIndex; each takes an f41 and an Integer and
 * returns wj8.a. Cases 0, 2 and 4 and the default pass the captured i21, the f41 and an asc.N
 * value to a helper, with a different constant in each case. Cases 1 and 3 treat the f41 as a z83
 * and call R with bits of the integer, then either invoke captured or call U.
 */
package unnamed;

public final class DispatchFunction2 implements f73 {
    public final int caseIndex;
    /**
     * Used by every branch, either as a helper argument or invoked directly.
     */
    public final i21 captured;

    public DispatchFunction2(final i21 captured, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        switch (caseIndex) {
            case 0:
                final f41 scope0 = (f41)arg0;
                final Integer depth0 = (Integer)arg1;
                // Null check: a null Integer throws NullPointerException before the helper runs.
                depth0.getClass();
                lc.b(captured, scope0, asc.N(439));
                return wj8.a;

            case 1:
                final f41 scope1 = (f41)arg0;
                // Unboxing here throws NullPointerException on a null Integer.
                final int depth1 = (Integer)arg1;
                final z83 composer1 = (z83)scope1;
                // R receives the low bit of the integer and whether its two low bits differ from
                // binary 10. For 2 that gives (0, false), and for 3 it gives (1, true).
                if (composer1.R(depth1 & 1, (depth1 & 3) != 2)) {
                    WhiteNoiseScope whiteNoiseScope = WhiteNoiseScope.a;
                    // Invokes captured with WhiteNoiseScope.a, the z83 and the integer 6.
                    captured.invoke(whiteNoiseScope, composer1, Integer.valueOf(6));
                } else {
                    composer1.U();
                }
                return wj8.a;

            case 2:
                final f41 scope2 = (f41)arg0;
                final Integer depth2 = (Integer)arg1;
                depth2.getClass();
                oz2.e(captured, scope2, asc.N(7));
                return wj8.a;

            case 3:
                final f41 scope3 = (f41)arg0;
                final int depth3 = (Integer)arg1;
                final z83 composer3 = (z83)scope3;
                if (composer3.R(depth3 & 1, (depth3 & 3) != 2)) {
                    // Here captured receives only the z83 and 0.
                    captured.invoke(composer3, Integer.valueOf(0));
                } else {
                    composer3.U();
                }
                return wj8.a;

            case 4:
                final f41 scope4 = (f41)arg0;
                final Integer depth4 = (Integer)arg1;
                depth4.getClass();
                ls5.a(captured, scope4, asc.N(7));
                return wj8.a;

            // Any caseIndex other than 0 through 4 lands here and uses the constant 55.
            default:
                final f41 scope5 = (f41)arg0;
                final Integer depth5 = (Integer)arg1;
                depth5.getClass();
                ze7.a(captured, scope5, asc.N(55));
                return wj8.a;
        }
    }

    public DispatchFunction2(final i21 captured, final int unused, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
