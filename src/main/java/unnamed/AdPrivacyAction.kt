/*
 * The settings screen's ad-privacy row (kind 1): shows UMP's privacy options form from the activity
 * behind the Context; when it closes, the row stays only while privacy options are still required.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

class AdPrivacyAction(
    private val kind: Int,
    private val context: Context,
    private val privacyState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        var base: Context? = context
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        val activity = base as? Activity ?: return
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
            if (error != null) {
                Timber.tag("AdConsent").w("privacy options form: %s", error.message)
            }
            privacyState.value = AdConsentManager.isPrivacyOptionsRequired(context)
        }
    }
}
