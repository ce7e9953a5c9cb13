package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bgmapi.BgmApiServer

/**
 * The white-noise page (J14) over the audio player view model, as Home's pager page 3 shows it:
 * tapping a sound adds it to the view model's mix, tapping it again takes it out, and the
 * category tabs filter the grid.
 */
@RunWith(RobolectricTestRunner::class)
class WhiteNoiseScreenTest {
    @get:Rule
    val compose = createComposeRule()

    // The view model's album repository needs the app's API URL: the BGM API stand-in.
    private lateinit var server: BgmApiServer

    @Before
    fun startApiStandIn() {
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        System.setProperty("studyaide.api_url", server.baseUrl())
    }

    @After
    fun stopApiStandIn() {
        server.stop()
        System.clearProperty("studyaide.api_url")
    }

    @Test
    fun tappingASoundMixesItInAndOut() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The page binds the player service, as on a device.
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        val binder = service.onBind(Intent(app, AudioPlayerService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), binder)
        val viewModel = AudioPlayerViewModel(app)
        compose.setContent { WhiteNoiseScreenBase.WhiteNoiseScreen(viewModel, currentComposer, 0) }
        compose.waitForIdle()

        // The Fire tab leaves the bonfire in the grid and filters the other sounds out.
        compose.onNodeWithText("Fire").performClick()
        compose.onNodeWithText("Forest Birds").assertDoesNotExist()

        // The grid's card (clickable); once mixed in, the mixer shows the title too.
        val bonfireCard = hasText("Bonfire") and hasClickAction()
        compose.onNode(bonfireCard).performClick()
        compose.waitUntil(5_000) { viewModel.trackList.value.any { it.fileName == "se21" } }
        val bonfire = viewModel.trackList.value.first { it.fileName == "se21" }
        assertEquals(28, bonfire.seq)
        assertTrue(bonfire.id != 0)

        compose.onNode(bonfireCard).performClick()
        compose.waitUntil(5_000) { viewModel.trackList.value.none { it.fileName == "se21" } }
    }
}
