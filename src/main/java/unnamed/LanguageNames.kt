/*
 * The languages the settings screen offers, their names as shown (each in its own language), and the
 * dialog to choose one; the first entry, null, is the system default.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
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

    /** A dialog listing the system default and [SUPPORTED], with [selected] marked. */
    @JvmStatic
    @Composable
    fun LanguageSelector(selected: String?, onDismiss: () -> Unit, onSelect: (String?) -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.language_setting_title)) },
            text = {
                Column {
                    (listOf<String?>(null) + SUPPORTED).forEach { tag ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { onSelect(tag) }
                                .padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = tag == selected, onClick = { onSelect(tag) })
                            Text(
                                if (tag == null) stringResource(R.string.language_setting_system_default)
                                else displayName(tag) ?: tag
                            )
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
            },
        )
    }
}
