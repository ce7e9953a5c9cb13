/*
 * Home's bottom bar as PlayerScreen's Scaffold shows it (ComposableLambdaWrapper kind 3): the
 * HOME_BOTTOM native ad for a user who is not ad-free, over the tabs of the pager's pages.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

object ComposeRunner {
    /** The bar with tab [current] selected; a tap hands the tab's page to [onSelect]. */
    @JvmStatic
    @Composable
    fun Route(current: Int, onSelect: (Int) -> Unit, @Suppress("UNUSED_PARAMETER") navController: NavHostController) {
        Column {
            HomeNativeAd()
            HomeBottomBar.Tabs(currentPage = current, onSelect = onSelect)
        }
    }
}
