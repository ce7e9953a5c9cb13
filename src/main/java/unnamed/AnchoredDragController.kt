/*
 * Tracks a draggable offset that settles on keyed anchors. animateTo and dragTo run their movement
 * block under a shared mutex, then make an anchor the drag target when the offset ended within
 * half a unit of it and onSettled accepts it. findTargetAnchor picks where a release lands from
 * position and velocity, and computeClampedOffset keeps a drag delta inside the anchor range. The
 * offset starts as NaN, so reading it before it is set fails.
 */
package unnamed

class AnchoredDragController(
    cf: DragValue,
    val density: PositionalThreshold,
    val maxValueProvider: VelocityThreshold,
    val scope: SettleSpec,
    val onSettled: Function1<Any, Boolean>
) {
    /**
     * Shared by animateTo and dragTo so that only one movement block changes the offset at a time.
     */
    val mutex: DragMutex = DragMutex()
    val dragScope: DragScopeImpl = DragScopeImpl(this)
    val dragTargetState: StateHolder
    val anchorsLazy: DerivedValue
    val offsetState: FloatStateHolder
    val velocityState: FloatStateHolder
    val pendingTargetState: StateHolder
    val anchorsState: StateHolder
    val nestedScroll: NestedScrollHandler

    init {
        this.dragTargetState = States.mutable(cf)
        this.anchorsLazy = DerivedStates.derive(DispatchSupplier(this, 0))
        DerivedStates.derive(DispatchSupplier(this, 1))
        // NaN marks the offset as not yet initialized; getOffset and computeClampedOffset both
        // check for it.
        this.offsetState = FloatStateHolder(Float.NaN)
        IntCell(0)
        Snapshots.current().notifyChanges()
        this.velocityState = FloatStateHolder(0.0f)
        this.pendingTargetState = States.mutable(null)
        this.anchorsState = States.mutable(AnchorsHolder(PlaybackState2.EMPTY))
        this.nestedScroll = NestedScrollHandler(this)
    }

    suspend fun animateTo(sd: SyncRequest, ae: AnchoredAction): Any? {
        val onSettledFn = this.onSettled
        val offset = this.offsetState

        // 가장 가까운 앵커에 충분히 붙어 있으면 그 앵커를 현재 값으로 확정한다
        val postAnimation = {
            val anchors = this.getAnchors()
            val nearest = anchors.closestAnchor(offset.floatValue)
            if (nearest != null) {
                val threshold = this.getAnchors().positionOf(nearest)
                if (Math.abs(offset.floatValue - threshold) <= 0.5f) {
                    val shouldSettle = onSettledFn.invoke(nearest)
                    if (shouldSettle) {
                        this.setDragTarget(nearest)
                    }
                }
            }
        }

        try {
            val block = AnimateToBlock(this, ae, null, 0)
            CoroutineScope2.runInScope(MutexTask(sd, this.mutex, block, null, 3))
        } finally {
            // Runs in finally, so the settle check also happens when the animation is cancelled or
            // throws.
            postAnimation()
        }
        return kotlin.Unit
    }

    suspend fun dragTo(o: Any?, sd: SyncRequest, h: Function4<Any, Any, Any, Any, Any>): Any? {
        val offset = this.offsetState
        val onSettledFn = this.onSettled
        val hasAnchor = this.getAnchors().positions.containsKey(o)

        // A key that is not an anchor is set as the drag target directly, with no movement.
        if (hasAnchor) {
            try {
                val block = DragToBlock(this, o, h, null, 0)
                CoroutineScope2.runInScope(MutexTask(sd, this.mutex, block, null, 3))
            } finally {
                // The pending target is cleared before the settle check, even when the drag
                // failed.
                this.setPendingTarget(null)

                val anchors = this.getAnchors()
                val nearest = anchors.closestAnchor(offset.floatValue)
                if (nearest != null) {
                    val threshold = this.getAnchors().positionOf(nearest)
                    if (Math.abs(offset.floatValue - threshold) <= 0.5f) {
                        val shouldSettle = onSettledFn.invoke(nearest)
                        if (shouldSettle) {
                            this.setDragTarget(nearest)
                        }
                    }
                }
            }
            return kotlin.Unit
        } else {
            this.setDragTarget(o)
            return kotlin.Unit
        }
    }

    fun getAnchors(): AnchorsHolder {
        val state = this.anchorsState
        return state.value as AnchorsHolder
    }

    fun getOffset(): Float {
        val state = this.offsetState
        val offset = state.floatValue
        return if (!offset.isNaN()) {
            state.floatValue
        } else {
            CoroutineErrors.illegalState("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
            0.0f
        }
    }

    fun findTargetAnchor(f: Float, f2: Float, o: Any?): Any? {
        val anchors = this.getAnchors()
        val currentTargetPos = anchors.positionOf(o)
        val maxVelocity = (this.maxValueProvider.invoke() as Number).toFloat()

        // Returns o unchanged when the offset already sits on its anchor or when o has no
        // position.
        if (currentTargetPos == f || currentTargetPos.isNaN()) {
            return o
        } else if (currentTargetPos < f) {
            // A velocity at or above the limit skips the distance rule and takes the closest
            // anchor in that direction; the !! here and below throws if no such anchor exists.
            if (f2 >= maxVelocity) {
                return anchors.closestAnchorInDirection(f, true)!!
            }
            val leftNeighbor = anchors.closestAnchorInDirection(f, true)!!
            val leftDist = Math.abs(anchors.positionOf(leftNeighbor) - currentTargetPos)
            // For example with o at 0, its neighbor at 100 and a threshold function that gives 50,
            // an offset of 60 returns the neighbor and an offset of 40 returns o.
            val leftThreshold = currentTargetPos + Math.abs(Math.abs((this.density.invoke(leftDist) as Number).toFloat()))
            return if (!(f < Math.abs(leftThreshold))) {
                leftNeighbor
            } else {
                o
            }
        } else {
            // The mirrored velocity limit applies when moving toward smaller positions.
            if (f2 <= -maxVelocity) {
                return anchors.closestAnchorInDirection(f, false)!!
            }
            val rightNeighbor = anchors.closestAnchorInDirection(f, false)!!
            val rightDist = Math.abs(currentTargetPos - anchors.positionOf(rightNeighbor))
            // For example with o at 100, the neighbor at 0 and a threshold function that gives 50,
            // the threshold is 50, so an offset of 40 returns the neighbor and 70 returns o.
            val rightThreshold = Math.abs(currentTargetPos - Math.abs((this.density.invoke(rightDist) as Number).toFloat()))
            // A negative offset is compared by its magnitude.
            val shouldSnapRight = if (f < 0.0f) {
                !(Math.abs(f) < rightThreshold)
            } else {
                !(f > rightThreshold)
            }
            return if (shouldSnapRight) {
                rightNeighbor
            } else {
                o
            }
        }
    }

    fun computeClampedOffset(f: Float): Float {
        val offset = this.offsetState.floatValue
        // An uninitialized offset counts as 0 here instead of failing.
        val currentPos = if (offset.isNaN()) 0.0f else offset

        val anchors = this.getAnchors()
        val minPos = anchors.minPosition()

        val anchorValues = anchors.positions.values
        val maxPos = anchorValues.maxOrNull()

        val newPos = currentPos + f
        // For example an offset of 30 plus a delta of 100, with anchors from 0 to 100, clamps to
        // 100; with no anchors the upper bound is NaN.
        return MathUtils.clamp(newPos, minPos, maxPos ?: Float.NaN)
    }

    fun setDragTarget(o: Any?) {
        this.dragTargetState.value = o
    }

    fun setPendingTarget(o: Any?) {
        this.pendingTargetState.value = o
    }
}
