/*
 * Animates the list to targetIndex, clamped to displayItems' bounds. This runs only when
 * autoScroll and isDragging are true, no scroll is in progress and currentIndex differs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun <T> autoScroll(
    autoScroll: Boolean,
    listState: LazyListState,
    isDragging: MutableState<Boolean>,
    currentIndex: State<Int>,
    displayItems: List<T>,
    targetIndex: Int,
) {
    if (!autoScroll || !isDragging.value) return
    if (listState.isScrollInProgress) return
    if (currentIndex.value == targetIndex) return
    listState.animateScrollToItem(targetIndex.coerceIn(0, displayItems.size - 1), 0)
}
