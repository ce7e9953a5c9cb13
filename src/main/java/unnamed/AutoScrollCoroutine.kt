/*
 * Animates the list to targetIndex, clamped to displayItems' bounds. This runs only when
 * autoScroll and isDragging are true, no scroll is in progress and currentIndex differs.
 */
package unnamed

internal suspend fun <T> autoScroll(
    autoScroll: Boolean,
    listState: rl4,
    isDragging: md5<Boolean>,
    currentIndex: tp7<Int>,
    displayItems: List<T>,
    targetIndex: Int,
) {
    if (!autoScroll || !isDragging.value) return
    if (listState.scrollableState.isScrollInProgress) return
    if (currentIndex.value == targetIndex) return
    listState.animateScrollToItem(targetIndex.coerceIn(0, displayItems.size - 1), 0f)
}
