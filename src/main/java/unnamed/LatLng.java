/*
 * Immutable float coordinate pair whose constructor checks the value ranges, with equality and
 * hashing based on the two values.
 */
package unnamed;

public final class LatLng implements Coordinate {
    public final float latitude;
    public final float longitude;

    /**
     * Both bounds are inclusive, so 90 and -180 pass, while 90.5 or NaN fail the check handed to
     * require.
     */
    public LatLng(float latitude, float longitude) {
        EnumEntriesFactory.require("Invalid latitude or longitude", latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LatLng.class != obj.getClass()) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        return this.latitude == latLng.latitude && this.longitude == latLng.longitude;
    }

    /**
     * Combines the two hashes as 31 times (527 plus the latitude hash) plus the longitude hash;
     * for 0,0 that gives 527 * 31 = 16337.
     */
    public final int hashCode() {
        return Float.valueOf(this.longitude + 0.0f).hashCode() + ((Float.valueOf(this.latitude + 0.0f).hashCode() + 527) * 31);
    }

    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
