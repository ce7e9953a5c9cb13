/*
 * Turns a decoded Bitmap into an ImageResult that carries the URI, aspect ratio, width and height
 * fixed at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapToImageResultMapper implements Transformation {

    // Fields
    public final String uriString;
    public final double aspectRatio;
    public final int width;
    public final int height;

    // Constructor
    public BitmapToImageResultMapper(String uriString, double aspectRatio, int width, int height) {
        this.uriString = uriString;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object bitmapObj) {
        // apply expects a Bitmap; any other object fails the cast with ClassCastException.
        Bitmap bitmap = (Bitmap) bitmapObj;
        // Resources.getSystem() holds only system resources, so the drawable takes the system
        // density rather than an app-specific one.
        Resources resources = Resources.getSystem();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        Uri uri = Uri.parse(uriString);
        return new ImageResult(drawable, uri, aspectRatio, width, height, null);
    }

}
