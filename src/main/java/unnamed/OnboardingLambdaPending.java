/*
 * Kinds of OnboardingLambda that are the app's but wait for classes no file in the build declares:
 * 5, 8, 12 and 14 (restart lambdas of ItemRow.bind, ImageRenderer.render, ContentRenderer.render
 * and ComposeRunner.render over ItemHolder/ImageHolder/LicenseItem), 6 and 7 (TextHolder,
 * LabelHolder) and 15 (OffsetConsumer); kinds 9 (the customization's recent-colour swap) and 13
 * (the web view's back button) are in OnboardingLambda.
 * They go back into OnboardingLambda's switch when those classes come in.
 */
package unnamed;

final class OnboardingLambdaPending {
    Object invoke(int kind, Object payload, Object first, Object second) {
        switch (kind) {
            case 5:
                // Kinds 5, 8, 12 and 14 forward the payload and the f41 argument to a render
                // helper, always with asc.N(1) as the last argument; the second argument is
                // ignored.
                ItemRow.bind((ItemHolder) this.payload, (f41) first, asc.N(1));
                return wj8.a;
            case 6: {
                TextHolder textHolder = (TextHolder) this.payload;
                z83 composer = (z83) first;
                int changed = ((Integer) second).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    m38.d(textHolder.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return wj8.a;
            }
            case 7: {
                LabelHolder labelHolder = (LabelHolder) this.payload;
                z83 composer = (z83) first;
                ((Integer) second).intValue();
                // The read is bracketed by a0 with a fixed key and p(false). Kinds 7, 28 and the
                // default branch return the string they read instead of the shared value.
                composer.a0(666084174);
                String label = labelHolder.label;
                composer.p(false);
                return label;
            }
            case 8:
                ImageRenderer.render((ImageHolder) this.payload, (f41) first, asc.N(1));
                return wj8.a;
            case 12:
                ((ContentRenderer) this.payload).render((f41) first, asc.N(1));
                return wj8.a;
            case 14:
                ComposeRunner.render((LicenseItem) this.payload, (f41) first, asc.N(1));
                return wj8.a;
            case 15: {
                OffsetConsumer offsetConsumer = (OffsetConsumer) this.payload;
                // The m76 change is not used; only field a of the ym5 offset reaches the consumer.
                m76 change = (m76) first;
                offsetConsumer.accept(((ym5) second).a);
                return wj8.a;
            }
        }
        return null;
    }
}
