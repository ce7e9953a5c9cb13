/*
 * Abstract base for a named color space with an id and a packed model value; subclasses supply
 * component ranges, luminance and conversions, while this class checks construction and bases
 * equality, hashing and toString on id, name and model.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final int colorId;
    public final String name;
    public final long model;

    public ColorSpace2(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.colorId = id;
        // Fields are assigned before validation; a null name fails here on length() with a
        // NullPointerException before the report runs, and an empty name reaches the report and
        // then throw null, which also raises a NullPointerException.
        if (name.length() == 0) {
            ErrorReporter.report("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // Accepted ids run from -1 to 63 inclusive; 64 or -2 is reported and rejected the same
        // way.
        if (id < -1 || id > 63) {
            ErrorReporter.report("The id must be between -1 and 63");
            throw null;
        }
    }

    public abstract float getLuminance(float v0, float v1, float v2);

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    public boolean isRgb() {
        return false;
    }

    public abstract long toPackedRgb(float v0, float v1, float v2);

    public abstract long transform(float v0, float v1, float v2, float v3, ColorSpace2 target);

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        return this.colorId == colorSpace2.colorId && this.name.equals(colorSpace2.name) && BackgroundModifier.isSameModel(this.model, colorSpace2.model);
    }

    public int hashCode() {
        return StringUtils.combineHash(this.name.hashCode() * 31, 31, this.model) + this.colorId;
    }

    public final String toString() {
        String model = BackgroundModifier.describeModel(this.model);
        StringBuilder sb = new StringBuilder(this.name);
        sb.append(" (id=");
        sb.append(this.colorId);
        sb.append(", model=");
        sb.append(model);
        sb.append(")");
        return sb.toString();
    }
}
