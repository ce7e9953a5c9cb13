/*
 * Packs many small suspend lambdas into one class. Each instance carries a case number that picks
 * which body invokeSuspend runs, a label that records where that body last suspended, and four
 * untyped slots, stateE to stateH, that hold captured inputs and values that must survive a
 * suspension. invoke calls create to build a fresh instance, which copies the captured slots and
 * usually puts the invoke argument (the receiver) into stateE, and then runs invokeSuspend once
 * with Unit. Before a callee may suspend, each body writes the label and the slots it will need,
 * and returns COROUTINE_SUSPENDED if the callee suspends. Invoked again with the callee's result,
 * it jumps to that label. Bodies that hold a lock, registration or slot undo it on every exit,
 * including when the resumed result is a failure. (The library fragments that share this class are
 * in CoroutineTaskFragments.kt, the app's cases that wait for other parts of the app in
 * CoroutineTaskPending.kt, both out of the build.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambda bodies share this class; [caseId] selects the body and
 * [label] holds the resume point of its state machine.
 */
internal class CoroutineTask private constructor(
    private val caseId: Int,
    private var label: Int,
    private var stateE: Any?,
    private var stateF: Any?,
    private var stateG: Any?,
    private val stateH: Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {


    /**
     * Generic constructors fill the slots from the right. One captured value goes to stateH, and
     * the free slots to its left are later used for the receiver and for values saved across
     * suspensions. Label always starts at 0, which every body treats as its first entry.
     */
    constructor(h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, null, null, null, h, completion)

    /**
     * Two captured values land in stateG and stateH, which leaves stateE and stateF for the
     * receiver and for state saved during suspension.
     */
    constructor(g: Any?, h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, null, null, g, h, completion)

    /**
     * Three captured values land in stateF to stateH. stateE is left for the receiver that create
     * assigns afterwards.
     */
    constructor(f: Any?, g: Any?, h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, null, f, g, h, completion)

    /**
     * All four slots are filled here. Cases built this way either take no receiver from invoke or
     * get every slot supplied by create.
     */
    constructor(e: Any?, f: Any?, g: Any?, h: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, 0, e, f, g, h, completion)


    /**
     * Dispatches on caseId to each lambda's body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            2 -> {
                // Case 2. It emits the section response to the collector. When no cached response
                // exists, it fetches one on the IO scheduler while holding the repository's mutex.
                // Labels: 1 after acquire, 2 after the fetch, 3 after emit.
                val collector = stateE as FlowCollector<SectionResponse>?
                if (label !in 0..3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    if (label == 3) {
                        result.getOrThrow()
                        return Unit
                    }
                    val lock: Mutex
                    val sections: SectionResponse
                    if (label == 2) {
                        lock = stateF as Mutex
                        try {
                            result.getOrThrow()
                            val response = result.getOrThrow() as SectionResponse
                            // The fetched response is cached before the mutex is released, so the
                            // next caller to acquire the mutex finds the cache and skips fetching.
                            SectionRepository.cachedSections = response
                            sections = response
                        } catch (e: Throwable) {
                            lock.unlock()
                            throw e
                        }
                    } else {
                        val repository: SectionRepository
                        if (label == 0) {
                            val mutex = SectionRepository.sectionsMutex
                            lock = mutex
                            repository = stateH as SectionRepository
                            stateE = collector
                            stateF = lock
                            stateG = repository
                            label = 1
                            if (step { mutex.lock() } === suspended) {
                                return suspended
                            }
                        } else {
                            repository = stateG as SectionRepository
                            lock = stateF as Mutex
                            result.getOrThrow()
                        }
                        try {
                            val cached = SectionRepository.cachedSections
                            // The cache is checked only after acquiring the mutex, so concurrent
                            // callers trigger at most one fetch while the cache is empty.
                            if (cached != null) {
                                sections = cached
                            } else {
                                val block = BackgroundTaskCoroutine(repository, null, 2) as suspend CoroutineScope.() -> SectionResponse
                                stateE = collector
                                stateF = lock
                                stateG = null
                                label = 2
                                val fetched = step { withContext(Dispatchers.IO, block) }
                                if (fetched === suspended) {
                                    return suspended
                                }
                                val response = fetched as SectionResponse
                                SectionRepository.cachedSections = response
                                sections = response
                            }
                        } catch (e: Throwable) {
                            lock.unlock()
                            throw e
                        }
                    }
                    // The mutex is released before emit, so a slow collector does not block other
                    // callers of the repository.
                    lock.unlock()
                    stateE = null
                    stateF = null
                    stateG = null
                    label = 3
                    if (step { collector!!.emit(sections) } === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Cancellation is rethrown by the catch just above without logging. Other
                    // exceptions are logged under this tag with their message and then rethrown.
                    val tree = Timber.Forest
                    tree.tag("ApiRepositoryImpl")
                    tree.e(e, "Error fetching BGM sections: " + e.message)
                    throw e
                }
                return Unit
            }
            else -> throw IllegalStateException("unknown case $caseId")
        }
    }

    /**
     * Builds a fresh instance of the same case. Captured values are copied into the slots they
     * occupy here, and the invoke argument goes into stateE for bodies that take a receiver. Label
     * starts at 0, except in cases 13 and 25, where it carries the stored value forward.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val h = stateH
        when (caseId) {
            2 -> {
                val coroutine = CoroutineTask(h as SectionRepository?, completion, 2)
                coroutine.stateE = value
                return coroutine as Continuation<Unit>
            }
            else -> throw IllegalStateException("unknown case $caseId")
        }
    }

    /**
     * Creates a new instance from p1 and p2 and starts it with Unit. Cases 0, 11, 12 and 24 do not
     * complete with a value, so they report COROUTINE_SUSPENDED whatever the first run returned.
     * Cases 13 and 25 never suspend, so they report Unit. All other cases return what
     * invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        val unit = Result.success<Any?>(Unit)
        val task = create(p1, continuation) as CoroutineTask
        return when (caseId) {
            0, 11, 12, 24 -> {
                task.invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            13, 25 -> {
                task.invokeSuspend(unit)
                Unit
            }
            else -> task.invokeSuspend(unit)
        }
    }

    /** Runs [block] as this instance's next step: the marker if it suspends, else its value. */
    private fun <T> step(block: suspend () -> T): Any? {
        return block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)
    }
}
