/*
 * Returns a value taken from the stored owner. Id 0 returns owner.select applied to owner.state,
 * and any other id returns the owner itself.
 */
package unnamed;

public final class ValueProviderLambda implements NoArgFunction {
    public final int classId;
    public final ValueOwner owner;

    public ValueProviderLambda(ValueOwner valueOwner, int i) {
        this.classId = i;
        this.owner = valueOwner;
    }

    @Override
    public final Object invoke() {
        ValueOwner valueOwner = this.owner;
        switch (this.classId) {
            case 0:
                // State is read at call time, so each invoke sees the owner's current state.
                return valueOwner.select(valueOwner.state);
            default:
                return valueOwner;
        }
    }
}
