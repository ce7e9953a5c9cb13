package unnamed

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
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
 * The Music tab (J09) as Home's pager shows it on page 2: the first commit's showMusicScreen over
 * the BGM API stand-in lists the sections with their albums, the premium badge on the premium
 * album alone, and for a free user the subscription banner, whose tap opens the upgrade prompt;
 * a picked album opens its track list.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: below the pager sit the review banner, the HOME_BOTTOM ad and the tabs.
@Config(qualifiers = "w411dp-h891dp")
class MusicScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())

    init {
        System.setProperty("studyaide.api_url", server.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    @After
    fun stopApiStandIn() {
        server.stop()
        System.clearProperty("studyaide.api_url")
    }

    @Test
    fun musicTabShowsSectionsAndOpensAnAlbum() {
        compose.onNodeWithTag("home_tab_2").performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Deep Focus")).fetchSemanticsNodes().isNotEmpty() }
        // Back to the tab from another: the sections are there at its first composition, and the
        // banner's tap below recomposes it.
        compose.onNodeWithTag("home_tab_0").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("music_screen").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithTag("home_tab_2").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Deep Focus")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Rainy Library") and hasContentDescription("Album cover")).assertExists()

        // A free user sees the banner; its tap opens the upgrade prompt.
        val upgrade = app.getString(R.string.activity_setting_title_upgrade)
        compose.onNodeWithText(upgrade).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(app.getString(R.string.upgrade_choose_plan))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(app.getString(R.string.btn_close)) and hasAnyAncestor(isDialog())).performClick()

        val list = compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("music_screen")) and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText("Night Study") and hasContentDescription("Album cover"))
        compose.onNodeWithText("Relax").assertExists()
        // Night Study (202) is the one premium album.
        compose.onAllNodesWithTag("music_premium", useUnmergedTree = true).assertCountEquals(1)

        list.performScrollToNode(hasText("Corner Cafe") and hasContentDescription("Album cover"))
        compose.onNode(hasText("Corner Cafe") and hasContentDescription("Album cover")).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Corner Cafe 2")).fetchSemanticsNodes().isNotEmpty() }
    }
}
