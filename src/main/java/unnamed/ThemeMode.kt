/*
 * The full-screen view's colour theme as the customization saves it (its name is stored): follow the
 * system, or always light, or always dark.
 */
package unnamed

enum class ThemeMode {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK,
}
