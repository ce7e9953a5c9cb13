/*
 * The home shell's bottom bar: one tab per pager page (timer, tasks, music, white noise) and a
 * settings item that opens the settings screen. The navigation graph (ComposeRequestLambdaTwo)
 * shows it under the pager and scrolls the pager to the tapped tab.
 */
package unnamed

import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.settings.presentation.SettingActivity

object HomeBottomBar {
    private class Tab(val label: Int, val icon: ImageVector)

    // In pager order: page 0 timer, 1 tasks, 2 music, 3 white noise.
    private val tabs = listOf(
        Tab(R.string.home_tab_timer, Icons.Filled.Timer),
        Tab(R.string.home_tab_tasks, Icons.Filled.CheckCircle),
        Tab(R.string.home_tab_music, Icons.Filled.MusicNote),
        Tab(R.string.home_tab_white_noise, Icons.Filled.GraphicEq),
    )

    /** The tabs with [currentPage] selected; tapping tab i calls [onSelect] with i. */
    @Composable
    fun Tabs(currentPage: Int, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        NavigationBar(modifier = modifier.testTag("home_bottom_bar")) {
            tabs.forEachIndexed { index, tab ->
                NavigationBarItem(
                    selected = currentPage == index,
                    onClick = { onSelect(index) },
                    icon = { Icon(tab.icon, contentDescription = null) },
                    label = { Text(stringResource(tab.label)) },
                    modifier = Modifier.testTag("home_tab_$index"),
                )
            }
            NavigationBarItem(
                selected = false,
                onClick = { context.startActivity(Intent(context, SettingActivity::class.java)) },
                icon = { Icon(Icons.Filled.Settings, contentDescription = null) },
                label = { Text(stringResource(R.string.home_tab_settings)) },
                modifier = Modifier.testTag("home_tab_settings"),
            )
        }
    }
}
