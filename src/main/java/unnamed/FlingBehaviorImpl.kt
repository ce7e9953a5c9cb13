/*
 * Turns pointer scroll deltas into queued offsets and later into one animated fling with a release
 * velocity. performFlingScroll scales the summed pointer delta, checks that the scrollable state
 * can move that way, and queues a packed offset on an unbounded channel. flingWithVelocity merges
 * the starting offset with everything queued, feeds the x and y velocity trackers, runs the
 * animation through scroll, then reports a velocity to onFling. Offsets pack x float bits in the
 * upper 32 bits and y float bits in the lower 32.
 */
package unnamed

import android.view.ViewConfiguration

class FlingBehaviorImpl(scope: ScrollScope, val viewConfigHolder: ViewConfigHolder, animationSpec: FlingContinuation, density: DensityConverter) : FlingBehavior(scope, animationSpec, density) {

    var velocityTracker: VelocityTracker? = null
    /**
     * Queue filled by performFlingScroll and merged by latestSnapOffset; its Int.MAX_VALUE
     * capacity means offsets are buffered rather than dropped for lack of room.
     */
    val flingChannel = Channel(Int.MAX_VALUE)

    companion object {

        // Merges every offset still pending in the channel into a single one
        @JvmStatic
        fun latestSnapOffset(channel: Channel2): AnchorPoint? {
            // Offsets are merged in the order they are yielded, each into the running result; the
            // result is null when nothing is yielded.
            var merged: AnchorPoint? = null
            val iterator = ClickableModifier.buildIterator(SequenceBuilderBlock(AnchorSource(channel, 0), null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next()
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }

        @JvmStatic
        suspend fun runFlingAnimation(behavior: FlingBehaviorImpl, offsetRef: ObjectRef<AnchorPoint>, deltaRef: FloatRef, scope: ScrollScope, stateRef: ObjectRef<AnimatableFloats>, timeoutMillis: Long): Boolean {

            // A negative timeout returns false at once without waiting.
            if (timeoutMillis < 0) return false
            // A null result, including a timeout, also ends the animation step with false.
            val squash = TimeoutSupport.runWithTimeout(timeoutMillis, BackgroundTaskCoroutine(behavior, null, 21)) as AnchorPoint? ?: return false
            // Takes the delta and time from the new offset but keeps the flag of the current one.
            offsetRef.element = AnchorPoint(squash.delta, squash.timeMillis, offsetRef.element.flag)
            deltaRef.element = scope.scaleDelta(scope.offsetToFloat(squash.delta))
            // The animation state restarts from zero so the new delta is animated from scratch.
            stateRef.element = CardComponent.create(0.0f)
            val animatedFloats = behavior.animatedFloats
            animatedFloats.xTracker.addPoint(java.lang.Float.intBitsToFloat((squash.delta shr 32).toInt()), squash.timeMillis)
            animatedFloats.yTracker.addPoint(java.lang.Float.intBitsToFloat((squash.delta and 0xFFFFFFFFL).toInt()), squash.timeMillis)
            // True tells the caller there is still meaningful movement to animate.
            return !ScrollMathKt.isNearZero(deltaRef.element)
        }
    }

    /**
     * Maps the 1-D delta onto the scroll axis, reversed if needed, dispatches it through the
     * source's scope, and converts the consumed offset back to a float.
     */
    fun scrollByDelta(source: ScrollDeltaSource, delta: Float): Float {
        val scope = scrollScope
        val position = scope.floatToOffset(scope.reverseIfNeeded(delta))
        val target = source.scope
        return scope.normalizeDelta(scope.offsetToFloat(target.dispatchScroll(target.scrollSource, position, 1)))
    }

    fun performFlingScroll(event: TouchEvent): Boolean {
        val viewConfiguration = viewConfigHolder.value as ViewConfiguration
        // Each axis is scaled by a negated factor: x by the horizontal factor and y by the
        // vertical one; with a factor of 64, a y delta of 1 becomes -64.
        val verticalScaleX = -viewConfiguration.scaledVerticalScrollFactor
        val verticalScaleY = -viewConfiguration.scaledHorizontalScrollFactor
        var orientationOffset = PointerOffset(0L)
        for (pointer in event.changes) {
            orientationOffset = PointerOffset(PointerOffset.plus(orientationOffset.packedValue, pointer.scrollDelta))
        }
        val deltaX = java.lang.Float.intBitsToFloat((orientationOffset.packedValue shr 32).toInt()) * verticalScaleY
        val deltaY = java.lang.Float.intBitsToFloat((orientationOffset.packedValue and 0xFFFFFFFFL).toInt()) * verticalScaleX
        val newOffset = (java.lang.Float.floatToRawIntBits(deltaX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(deltaY).toLong() and 0xFFFFFFFFL)
        val scope = scrollScope
        val currentPosition = scope.scaleDelta(scope.offsetToFloat(newOffset))
        // A zero delta is never consumed; a positive one needs room to scroll forward, a negative
        // one room backward.
        val canConsume = if (currentPosition != 0.0f) {
            if (currentPosition > 0.0f) scope.scrollableState.canScrollForward() else scope.scrollableState.canScrollBackward()
        } else false
        if (!canConsume) return defaultResult
        // Returns true only when the send result is not a FailureResult.
        val consumed = flingChannel.trySend(AnchorPoint(newOffset, event.changes.last().uptimeMillis, false)) !is FailureResult
        return consumed
    }

    suspend fun flingWithVelocity(scope: ScrollScope, start: AnchorPoint, flingFactor: Float, maxSpeed: Float) {
        val offsetRef = ObjectRef<AnchorPoint>()
        offsetRef.element = start
        // The start point is recorded first so the trackers see the earliest sample before any
        // queued ones.
        val k = start.timeMillis
        animatedFloats.xTracker.addPoint(java.lang.Float.intBitsToFloat((start.delta shr 32).toInt()), k)
        animatedFloats.yTracker.addPoint(java.lang.Float.intBitsToFloat((start.delta and 0xFFFFFFFFL).toInt()), k)
        val latestSnapOffset = latestSnapOffset(flingChannel)
        if (latestSnapOffset != null) {
            val u = latestSnapOffset.timeMillis
            animatedFloats.xTracker.addPoint(java.lang.Float.intBitsToFloat((latestSnapOffset.delta shr 32).toInt()), u)
            animatedFloats.yTracker.addPoint(java.lang.Float.intBitsToFloat((latestSnapOffset.delta and 0xFFFFFFFFL).toInt()), u)
            // Queued offsets are merged into the start so the fling covers all input that arrived
            // before it began.
            offsetRef.element = offsetRef.element.merge(latestSnapOffset)
        }
        val impulse = FloatRef()
        impulse.element = scope.normalizeDelta(scope.offsetToFloat(offsetRef.element.delta))
        // A near-zero impulse returns without animating and without calling onFling.
        if (ScrollMathKt.isNearZero(impulse.element)) return
        val stateRef = ObjectRef<AnimatableFloats>()
        stateRef.element = CardComponent.create(0.0f)
        scroll(FlingAnimationBlock(impulse, stateRef, offsetRef, flingFactor, this, maxSpeed, scope, null))
        // The Float.MAX_VALUE cap leaves the tracked velocity effectively unbounded.
        val packedVelocity = PackedFloats.pack(animatedFloats.xTracker.velocity(Float.MAX_VALUE), animatedFloats.yTracker.velocity(Float.MAX_VALUE))
        val landing = if (packedVelocity != 0L) packedVelocity else {
            // No tracked velocity: derive one from the remaining distance
            val dx = Math.min(Math.abs(impulse.element) / 100.0f, maxSpeed)
            val projectedSpeed = scope.reverseIfNeeded(Math.signum(impulse.element)) * dx * 1000.0f
            // The derived speed is placed on the orientation's axis only, and the other component
            // is zero.
            if (projectedSpeed == 0.0f) 0L else if (scope.orientation === Orientation.Horizontal) PackedFloats.pack(projectedSpeed, 0.0f) else PackedFloats.pack(0.0f, projectedSpeed)
        }
        onFling.invoke(VelocityValue(landing))
    }
}
