package unnamed

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The white-noise page (J14) over the audio player view model, as Home's pager page 3 shows it:
 * tapping a sound adds it to the view model's mix, tapping it again takes it out, and the
 * category tabs filter the grid.
 */
@RunWith(RobolectricTestRunner::class)
class WhiteNoiseScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingASoundMixesItInAndOut() {
        val viewModel = AudioPlayerViewModel(ApplicationProvider.getApplicationContext<Application>())
        compose.setContent { WhiteNoiseScreenBase.WhiteNoiseScreen(viewModel, currentComposer, 0) }
        compose.waitForIdle()

        // The grid's card (clickable); once mixed in, the mixer shows the title too.
        val bonfireCard = hasText("Bonfire") and hasClickAction()
        compose.onNode(bonfireCard).performClick()
        compose.waitUntil(5_000) { viewModel.trackList.value.any { it.fileName == "se21" } }
        val bonfire = viewModel.trackList.value.first { it.fileName == "se21" }
        assertEquals(28, bonfire.seq)
        assertTrue(bonfire.id != 0)

        compose.onNode(bonfireCard).performClick()
        compose.waitUntil(5_000) { viewModel.trackList.value.none { it.fileName == "se21" } }

        compose.onNodeWithText("Fire").performClick()
        compose.onNodeWithText("Bonfire").assertIsDisplayed()
        compose.onNodeWithText("Gentle Rain").assertDoesNotExist()
    }
}
