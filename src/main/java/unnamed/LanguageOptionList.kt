/*
 * The language dialog's list (ComposeContent case 7 hands it to its lazy column), an R8 lambda class
 * no file declares: one row per option, the system default (null) first as the options give it, each
 * with a radio button that is on for the selected option and a tap that hands the option on.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R

class LanguageOptionList(
    private val options: List<String?>,
    private val selected: String?,
    private val onSelect: (String?) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(options) { tag ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(tag) }
                    .padding(horizontal = 24.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = tag == selected, onClick = { onSelect(tag) })
                Text(if (tag == null) stringResource(R.string.language_setting_system_default) else LanguageNames.displayName(tag) ?: tag)
            }
        }
    }
}
