/*
 * The settings screen's contact row (kind 0): opens a mail to the feedback address whose body
 * carries the app version, the Android version and the device, so replies can tell them apart.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.renravo.studyaide.R

class ContactAction(
    private val context: Context,
    private val versionName: String?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val body = "\n\n---\nApp version: " + versionName +
            "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")" +
            "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_ADDRESS))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_ADDRESS))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.activity_setting_title_contact))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_no_browser_found, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val FEEDBACK_ADDRESS = "feedback@mail.example"
    }
}
