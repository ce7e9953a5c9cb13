/*
 * The settings screen's language choice (kind 27): applies the chosen language tag as the app's
 * locale (null goes back to the system default), shows it in the row's summary and closes the dialog.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat

class IndexedActionLambda(
    private val kind: Int,
    private val context: Context,
    private val dialogState: MutableState<Boolean>,
    private val languageState: MutableState<String?>,
) : (String?) -> Unit {

    override fun invoke(languageTag: String?) {
        if (kind != 27) throw IllegalArgumentException("no indexed action $kind")
        dialogState.value = false
        languageState.value = languageTag
        AppCompatDelegate.setApplicationLocales(
            if (languageTag == null) LocaleListCompat.getEmptyLocaleList()
            else LocaleListCompat.forLanguageTags(languageTag)
        )
    }
}
