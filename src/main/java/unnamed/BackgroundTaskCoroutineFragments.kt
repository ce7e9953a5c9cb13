/*
 * Library fragments that R8 merged into BackgroundTaskCoroutine (BackgroundTaskCoroutine.kt) beside
 * the app's own kinds, as the first commit has them: 3 Coil Compose's AsyncImagePainter state
 * flow, 6 kotlinx.coroutines' launchIn (collect with a no-op collector), 7 Compose foundation's
 * FocusableNode bring-into-view, 14 and 16 Compose foundation's LazyListState and LazyGridState
 * snapToItem, 17 Compose foundation's magnifier update loop, 21 Compose foundation's mouse-wheel
 * scrolling queue, 24 Ktor's OkHttp engine shutdown (evict each client's pool and shut its
 * dispatcher's executor once the requests job ends), 25 a source-to-buffer pump (Okio buffer
 * fill with a recorded failure), 27 kotlinx.coroutines' runInterruptible/blocking await,
 * 28 Compose animation's SeekableTransitionState. The real libraries are the copies built; this
 * file stays out of the build.
 */

package unnamed

import android.widget.Magnifier
import coil.compose.AsyncImagePainter
import java.io.EOFException
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The kinds of BackgroundTaskCoroutine (see BackgroundTaskCoroutine.kt) that this file holds. */
internal object BackgroundTaskCoroutineFragments {
    fun invokeSuspend(task: BackgroundTaskCoroutine, result: Result<Any?>): Any? = with(task) {
        when (taskKind) {
            // Turns snapshot reads of the painter's state by PainterStateReader into a flow. The
            // flow is mapped through LatestFlows.mapLatest with PainterRequestBlock and collected
            // by PainterStateCollector. The branch ends only when that collect returns.
            3 -> {
                val asyncImagePainter = taskTarget as AsyncImagePainter
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val stateFlow = SnapshotFlows.snapshotFlowOf(PainterStateReader(asyncImagePainter, 5))
                    val f2 = PainterRequestBlock(asyncImagePainter, null, 6)
                    val flowImplFcn = LatestFlows.mapLatest(stateFlow, LatestTransform(f2 as Any, null, 0))
                    val flowCollector = PainterStateCollector(asyncImagePainter, 0)
                    resumeLabel = 1
                    if (flowImplFcn.collect(flowCollector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Collects the combined flow only for its side effects; NoOpCollector discards every
            // emitted value.
            6 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val combinedFlow = taskTarget as CombinedFlow
                    resumeLabel = 1
                    if (combinedFlow.collect(NoOpCollector.INSTANCE, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Awaits the deferred task with a null second argument. The awaited value is discarded
            // and the branch returns Unit.
            7 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val deferredTask = taskTarget as DeferredTask
                    resumeLabel = 1
                    if (TaskAwaits.await(deferredTask, null, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            // Moves the list to the item index held in resumeLabel, at offset 0, without
            // suspending. Pending item animation is reset only if the position actually changes.
            // For example, moving from index 3 to 5 resets it, and staying at 5 with offset 12
            // also resets it, but staying at 5 with offset 0 keeps it.
            14 -> {
                val listState = taskTarget as ListScrollState
                // resumeLabel carries the requested item index here
                val currentReaderIndex = resumeLabel
                val scrollPosition = listState.scrollPosition
                if (scrollPosition.index.currentValue() != currentReaderIndex || scrollPosition.offset.currentValue() != 0) {
                    val itemAnimator = listState.itemAnimator
                    itemAnimator.reset()
                    itemAnimator.pending = null
                }
                scrollPosition.update(currentReaderIndex, 0)
                scrollPosition.lastKey = null
                val layoutNode = listState.layoutNode
                layoutNode?.k()
                return Unit
            }
            // Same steps as kind 14 applied to a grid state: resumeLabel is the target index, and
            // the item animation is reset only when the index or offset changes.
            16 -> {
                val gridState = taskTarget as GridScrollState
                // resumeLabel carries the requested item index here
                val currentReaderIndex = resumeLabel
                val scrollPosition = gridState.scrollPosition
                if (scrollPosition.index.currentValue() != currentReaderIndex || scrollPosition.offset.currentValue() != 0) {
                    val itemAnimator = gridState.itemAnimator
                    itemAnimator.reset()
                    itemAnimator.pending = null
                }
                scrollPosition.update(currentReaderIndex, 0)
                scrollPosition.lastKey = null
                val layoutNode = gridState.layoutNode
                layoutNode?.k()
                return Unit
            }
            // Keeps the magnifier in step with updates. It waits for an update signal, then on the
            // next frame calls update on the held Magnifier, and repeats. The loop has no exit
            // except suspension, so the branch always returns COROUTINE_SUSPENDED. Label 1 marks a
            // resume after a signal and label 2 marks a resume after a frame.
            17 -> {
                val magnifierNode = taskTarget as MagnifierNode
                var skipReceive = false
                if (resumeLabel == 0) {
                } else if (resumeLabel == 1) {
                    // Resumed after a signal, so the initial receive is skipped and the loop
                    // continues at the frame wait.
                    skipReceive = true
                } else if (resumeLabel == 2) {
                    // Resumed after a frame, so the magnifier updates now and then waits for the
                    // next signal.
                    magnifierNode.magnifierHolder?.let { (it.value as Magnifier).update() }
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

                if (!skipReceive) {
                    val signals = magnifierNode.updateSignals
                    // The initial wait for a signal happens only when a signal channel exists.
                    if (signals != null) {
                        resumeLabel = 1
                        if (signals.receive(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Runs until suspended: redraw on each frame, then wait for the next update signal
                while (true) {
                    if (magnifierNode.magnifierHolder != null) {
                        val frameCallback = FrameCallback(23)
                        resumeLabel = 2
                        // context is this coroutine's own context, so the frame clock is taken
                        // from whatever launched this block.
                        if (FrameClocks.frameClockOf(context).withFrame(FrameCallbackAdapter(2, frameCallback), this) == COROUTINE_SUSPENDED) break
                        magnifierNode.magnifierHolder?.let { (it.value as Magnifier).update() }
                    }
                    val signals = magnifierNode.updateSignals
                    if (signals != null) {
                        resumeLabel = 1
                        if (signals.receive(this) == COROUTINE_SUSPENDED) break
                    }
                }
                return COROUTINE_SUSPENDED
            }
            // Runs QueueDrainBlock over the owner's queue inside Scopes.coroutineScopeOf and
            // returns whatever that scope call returns.
            21 -> {
                var suspended6: Any? = COROUTINE_SUSPENDED
                val queueOwner = taskTarget as QueueOwner
                when (resumeLabel) {
                    0 -> {
                        val queue = queueOwner.queue
                        resumeLabel = 1
                        suspended6 = Scopes.coroutineScopeOf(QueueDrainBlock(queue, null, 22), this)
                        if (suspended6 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended6 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return suspended6
            }
            // Waits for the registry's job to finish, then stops each worker's handler and shuts
            // down its client executor. The same cleanup runs on any Throwable thrown during the
            // wait, including cancellation exceptions, before the throwable is rethrown. Workers
            // are therefore shut down however the join ends.
            24 -> {
                val workerRegistry = taskTarget as WorkerRegistry
                val map = workerRegistry.workers
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumeLabel == 0) {
                        val metricsState = Jobs.jobOf(workerRegistry.job)
                        resumeLabel = 1
                        if (metricsState.join(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.getOrThrow()
                    }
                } catch (th: Throwable) {
                    for (entryValue in map.values) {
                        val worker = entryValue as Worker
                        worker.handler.stop()
                        worker.client.executor().shutdown()
                    }
                    throw th
                }
                for (entryValue in map.values) {
                    val worker = entryValue as Worker
                    worker.handler.stop()
                    worker.client.executor().shutdown()
                }
                return Unit
            }
            // Reads from source into buffer until the buffer holds at least resumeLabel bytes or
            // the source reports end of input with -1. For example, with resumeLabel 8192 and
            // reads of 5000 and then 4000 bytes, the loop stops after the second read at 9000. A
            // buffer that is already large enough is left as is, and no read is made.
            25 -> {
                val streamPump = taskTarget as StreamPump
                val source = streamPump.source
                val buffer = streamPump.buffer
                // resumeLabel carries the number of bytes to buffer here
                var bytesRead = 0L
                while (buffer.size < resumeLabel && bytesRead >= 0L) {
                    // Preset to -1 so that an EOFException leaves it there, and the loop then ends
                    // as if the input had finished.
                    bytesRead = -1L
                    try {
                        bytesRead = source.read(buffer, Long.MAX_VALUE)
                    } catch (ignored: EOFException) {
                    } catch (e: IOException) {
                        // Any other IOException is replaced by the pump's recorded failure when
                        // one exists.
                        val failure = streamPump.currentFailure()
                        if (failure == null) throw e
                        throw failure
                    }
                }
                // Reached only at end of input. Stopping because the buffer is full leaves the
                // source open. At end of input, the output is finished and any recorded failure is
                // rethrown; otherwise failure is set to CoreUtils.NONE.
                if (bytesRead == -1L) {
                    source.close()
                    streamPump.output.finish()
                    val failure2 = streamPump.currentFailure()
                    if (failure2 != null) {
                        throw failure2
                    }
                    streamPump.failure = CoreUtils.NONE
                }
                return Unit
            }
            27 -> {
                var suspended7: Any? = COROUTINE_SUSPENDED
                // Awaits the deferred result and returns its value, or rethrows its failure when
                // resumed at label 1.
                val deferredResult = taskTarget as DeferredResult
                when (resumeLabel) {
                    0 -> {
                        resumeLabel = 1
                        suspended7 = deferredResult.await(this)
                        if (suspended7 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended7 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return suspended7
            }
            // Waits for the pending work to run once; its return value is not used.
            28 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val pendingWork = taskTarget as PendingWork
                    resumeLabel = 1
                    if (pendingWork.runPending(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                return Unit
            }
            else -> throw IllegalStateException("unknown kind $taskKind")
        }
    }
}
