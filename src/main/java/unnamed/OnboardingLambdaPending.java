/*
 * Kinds 5 and 8 of OnboardingLambda: restart lambdas of ItemRow.bind and ImageRenderer.render over
 * ItemHolder and ImageHolder, composables whose bodies no file holds; the other app kinds (6, 7, 9,
 * 12-15, 18, 19, 27) are in OnboardingLambda. They go back into OnboardingLambda's switch when
 * those composables come in.
 */
package unnamed;

final class OnboardingLambdaPending {
    Object invoke(int kind, Object payload, Object first, Object second) {
        switch (kind) {
            case 5:
                // Kinds 5, 8, 12 and 14 forward the payload and the f41 argument to a render
                // helper, always with asc.N(1) as the last argument; the second argument is
                // ignored.
                ItemRow.bind((ItemHolder) payload, (f41) first, asc.N(1));
                return wj8.a;
            case 8:
                ImageRenderer.render((ImageHolder) payload, (f41) first, asc.N(1));
                return wj8.a;
        }
        return null;
    }
}
