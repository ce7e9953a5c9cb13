/*
 * The home screen's notification priming sheet: a sheet at the bottom of the home screen, over a
 * scrim, that explains why notifications help and offers to allow them (which opens the system
 * dialog) or to decide later; tapping the scrim closes it. It is drawn inside the home screen's
 * own box (above the pages, whatever their order) rather than in a window of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.renravo.studyaide.R

object DialogGroup {
    /**
     * Shows the sheet: [onAllow] for the allow button, [onLater] for "maybe later", and
     * [onDismiss] when the scrim around it is tapped.
     */
    @JvmStatic
    @Composable
    fun showPair(onAllow: () -> Unit, onLater: () -> Unit, onDismiss: () -> Unit) {
        Box(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        ) {
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .testTag("priming_sheet")
                    // The sheet itself takes its taps, so they don't reach the scrim.
                    .pointerInput(Unit) { detectTapGestures { } },
                shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
                color = MaterialTheme.colorScheme.surfaceContainerLow,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp, vertical = 16.dp),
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
}
