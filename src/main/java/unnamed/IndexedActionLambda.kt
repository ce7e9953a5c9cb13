/*
 * The settings screen's language choice (kind 27): applies the chosen language tag as the app's
 * locale (null goes back to the system default), shows it in the row's summary and closes the dialog.
 * On API 33 and above it goes to the platform LocaleManager (which the settings row reads back, and
 * which restarts the app's activities in the new locale); AppCompatDelegate reaches the platform only
 * through an AppCompat activity, and the app's screens are ComponentActivities. Below 33 it goes to
 * AppCompatDelegate, which keeps it.
 */
package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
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
        if (Build.VERSION.SDK_INT >= 33) {
            val manager = context.getSystemService(LocaleManager::class.java)
            if (manager != null) {
                manager.applicationLocales =
                    if (languageTag == null) LocaleList.getEmptyLocaleList() else LocaleList.forLanguageTags(languageTag)
                return
            }
        }
        AppCompatDelegate.setApplicationLocales(
            if (languageTag == null) LocaleListCompat.getEmptyLocaleList()
            else LocaleListCompat.forLanguageTags(languageTag)
        )
    }
}
