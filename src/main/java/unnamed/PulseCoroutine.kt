/*
 * Calls animateScrollToPage on the pager state with value and 0.0f.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun pulseCoroutine(action: PagerState, value: Int) {
    action.animateScrollToPage(value, 0.0f)
}
