/*
 * The full-screen clock's font styles the customization offers (BackgroundState.fontStyle); the
 * editor previews each in its own font (fontKey), and analytics receives its name.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

enum class FontStyle(@JvmField val fontKey: FontFamily) {
    Default(FontFamily.Default),
    Serif(FontFamily.Serif),
    Mono(FontFamily.Monospace),
    Cursive(FontFamily.Cursive),
}
