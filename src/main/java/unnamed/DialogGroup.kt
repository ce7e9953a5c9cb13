/*
 * The home screen's notification priming sheet: a bottom sheet that explains why notifications
 * help and offers to allow them (which opens the system dialog) or to decide later.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R

object DialogGroup {
    /**
     * Shows the sheet: [onAllow] for the allow button, [onLater] for "maybe later", and
     * [onDismiss] when the sheet is swiped or tapped away.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun showPair(onAllow: () -> Unit, onLater: () -> Unit, onDismiss: () -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.msg_request_notification_permission), textAlign = TextAlign.Center)
                Button(onClick = onAllow, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.notification_priming_allow))
                }
                TextButton(onClick = onLater) {
                    Text(stringResource(R.string.notification_priming_later))
                }
            }
        }
    }
}
