package unnamed

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import java.nio.file.Paths
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bgmapi.BgmApiServer

/**
 * The Music tab (J09) as Home's pager shows it on page 2, over the BGM API stand-in. With the
 * stand-in down the tab shows the error line; once it is up, "try again" loads the sections
 * through ApiClient with their albums and the premium badge; a premium album shows the premium
 * snackbar to a free user, a free album opens its track list.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: below the pager sit the review banner, the HOME_BOTTOM ad and the tabs.
@Config(qualifiers = "w411dp-h891dp")
class MusicScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val data = Paths.get("../stubs/bgm-api/data").toAbsolutePath()
    private val port: Int
    private var server: BgmApiServer? = null

    init {
        // The app's API URL names a port where nothing answers yet.
        val probe = BgmApiServer.start(0, data)
        System.setProperty("studyaide.api_url", probe.baseUrl())
        port = probe.baseUrl().substringAfterLast(':').toInt()
        probe.stop()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    @After
    fun stopApiStandIn() {
        server?.stop()
        System.clearProperty("studyaide.api_url")
    }

    private fun waitFor(tag: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun musicTabShowsSectionsAndAsksForPremium() {
        compose.onNodeWithTag("home_tab_2").performClick()
        compose.waitForIdle()
        waitFor("music_error")

        server = BgmApiServer.start(port, data)
        compose.onNodeWithText(app.getString(R.string.music_retry)).performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Deep Focus")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rainy Library").assertExists()
        compose.onNodeWithTag("music_list").performScrollToNode(hasTestTag("music_section_2"))
        compose.onNodeWithText("Relax").assertExists()
        compose.onNodeWithTag("music_premium_202", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("music_premium_201", useUnmergedTree = true).assertDoesNotExist()

        // A free user tapping the premium album gets the premium snackbar, not its tracks.
        compose.onNodeWithTag("music_album_202").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodes(hasText(app.getString(R.string.bgm_premium_snackbar_message))).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithTag("music_album_tracks").assertDoesNotExist()

        // A free album opens its track list.
        compose.onNodeWithTag("music_album_201").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Corner Cafe 2")).fetchSemanticsNodes().isNotEmpty() }
    }
}
