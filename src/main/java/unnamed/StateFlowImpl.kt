/*
 * Holds one current value and lets each collector wait for changes through its own slot. Writers
 * go through updateState, which swaps _state under the lock and then walks the slot array,
 * flagging each slot PENDING or resuming the collector suspended in it. Each collector loops: it
 * reads _state, emits the value when it differs from the last one it emitted, then clears its slot
 * and suspends until the slot is flagged again. A slot holds only one flag, so several writes
 * before a collector wakes collapse into one, and only the newest value is emitted.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 持有单一当前值的状态流:collector 只收到与上一次不同的值,中间值可能被合并。
 * 内部以 [NullSentinel.NULL] 表示 null。
 */
class StateFlowImpl(initialState: Any?) : AbstractSlotFlow<SlotNode>(), RewardHandler, Flow<Any?>, MutableStateFlowLike<Any?> {

    @Volatile
    private var _state = initialState

    /**
     * Only updateState changes it. Example: writer A moves it from 0 to 1 and notifies. Writer B,
     * arriving meanwhile, sees 1, sets 3 and returns. A then finds 3 rather than 1, notifies
     * again, and finally sets 4.
     */
    private var version = 0 // 偶数=空闲, 奇数=更新中

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflowPolicy): Flow<Any?> =
        // 容量为 0、1 或 CONFLATED 且溢出策略为丢弃最旧值时,自身即可满足
        if ((capacity in 0..1 || capacity == Channel.CONFLATED) && onBufferOverflow == BufferOverflowPolicy.DROP_OLDEST) {
            this
        } else {
            ChannelFlowHelper.fuseChannel(this, context, capacity, onBufferOverflow)
        }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot() as SlotNode // 分配槽位
        try {
            @Suppress("UNCHECKED_CAST")
            var lastState: Any? = null
            // The job is looked up once, but isActive is checked on every pass, so a collector
            // that keeps being woken still stops.
            val job = coroutineContext[ImageLoaders.JOB_KEY] as JobLike?
            while (true) {
                val newState = _state // 原子快照
                if (job != null && !job.isActive) throw job.cancellationException() // 推值前检查是否已取消
                // A null lastState means nothing has been emitted yet, so the first pass always
                // emits. Later passes emit only values that are not equal to the last one.
                if (lastState == null || lastState != newState) {
                    collector.emit(if (newState === NullSentinel.NULL) null else newState)
                    lastState = newState
                }
                // 取走待处理标记;没有标记时挂起,直到下一次更新唤醒
                val pending = slot.state.getAndSet(SlotState.NONE)!!
                // A PENDING flag means an update arrived after the read above, so the loop rereads
                // at once instead of suspending.
                if (pending !== SlotState.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (!slot.state.compareAndSet(SlotState.NONE, cont)) {
                            if (slot.state.get() !== SlotState.NONE) {
                                cont.resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            // The loop never ends normally, so this runs only when emit throws or the job is
            // cancelled.
            freeSlot(slot)
        }
    }

    override fun createSlot() = SlotNode()
    override fun createSlotArray(): Array<SlotNode?> = arrayOfNulls(2)

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override var value: Any?
        get() {
            val state = _state
            return if (state === NullSentinel.NULL) null else state
        }
        set(value) {
            updateState(null, value ?: NullSentinel.NULL)
        }

    @Suppress("UNCHECKED_CAST")
    fun compareAndSet(expect: Any?, newValue: Any?) =
        updateState(expect ?: NullSentinel.NULL, newValue ?: NullSentinel.NULL)

    private fun updateState(expected: Any?, newValue: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<SlotNode?>? // 在同步块中快照版本号与槽位
        synchronized(this) {
            val oldState = _state
            // Expected is null only when the call comes from the value setter, which makes that
            // write unconditional. compareAndSet always passes a non-null, sentinel-mapped value.
            if (expected != null && oldState != expected) return false
            // Writing an equal value succeeds without touching version or waking anyone.
            if (oldState == newValue) return true
            _state = newValue // 发布新值

            curSequence = version
            if (curSequence and 1 != 0) {
                version = curSequence + 2 // 已有更新在进行,由它负责通知
                return true
            }
            curSequence += 1
            version = curSequence
            curSlots = slots
        }
        // Notifies the slots in a snapshot taken under the lock, then rechecks version. If another
        // write bumped it meanwhile, this takes a new snapshot and notifies again, so that write's
        // collectors are covered too.
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // 空闲槽位标记为待处理;挂起中的 collector 直接唤醒
                    val state = slot.state
                    while (true) {
                        val current = state.get() ?: break
                        if (current === SlotState.PENDING) break
                        if (current === SlotState.NONE) {
                            if (state.compareAndSet(current, SlotState.PENDING)) break
                        } else if (state.compareAndSet(current, SlotState.NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            val cont = current as CancellableContinuation<Unit>
                            cont.resumeWith(Result.success(Unit))
                            break
                        }
                    }
                }
            }

            synchronized(this) {
                val maxSequence = version
                if (maxSequence == curSequence) {
                    version = curSequence + 1
                    return true
                }
                curSequence = maxSequence
                curSlots = slots
            }
        }
    }
}
