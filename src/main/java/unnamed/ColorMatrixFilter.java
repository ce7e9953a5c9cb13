/*
 * Wraps a platform ColorFilter and exposes its 4x5 color matrix as a float array, read once from
 * the platform object and cached in colorMatrix. equals compares these arrays element by element.
 * hashCode and toString read only the cached field and never trigger the read.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilterBase {
    // Lazily read from the wrapped platform filter
    public float[] colorMatrix;

    public ColorMatrixFilter(final ColorFilter colorFilter) {
        super(colorFilter);
    }

    /**
     * Returns the cached array if there is one; otherwise it copies the matrix out of a
     * ColorMatrixColorFilter and caches it. For any other filter type it reports an error and
     * returns null without caching, so every later call reports again.
     */
    public final float[] getColorMatrix() {
        float[] values = this.colorMatrix;
        if (values == null) {
            final ColorFilter colorFilter = this.colorFilter;
            if (colorFilter instanceof ColorMatrixColorFilter) {
                final ColorMatrix colorMatrix = new ColorMatrix();
                ((ColorMatrixColorFilter) colorFilter).getColorMatrix(colorMatrix);
                values = colorMatrix.getArray();
                this.colorMatrix = values;
            } else {
                ErrorReporter.report("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
                values = null;
            }
        }
        return values;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ColorMatrixFilter) {
            // Both sides go through getColorMatrix, so comparing two filters fills both caches.
            if (Arrays.equals(this.getColorMatrix(), ((ColorMatrixFilter) other).getColorMatrix())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Reads the field directly, so an instance whose matrix was never fetched hashes to 0
        // until getColorMatrix or equals has run on it.
        final float[] colorMatrix = this.colorMatrix;
        if (colorMatrix != null) {
            return Arrays.hashCode(colorMatrix);
        }
        return 0;
    }

    @Override
    public final String toString() {
        final float[] colorMatrix = this.colorMatrix;
        String value;
        if (colorMatrix == null) {
            value = "null";
        } else {
            value = StringHelper.concat("ColorMatrix(values=", Arrays.toString(colorMatrix), ")");
        }
        return StringHelper.concat("ColorMatrixColorFilter(colorMatrix=", value, ")");
    }
}
