/*
 * Two suspending helpers that are pieces of Compose's own internals, moved here from
 * PomodoroVolumeTask.kt: a scroll through a node's scroll-by-offset semantics action and settling
 * an anchored drag state.
 */
package unnamed

/**
 * 세로 방향으로 [delta]만큼 스크롤하는 액션을 실행하고, 그 결과의 세로 값을 돌려준다.
 */
suspend fun scrollVerticallyBy(scroller: NodeScroller, delta: Float): Float {
    val config = scroller.target.config
    @Suppress("UNCHECKED_CAST")
    val scrollByOffset = checkNotNull(
        config.entries.get(SemanticsActionKeys.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
    )
    config.require(SemanticsPropertyKeys.scrollAxisRange)
    // 상위 32비트는 x(0), 하위 32비트는 y(delta)
    val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
    val result = scrollByOffset(PackedOffset(packed))
    // Only the low 32 bits (y) of the result are read back, and any x movement is discarded.
    return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
}

/**
 * 현재 위치와 [velocity]로 목표 값을 구해, 변경이 허용되면 목표 값으로, 아니면 현재 값으로 정착시킨다.
 */
suspend fun settle(holder: DraggableHolder, velocity: Float) {
    val state = holder.anchoredState
    val current = state.currentValueState.value
    val target = state.computeTarget(state.offset(), velocity, current)
    // A rejected target still leads to a drag, back to the current value, with the same velocity.
    if (state.confirmValueChange(target)) {
        state.drag(target, DragPriority.Default, settleBlock(state, velocity))
    } else {
        state.drag(current, DragPriority.Default, settleBlock(state, velocity))
    }
}
