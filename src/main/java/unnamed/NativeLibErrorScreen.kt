/*
 * Shown by the home screen instead of its content when the native library failed to load: reports
 * the failure with the device and package diagnostics to the crash reporter once, explains the
 * problem and offers to open the app's Play Store page, where it can be reinstalled.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import com.renravo.studyaide.security.NativeLib

object NativeLibErrorScreen {
    @JvmStatic
    @Composable
    fun show(activity: Activity) {
        LaunchedEffect(Unit) {
            NativeLib.reportLoadFailureIfNeeded(activity)
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.native_lib_error_title), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.native_lib_error_message), textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            Button(onClick = { openStorePage(activity) }) {
                Text(stringResource(R.string.native_lib_error_button))
            }
        }
    }

    private fun openStorePage(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")),
            )
        }
    }
}
