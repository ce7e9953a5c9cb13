/*
 * Reads a layout reference and min and max width and height dimensions from the attributes of the
 * parser's current XML element. A value keeps its default when its attribute is absent: NaN for
 * each size, -1 for the id. A referenced resource of type layout is loaded as soon as its id is
 * read.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

public final class LayoutAttributeReader {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public int layoutId = -1;

    public LayoutAttributeReader(Context context, XmlResourceParser xmlResourceParser) {
        // Resolves only the attributes listed in LayoutStyleable.ATTRIBUTES; the array is recycled
        // after the loop and must not be used after that.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), LayoutStyleable.ATTRIBUTES);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        // Visits only attributes present on the element; getIndex gives each one's position in
        // ATTRIBUTES.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            // Position 0 is the layout reference; positions 1 to 4 are maxHeight, minHeight,
            // maxWidth and minWidth, in that order.
            if (index == 0) {
                this.layoutId = typedArrayObtainStyledAttributes.getResourceId(index, this.layoutId);
                // getResourceTypeName throws Resources.NotFoundException when the id names no
                // resource.
                String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                context.getResources().getResourceName(this.layoutId);
                // Only a reference of type layout is loaded; any other type just keeps the id.
                if ("layout".equals(resourceTypeName)) {
                    new LayoutLoader().load(context, this.layoutId);
                }
            } else if (index == 1) {
                this.maxHeight = typedArrayObtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = typedArrayObtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = typedArrayObtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = typedArrayObtainStyledAttributes.getDimension(index, this.minWidth);
            }
        }
        typedArrayObtainStyledAttributes.recycle();
    }
}
