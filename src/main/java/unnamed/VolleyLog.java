/*
 * Formats log messages with the calling thread id and the simple class and method of the first
 * caller outside this class. Errors are sent under the "Volley" tag through the Sentry helper.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {
    public static final String TAG;
    public static final boolean DEBUG;

    static {
        // Read once at class load, at Android's VERBOSE level for "Volley", so later changes to
        // the log level are not seen.
        DEBUG = Log.isLoggable("Volley", 2);
        TAG = VolleyLog.class.getName();

    }

    public static void debug(String message, Object... args) {
        if (DEBUG) {
            Log.d("Volley", buildMessage(message, args));
        }
    }

    public static void error(String message, Object... args) {
        io.sentry.android.core.SentryLogcatAdapter.e("Volley", buildMessage(message, args));
    }

    public static String buildMessage(String format, Object... args) {
        // Locale.US keeps number formatting the same on every device.
        String msg = String.format(Locale.US, format, args);

        StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
        String caller = "<unknown>";

        // Find the first caller outside this class
        for (int i = 2; i < trace.length; ++i) {
            if (!trace[i].getClassName().equals(TAG)) {
                String callingClass = trace[i].getClassName();
                // Keeps only what follows the last separator of each kind, reducing the class name
                // to its short inner name.
                callingClass = callingClass.substring(callingClass.lastIndexOf(46) + 1);
                callingClass = callingClass.substring(callingClass.lastIndexOf(36) + 1);
                String callingMethod = trace[i].getMethodName();
                caller = new StringBuilder(callingClass.length() + 1 + String.valueOf(callingMethod).length())
                        .append(callingClass).append(".").append(callingMethod).toString();
                break;
            }
        }

        long id = Thread.currentThread().getId();
        // Produces text such as "[12] Foo.bar: message", where 12 is the thread id.
        return new StringBuilder("[").append(id).append("] ").append(caller).append(": ").append(msg).toString();
    }
}
