/*
 * The languages the settings screen offers, their names as shown (each in its own language), and the
 * dialog to choose one; the first entry, null, is the system default.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.Locale

object LanguageNames {

    /** The language tags offered, after the system default. */
    @JvmField
    val SUPPORTED: List<String> = listOf("en", "ko", "ja", "zh-TW", "es")

    /**
     * The name of [languageTag] in its own language, capitalised ("ko" gives "한국어", "en" gives
     * "English"); null for an empty or undefined tag.
     */
    @JvmStatic
    fun displayName(languageTag: String): String? {
        val locale = Locale.forLanguageTag(languageTag)
        val name = locale.getDisplayName(locale)
        if (locale.language.isEmpty() || name.isBlank()) return null
        return name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }

    /**
     * A dialog listing the system default and [SUPPORTED], with [selected] marked: the first
     * commit's language list (ComposeContent case 7) on a dialog surface; a tap outside closes it.
     */
    @JvmStatic
    @Composable
    fun LanguageSelector(selected: String?, onDismiss: () -> Unit, onSelect: (String?) -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = RoundedCornerShape(28.dp)) {
                val list = remember(selected, onSelect) { ComposeContent(7, selected, onSelect, listOf<String?>(null) + SUPPORTED) }
                list.invoke(null, currentComposer, 0)
            }
        }
    }
}
