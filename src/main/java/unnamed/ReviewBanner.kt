/*
 * The review banner on Home (ReviewViewModel decides when it shows): a question with the positive
 * answer ("Yes, I love it!", which opens the store page), the negative one ("Not really") and a
 * close button; each answer hides it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R

@Composable
fun ReviewBanner(viewModel: ReviewViewModel, modifier: Modifier = Modifier) {
    // Every answer and the close button set bannerVisible to false, so the next recomposition ends
    // here and the card is removed.
    val visible by viewModel.bannerVisible.collectAsState()
    if (!visible) return
    // The context is read during composition because onClick lambdas cannot read LocalContext, and
    // onPositive needs it to start the store activity.
    val context = LocalContext.current
    Card(modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).testTag("review_banner")) {
        Column(Modifier.padding(start = 16.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With weight(1f) the title takes the row's free width, which pushes the close
                // button to the end.
                Text(
                    stringResource(R.string.review_prompt_banner_title),
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.weight(1f),
                )
                // Closing without an answer still calls the view model, which records the prompt
                // as ignored so the scheduler's cooldown applies.
                IconButton(onClick = { viewModel.onDismiss() }, modifier = Modifier.testTag("review_close")) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            Row {
                // The positive answer hides the banner, opens the store page, and then records the
                // answer.
                TextButton(onClick = { viewModel.onPositive(context) }, modifier = Modifier.testTag("review_positive")) {
                    Text(stringResource(R.string.review_prompt_banner_positive))
                }
                // The negative answer hides the banner and records the answer, which starts the
                // negative cooldown.
                TextButton(onClick = { viewModel.onNegative() }, modifier = Modifier.testTag("review_negative")) {
                    Text(stringResource(R.string.review_prompt_banner_negative))
                }
            }
        }
    }
}
