/*
 * Picks the single LoggingPlatform when the class loads. It uses the default instance if that
 * class resolves; otherwise it takes the first of three named classes that can be instantiated
 * reflectively.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggingPlatformLoader {
  public static final LoggingPlatform PLATFORM;

  static {
    LoggingPlatform fallback;
    try {
      fallback = DefaultLoggingPlatform.INSTANCE;
    } catch (NoClassDefFoundError e) {
      // A missing default class is treated like an absent instance and falls through to the
      // reflective search.
      fallback = null;
    }
    if (fallback == null) {
      StringBuilder failures = new StringBuilder();
      for (int i = 0; i < 3; i++) {
        String className = LoggingPlatform.CLASS_NAMES[i];
        try {
          fallback =
              (LoggingPlatform)
                  Class.forName(className).getConstructor(new Class[] {}).newInstance(new Object[] {});
          break;
        } catch (Throwable e) {
          failures.append('\n');
          failures.append(className);
          failures.append(": ");
          // Constructor failures arrive wrapped, so the underlying cause is recorded instead.
          if (e instanceof InvocationTargetException) {
            failures.append(((InvocationTargetException) e).getCause());
          } else {
            failures.append(e);
          }
        }
      }
      // Class initialization fails, with one line per attempted class.
      if (fallback == null) {
        throw new IllegalStateException(failures.insert(0, "No logging platforms found:")
            .toString());
      }
    }
    PLATFORM = fallback;
  }
}
