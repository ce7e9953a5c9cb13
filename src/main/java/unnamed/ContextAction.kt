/*
 * The settings screen's row actions that open another screen or app from a Context, chosen by kind:
 * 5 the open-source licences, 6 and 7 the subscription management screen (lifetime and subscription
 * rows), 8 the full-screen background customization, 10 the store page to rate the app, 11 the
 * YouTube channel, 25 the customization editor's end of a save (the editor's onSaved).
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.settings.presentation.LicenseActivity
import timber.log.Timber

class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {

    private var onDone: (() -> Unit)? = null

    /** Kind 25: runs [onDone] once the save went through. */
    constructor(kind: Int, context: Context, onDone: () -> Unit) : this(context, kind) {
        this.onDone = onDone
    }

    override fun invoke() {
        when (kind) {
            5 -> context.startActivity(Intent(context, LicenseActivity::class.java))
            // Named by class name: the subscription and customization screens are started the same
            // way whether or not this build holds them; a build without them reports it in the log.
            6, 7 -> openScreen(SUBSCRIPTION_MANAGEMENT_ACTIVITY)
            8 -> openScreen(FULL_SCREEN_CUSTOMIZATION_ACTIVITY)
            10 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                openOrFallback(intent, "https://play.google.com/store/apps/details?id=" + context.packageName)
            }
            11 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_CHANNEL_URL))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                openOrFallback(intent, null)
            }
            25 -> onDone?.invoke()
            else -> throw IllegalArgumentException("no settings action $kind")
        }
    }

    private fun openScreen(className: String) {
        try {
            context.startActivity(Intent().setClassName(context, className))
        } catch (e: ActivityNotFoundException) {
            Timber.tag("Settings").e(e, "screen not available: %s", className)
        }
    }

    /** Starts [intent]; without an app for it, opens [fallbackUrl] in a browser, else says so. */
    private fun openOrFallback(intent: Intent, fallbackUrl: String?) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                if (fallbackUrl == null) throw e
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
            } catch (e2: ActivityNotFoundException) {
                Toast.makeText(context, R.string.error_no_browser_found, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        const val SUBSCRIPTION_MANAGEMENT_ACTIVITY =
            "com.renravo.studyaide.feature.settings.presentation.subscription.SubscriptionManagementActivity"
        const val FULL_SCREEN_CUSTOMIZATION_ACTIVITY =
            "com.renravo.studyaide.feature.settings.presentation.FullScreenCustomizationActivity"
        const val YOUTUBE_CHANNEL_URL = "http://www.youtube.com/channel/CHANNEL_ID"
    }
}
