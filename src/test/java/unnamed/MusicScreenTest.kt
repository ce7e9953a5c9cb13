package unnamed

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.R
import java.nio.file.Paths
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bgmapi.BgmApiServer

/**
 * The Music tab (J09) as Home's pager page 2 shows it, over the BGM API stand-in: the sections
 * load through ApiClient with their albums and the premium badge; a premium album shows the
 * premium snackbar to a free user, a free album opens its track list; with the stand-in stopped
 * and nothing cached the tab shows the error line.
 */
@RunWith(RobolectricTestRunner::class)
class MusicScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())

    init {
        System.setProperty("studyaide.api_url", server.baseUrl())
    }

    @After
    fun stopApiStandIn() {
        server.stop()
        System.clearProperty("studyaide.api_url")
    }

    @Test
    fun sectionsShowAlbumsAndPremiumAlbumAsksForPremium() {
        val snackbar = SnackbarHostState()
        val player = AudioPlayerViewModel(app)
        val tab = mutableStateOf(MusicScreenState(app))
        compose.setContent {
            // As in Home's scaffold, the snackbar sits at the bottom.
            Box(Modifier.fillMaxSize()) {
                key(tab.value) { MusicScreen(player, snackbar, tab.value) }
                SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Deep Focus")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rainy Library").assertExists()
        compose.onNodeWithTag("music_premium_202", useUnmergedTree = true).assertDoesNotExist()
        compose.onNodeWithTag("music_list").performScrollToNode(hasTestTag("music_section_2"))
        compose.onNodeWithText("Relax").assertExists()
        compose.onNodeWithTag("music_premium_202", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("music_premium_201", useUnmergedTree = true).assertDoesNotExist()

        // A free user tapping the premium album gets the premium snackbar, not its tracks.
        compose.onNodeWithTag("music_album_202").performClick()
        compose.waitUntil(5_000) { snackbar.currentSnackbarData != null }
        compose.onNodeWithText(app.getString(R.string.bgm_premium_snackbar_message)).assertExists()
        compose.onNodeWithTag("music_album_tracks").assertDoesNotExist()

        // A free album opens its track list; back returns to the sections.
        compose.onNodeWithTag("music_album_201").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Corner Cafe 2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("music_album_back").performClick()
        compose.onNodeWithTag("music_screen").assertExists()

        // The stand-in stopped and no sections cached: a fresh tab shows the error line.
        server.stop()
        SectionRepository.cachedSections = null
        tab.value = MusicScreenState(app)
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("music_error")).fetchSemanticsNodes().isNotEmpty() }
    }
}
