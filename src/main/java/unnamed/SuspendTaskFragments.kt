/*
 * The cases of SuspendTask that are not in the build, moved out of it; the case numbers stay those
 * of SuspendTask.kt. Library fragments: kotlinx.coroutines flow and channel plumbing, Compose
 * foundation's bring-into-view queue and MutatorMutex, DataStore internals, an HTTP client's request
 * timeout and the default (a future completed with a block's result). The app cases are all in
 * SuspendTask.kt.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The moved arms of SuspendTask.invoke and its helpers, over SuspendTask's slots.
internal class SuspendTaskFragments(private val taskId: Int, private var first: Any?, private var second: Any?, private var third: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun arms(receiver: Any?): Any? {
        return when (taskId) {
            // Passes second to first's b, then disposes third; the safe call skips dispose when
            // third is null.
            0 -> {
                (first as lc5).b(second as tc6)
                (third as q72?)?.dispose()
                Unit
            }
            // j79.p runs on the scope in third only after the stored block returns normally, so an
            // exception from the block skips it.
            1 -> {
                (first as suspend (Any?) -> Any?).invoke(second)
                j79.p(third as CoroutineScope, od())
                Unit
            }
            // A fresh uo6 is shared by the td collector with the receiver scope and the handler in
            // third while the flow built from second's lambda is collected.
            2 -> {
                val scope = receiver as CoroutineScope
                val ref = uo6()
                o39.P(second as () -> Any?).collect(td(0, ref, scope, third as suspend (Any?) -> Any?))
                Unit
            }
            // Calls the two-argument block in second with field m of third and the receiver.
            3 -> {
                (second as suspend (Any?, Any?) -> Any?).invoke((third as de).m, receiver as wv4)
                Unit
            }
            // Works like case 3, but the receiver is a my5 whose C and D become the second and
            // third arguments.
            4 -> {
                val pair = receiver as my5
                (second as suspend (Any?, Any?, Any?) -> Any?).invoke((third as de).m, pair.C as wv4, pair.D)
                Unit
            }
            5 -> {
                val xa = second as xa8
                // Builds a flow from tm(xa, 1) and collects it with a td that holds the de6
                // receiver, the xa8 and the MutableState.
                o39.P(tm(xa, 1)).collect(td(1, receiver as de6, xa, third as MutableState<Any?>))
                Unit
            }
            // The flag is set before t.c runs at PreventUserInput priority. The finally block runs
            // on return, failure or cancellation, and passes the flag and lb0 to gg.k only when
            // t.b() is true.
            7 -> {
                val flag = second as MutableStateFlow<Boolean>
                val t = third as t78
                try {
                    flag.value = true
                    t.c(MutatePriority.PreventUserInput)
                } finally {
                    if (t.b()) {
                        gg.k(flag, lb0(t, null, 0))
                    }
                }
                Unit
            }
            8 -> {
                val pg = first as pg0
                val fb = pg.C
                val ng = ng0(pg, second as uj5, third as df)
                // ng is invoked here to skip the whole request when it yields null or fb.y0
                // accepts the result. It is invoked again inside the suspension, where null
                // resumes the caller at once.
                val ln = ng.invoke() as ln6?
                if (ln != null && !fb.y0(ln)) {
                    suspendCancellableCoroutine<Unit> { co ->
                        val cb = cb1(ng, co)
                        val ig = fb.H
                        val requests = ig.a
                        val ln1 = ng.invoke() as ln6?
                        if (ln1 == null) {
                            co.resume(Unit)
                        } else {
                            // On cancellation, e0 with tag 14 receives ig and this cb1.
                            co.invokeOnCancellation(e0(14, ig, cb))
                            // Walk the queued requests from the newest one and insert after the first that contains this one.
                            run insert@{
                                // The range's C is the low end and D the start, and i3 walks
                                // downward from D to C; with an empty queue nothing is walked.
                                val indices = tob.X(0, requests.E)
                                val lowest = indices.C
                                var i3 = indices.D
                                if (lowest <= i3) {
                                    while (true) {
                                        val ln2 = (requests.C[i3] as cb1).a.invoke() as ln6?
                                        if (ln2 != null) {
                                            val ln3 = ln1.e(ln2)
                                            // If ln1.e returns the new value, the callback is
                                            // inserted right after i3. For example, with three
                                            // queued requests, a match at index 2 places it at
                                            // index 3.
                                            if (ln3 == ln1) {
                                                requests.a(i3 + 1, cb)
                                                return@insert
                                            }
                                            // When the result equals neither value, the requests
                                            // from the newest down to i3 are failed with the
                                            // cancellation cause through their b, and the walk
                                            // continues toward lower indices.
                                            if (ln3 != ln2) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i4 = requests.E - 1
                                                if (i3 <= i4) {
                                                    while (true) {
                                                        (requests.C[i4] as cb1).b.b(cause)
                                                        if (i4 == i3) {
                                                            break
                                                        }
                                                        i4--
                                                    }
                                                }
                                            }
                                        }
                                        if (i3 == lowest) {
                                            break
                                        }
                                        i3--
                                    }
                                }
                                // Reached when no queued request matched or the queue was empty,
                                // so the callback goes to the front.
                                requests.a(0, cb)
                            }
                            // z0(0L) is called only while fb.K is false, and only after the
                            // callback is queued.
                            if (!fb.K) {
                                fb.z0(0L)
                            }
                        }
                    }
                }
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val lv = second as lv2
                val vq = third as vq0
                // A vq.D of -3 becomes -2, and every other value is passed through as the
                // capacity.
                val capacity = if (vq.D == -3) -2 else vq.D
                val channel = vub.a(capacity, 4, vq.E)
                val ee = ee6(h19.I(scope, vq.C), channel)
                // ATOMIC start means f0 begins running even if cancellation arrives before
                // dispatch. The coroutine is then handed to f9d.y together with lv.
                ee.i0(CoroutineStart.ATOMIC, ee, f0(vq, null, 15))
                f9d.y(lv, ee, true)
                Unit
            }
            10 -> {
                // Errors from j97.c are captured rather than thrown: a failure becomes fr0
                // wrapping the exception, success becomes Unit, and either one is wrapped in hr0.
                val result = runCatching { (second as j97).c(third) }
                hr0(if (result.isFailure) fr0(result.exceptionOrNull()) else Unit)
            }
            12 -> {
                val yk = third as yk1
                val lv = receiver as lv2
                // The current rp7 is read in yk.c's context. An mj1 emits its b and continues, an
                // il6 rethrows its stored error, a jr2 ends without further emission, and the
                // other two states raise errors.
                val rp = withContext(yk.c.coroutineContext, kk1(yk, null, 2)) as rp7
                when (rp) {
                    is mj1 -> lv.emit(rp.b)
                    is vi8 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is il6 -> throw rp.b
                    is jr2 -> return Unit
                    is mj5 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Builds a chain of uv2 stages that starts from kk1 and yk.h.D and ends with lk1,
                // then hands it to gg.r to feed the collector lv.
                val xp = yk.h.D as xp7
                val kk = kk1(yk, null, 0)
                val uv = uv2(1, kk, xp)
                val b = b9(2, null, 4)
                val uv1 = uv2(5, uv, b)
                val fy1 = fy(rp, null, 5)
                val uv3 = uv2(4, uv1, fy1)
                val nk = nk1(uv3, 0)
                val lk = lk1(yk, null)
                val uv4 = uv2(0, nk, lk)
                gg.r(lv, uv4)
                Unit
            }
            13 -> {
                val yk = second as yk1
                val scope = receiver as CoroutineScope
                // The block in third, a new t, the current state and the caller's context are sent
                // together as one m45. An mj1 state is rewrapped as an mj5 of its a, and the
                // result is whatever t.p() returns.
                val t = gia.b()
                val rp = yk.h.B()
                val rp1 = if (rp is mj1) mj5(rp.a) else rp
                val m = m45(third as suspend (Any?) -> Any?, t, rp1, scope.coroutineContext)
                val l = yk.l
                val sendResult = (l.F as kh0).d(m)
                // A closed channel yields fr0. Its cause is rethrown, or yv0 when the channel
                // closed without one.
                if (sendResult is fr0) {
                    val cause = sendResult.a
                    throw cause ?: yv0("Channel was closed normally")
                }
                // check throws IllegalStateException if the send returned gr0.
                check(sendResult !is gr0)
                // Only the call that moves the counter from 0 launches the qt6 consumer on l.D;
                // later calls only increment the counter.
                if (((l.G as fob).D as AtomicInteger).getAndIncrement() == 0) {
                    (l.D as CoroutineScope).launch(block = qt6(l, null, 5))
                }
                t.p()
            }
            14 -> {
                // The flag d is true exactly while the block in third runs on the m57 receiver.
                // The finally block resets it after a return, an error or a cancellation.
                val d = (second as fx1).d
                d.value = true
                try {
                    (third as suspend (Any?) -> Any?).invoke(receiver as m57)
                } finally {
                    d.value = false
                }
                Unit
            }
            15 -> {
                val fx = first as fx1
                val c = fx.c
                val b = fx.b
                // Wraps the block in a case-14 instance so the busy flag surrounds it, then passes
                // that instance to yd5 with the priority and fx's c and b.
                val task = SuspendTask(fx, third, 14)
                j79.x(yd5(second as MutatePriority, c, task, b, null))
                Unit
            }
            16 -> {
                val jv = third as jv1
                val channel = second as vj0
                val b = receiver as b39
                // Passes the channel, b.C and Long.MAX_VALUE to f01.p, then rethrows any close
                // cause returned by c().
                try {
                    f01.p(channel, b.C, Long.MAX_VALUE)
                    val cause = channel.c()
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: CancellationException) {
                    j79.p(jv, e)
                    throw e
                } catch (e: Throwable) {
                    j79.p(jv, CancellationException("Receive failed", e))
                    throw e
                }
                Unit
            }
            17 -> {
                val scope = receiver as CoroutineScope
                // The new empty list is shared by the td collector with the scope and the cv2
                // while iw3's flow is collected.
                val list = ArrayList<Any?>()
                (second as iw3).a().collect(td(3, list, scope, third as cv2))
                Unit
            }
            // Same steps as case 0, but with an hw3 argument.
            18 -> {
                (first as lc5).b(second as hw3)
                (third as q72?)?.dispose()
                Unit
            }
            19 -> {
                val m = second as m03
                val qh1 = third as qh
                (first as v03).a.v(m, qh1, true, wd(m, qh1, null, 6))
            }
            22 -> {
                val channel = third as kh0
                val consumed: uq0 = channel
                try {
                    val iterator = hh0(channel)
                    // Each received element clears ya3.b, then checks under the nk7.c lock whether
                    // nk7.j.h has pending changes.
                    while (iterator.a()) {
                        iterator.b()
                        ya3.b.set(false)
                        val hasPendingChanges = synchronized(nk7.c) {
                            val h = nk7.j.h
                            h != null && h.h()
                        }
                        // nk7.c() is called after the lock is released, and only when pending
                        // changes were found.
                        if (hasPendingChanges) {
                            nk7.c()
                        }
                    }
                } catch (e: Throwable) {
                    // An existing CancellationException is used as the cause; any other error is
                    // wrapped so that g always receives a cancellation. The original error is then
                    // rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed", e)
                    consumed.g(cause)
                    throw e
                }
                // A normal end consumes the channel with a null cause.
                consumed.g(null)
                Unit
            }
            25 -> handleRequestTimeout()
            else -> {
                val vm = third as vm0
                // Completes vm with the block's result. On cancellation it marks d and clears a, b
                // and c only if cancelling b.D succeeded; any other error goes to vm.b.
                try {
                    val result = (second as suspend (Any?) -> Any?).invoke(receiver as CoroutineScope)
                    vm.a(result)
                } catch (e: CancellationException) {
                    vm.d = true
                    val b = vm.b
                    if (b != null && b.D.cancel(true)) {
                        vm.a = null
                        vm.b = null
                        vm.c = null
                    }
                } catch (e: Throwable) {
                    vm.b(e)
                }
                Unit
            }
        }
    }
    // case 25
    private suspend fun handleRequestTimeout(): Any? {
        @Suppress("UNCHECKED_CAST")
        val timeoutMs = first as Long
        val request = second as ql3
        @Suppress("UNCHECKED_CAST")
        val continuation = third as zu7

        // If the coroutine is cancelled during this delay, no timeout error is built and the
        // continuation is left untouched.
        delay(timeoutMs.toDuration(DurationUnit.MILLISECONDS))

        val url = request.a
        val urlString = url.c()
        val timeouts = request.f.d(ak3.a) as Map<*, *>?
        val timeout = (if (timeouts != null) timeouts[qm3.a] else null) as rm3?
        val timeoutValue = if (timeout != null) timeout.a else null
        val e: Throwable = yl3(urlString, timeoutValue, null)
        val logger = tm3.a
        if (logger.e()) {
            logger.f("Request timeout: $url")
        }

        val message = e.message!!
        // Cancels the continuation with yl3's message, keeping yl3 as the cause so the timeout
        // details stay reachable.
        continuation.g(CancellationException(message, e))
        return Unit
    }
}
