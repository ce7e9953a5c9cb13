/*
 * Mutable three-component float vector whose components are read and written by index 0 to 2.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVectorBase {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float getComponent(int i) {
        // Any index outside 0 to 2 returns 0.0f rather than throwing, so getComponent(5) gives
        // 0.0f.
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? 0.0f : v3;
            }
            return v2;
        }
        return v1;
    }

    @Override
    public final int getComponentCount() {
        return 3;
    }

    @Override
    public final AnimationVectorBase copy() {
        // Returns a fresh vector of zeros, not one holding this vector's current values.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
        v3 = 0.0f;
    }

    @Override
    public final void setComponent(float f, int i) {
        // An index outside 0 to 2 is ignored and leaves all components unchanged.
        if (i == 0) {
            v1 = f;
        } else if (i == 1) {
            v2 = f;
        } else {
            if (i != 2) {
                return;
            }
            v3 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Components are compared with float ==, so a vector holding NaN never equals another
        // vector, even one with the same components.
        if ((obj instanceof AnimationVector3D)
                && ((AnimationVector3D) obj).v1 == v1
                && ((AnimationVector3D) obj).v2 == v2
                && ((AnimationVector3D) obj).v3 == v3) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three component hashes as ((h1 * 31) + h2) * 31 + h3, so component order
        // affects the result.
        return Float.hashCode(v3) + ((Float.hashCode(v2) + (Float.hashCode(v1) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }

}
