/*
 * One row of the settings list, which ComposeContentLambda kind 4 draws through
 * SettingsItemRow.content and no file declares: the row's title, its summary under it when there is
 * one, and what a tap on it does. SettingsComponents.PreferenceItem hands its rows to kind 4.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class SettingsItem(val title: String, val summary: String?, val onClick: () -> Unit)

object SettingsItemRow {

    /** The tappable row of [item]: the whole area, [modifier]'s padding included, answers a tap. */
    @JvmStatic
    @Composable
    fun content(item: SettingsItem, modifier: Modifier) {
        Column(Modifier.clickable(onClick = item.onClick).then(modifier)) {
            Text(item.title, style = MaterialTheme.typography.bodyLarge)
            if (item.summary != null) {
                Text(
                    item.summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
