/*
 * No-argument function that, by caseIndex, returns either the owner host's current source value or
 * the result of AsyncImageComponent.resolve with false.
 */
package unnamed;

public final class ResultProvider implements NoArgFunction {
    public final int caseIndex;
    public final OwnerHolder owner;

    public ResultProvider(OwnerHolder ownerHolder, int i) {
        this.caseIndex = i;
        this.owner = ownerHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ResultOwner resultOwner = this.owner;
        switch (i) {
            case 0:
                ResultValue current = resultOwner.getHost().getSource().getCurrent();
                // When the source has no current value, a fallback is created from that source
                // with AdManager2.DEFAULT_ENTRY instead of returning null.
                if (current == null) {
                    current = EnumEntriesFactory.create(resultOwner.getHost().getSource(), AdManager2.DEFAULT_ENTRY);
                }
                return current;
            default:
                return AsyncImageComponent.resolve(resultOwner, false);
        }
    }
}
