/*
 * The promo-code dialog's submit action (kind 0): closes the dialog and opens Google Play's redeem
 * page for the entered code; without an app or browser for it, says so.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renravo.studyaide.R

class ContextState(
    private val context: Context,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(code: String) {
        dialogState.value = false
        if (code.isBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/redeem?code=" + Uri.encode(code.trim())))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_no_browser_found, Toast.LENGTH_LONG).show()
        }
    }
}
