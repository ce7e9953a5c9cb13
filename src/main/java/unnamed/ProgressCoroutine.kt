/*
 * Hands a BackgroundSaveCoroutine to executeSuspend. Separately, it switches a ProgressPlayer to a
 * new item, giving the playback state a mode value and loading the item only when it is neither
 * playing nor selected.
 */
package unnamed

suspend fun progressCoroutine(viewModel: ProgressPlayer, pageNumber: Any, state: PlaybackState) {
    executeSuspend(BackgroundSaveCoroutine(viewModel, pageNumber, state, null))
}

// 切换到 pageNumber,并按它与当前各项的关系设定模式值(-4 / -5 / -3)
suspend fun viewmodelsCoroutine(
    viewModel: ProgressPlayer,
    pageNumber: Any,
    state: PlaybackState,
) {
    viewModel.resetPlayback()

    val selectedHolder = viewModel.selectedItem
    viewModel.lastTimestamp = Long.MIN_VALUE

    viewModel.setProgress(0.0f)
    // This comparison runs before selectedHolder is reassigned below, so -5 means the item was
    // already selected. Playing takes precedence over selected.
    val fadeLevel = if (pageNumber == viewModel.playingItem.value) -4.0f
    else if (pageNumber == selectedHolder.value) -5.0f
    else -3.0f

    state.setTarget(pageNumber)
    state.setPosition(0L)

    selectedHolder.value = pageNumber
    viewModel.setProgress(0.0f)
    viewModel.onItemSelected(pageNumber)

    state.setMode(fadeLevel)

    // 新的项才需要等待载入
    if (fadeLevel == -3.0f) {
        viewModel.loadSelected()
    }

    state.finish()
}
