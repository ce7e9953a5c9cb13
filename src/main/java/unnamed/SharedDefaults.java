/*
 * Builds one static dd2 at class load from ThemeFactory(5).
 */
package unnamed;

public abstract class SharedDefaults {
    public static final dd2 instance;

    static {
        ThemeFactory themeFactory = new ThemeFactory(5);
        instance = new dd2(1, themeFactory);
    }
}
