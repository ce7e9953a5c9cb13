/*
 * Library fragment moved out of UiHelpers (kept out of the build): the static helpers R8 had merged
 * into that holder from other libraries: androidx.core's TypedArrayUtils and ColorStateListInflater
 * pieces (attrOrFallback, namedTint, namedComplexColor, hasAttribute, obtainAttributes and the XML
 * parser checks), an event recorder, Media3 Util's Dolby Vision display check, and a
 * java.util.logging async logger with an executor wrapper. The white-noise mixer panel stays in
 * UiHelpers; nothing in the app's own code calls these.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import androidx.compose.ui.node.LayoutNode;
import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import org.xmlpull.v1.XmlPullParser;

public abstract class UiHelpersFragments {

    /**
     * Returns the attribute id itself, not its value: attr when the theme resolves it to a nonzero
     * resource id, otherwise fallbackAttr. The TypedValue starts with resourceId 0, so an
     * attribute the theme lacks yields the fallback.
     */
    public static int attrOrFallback(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return attr;
        }
        return fallbackAttr;
    }

    /**
     * Reads the tint attribute at array index 1, but only when the XML tag declares android:tint.
     * An inline colour becomes a single-colour list, and a resource reference is inflated as a
     * colour state list with the given theme. Inflation errors are logged and give null, and so
     * does an absent attribute.
     */
    public static ColorStateList namedTint(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        if (hasAttribute(parser, "tint")) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            // Type 2 is an unresolved theme attribute reference.
            if (type != 2) {
                // Types 28..31 hold an inline color value.
                if (type >= 28 && type <= 31) {
                    return ColorStateList.valueOf(value.data);
                }
                Resources resources = array.getResources();
                int resourceId = array.getResourceId(1, 0);
                ThreadLocal typedValueCache = ColorStateLists.TYPED_VALUE_CACHE;
                try {
                    return ColorStateLists.inflate(resources, resources.getXml(resourceId), theme);
                } catch (Exception e) {
                    io.sentry.android.core.o0.d("CSLCompat", "Failed to inflate ColorStateList.", e);
                    return null;
                }
            }
            // Reached only for type 2: the value is handed to Errors.failWith with an index-1
            // message instead of being inflated.
            Errors.failWith(value, "Failed to resolve attribute at index 1: ");
        }
        return null;
    }

    /**
     * Works like namedTint but for any attribute name and index. An absent attribute, a failed
     * inflation or a null result all end in the default ComplexColorValue built with 0, so callers
     * always receive a non-null value.
     */
    public static ComplexColorValue namedComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ComplexColorValue(data, 3, null, null);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            ComplexColorValue color;
            try {
                color = ComplexColorValue.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                io.sentry.android.core.o0.d("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                color = null;
            }
            if (color != null) {
                return color;
            }
        }
        return new ComplexColorValue(0, 3, null, null);
    }

    /**
     * Looks the attribute up only in the Android resource namespace, so an unprefixed or
     * differently prefixed attribute of the same name is not seen.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Without a theme, attributes are read from the resources alone, so theme references stay
     * unresolved. With a theme, they are resolved through it, with no default style attribute or
     * style resource.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * A null key makes this a no-op. Otherwise the event is stamped with
     * SystemClock.elapsedRealtime, which counts from boot including deep sleep and is not affected
     * by wall-clock changes.
     */
    public static void recordEvent(EventRecorder recorder, EventKey key, String... values) {
        if (key == null) {
            return;
        }
        Clocks.DEFAULT.getClass();
        recorder.record(key, SystemClock.elapsedRealtime(), values);
    }

    /**
     * Only the default display (id 0) is checked, and only if it reports HDR. A missing display
     * service, display or capabilities object all give false.
     */
    public static boolean supportsDolbyVision(Context context) {
        DisplayManager systemService = (DisplayManager) context.getSystemService("display");
        Display display;
        if (systemService != null) {
            display = systemService.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities == null) {
                return false;
            }
            int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
            // HDR type 1 is Dolby Vision.
            for (int hdrType : supportedHdrTypes) {
                if (hdrType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG, and getName is only called once the type matches.
     * Parser exceptions are rethrown unchecked through sneakyThrow.
     */
    public static boolean isEndTag(XmlPullParser parser, String name) {
        try {
            return parser.getEventType() == 3 && parser.getName().equals(name);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG; as in isEndTag, the name is compared only after the
     * type matches.
     */
    public static boolean isStartTag(XmlPullParser parser, String name) {
        try {
            return parser.getEventType() == 2 && parser.getName().equals(name);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans the attributes in order by exact name; the first match wins, and null means no
     * attribute matched.
     */
    public static String attributeValue(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Builds the log task from the arguments, captures the current context snapshot and runs both,
     * wrapped with a fresh TaskState, on the executor. The message is therefore written later, on
     * whatever thread the executor uses.
     */
    public static final void logAsync(Level level, Executor executor, Exception e, String message, Object... args) {
        LogTask task = new LogTask(level, e, message, args, 13, false);
        int logLevel = LogConfig.LEVEL;
        ContextSnapshot snapshot = ContextSnapshots.current();
        TaskState state = new TaskState();
        executor.execute(new WrappedRunnable(12, state, snapshot, task));
    }

    /**
     * The same-thread executor is returned unchanged; any other executor is wrapped in a
     * PropagatingExecutor tied to owner.
     */
    public static Executor wrapExecutor(Executor executor, PendingResult owner) {
        if (executor == SameThreadExecutor.INSTANCE) {
            return executor;
        }
        return new PropagatingExecutor(executor, owner, 2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
