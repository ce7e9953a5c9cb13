/*
 * Runs one of two suspending jobs, chosen by kind. Kind 0 fetches a count through the tracker's
 * query, stores it in an IntHolder and runs a ScopedBlock in the ClosableScope's context. When
 * silent is set, it then posts a CountEvent with the key, the key's hash and the count. Kind 1, a
 * push for the messaging service, runs in RichPushTaskRun.kt. Fields are shared between kinds, and
 * label records where to resume.
 */
package unnamed

import com.renravo.studyaide.core.firebase.MyFirebaseMessagingService
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RichPushTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 for the count job, 1 for the push job. create keeps it, so a rebuilt instance takes the
     * same branch.
     */
    val kind: Int
    var label: Int = 0
    /**
     * service and idd also park kind 0's holder and scope across the fetch, and are cleared once
     * the count is stored.
     */
    var service: Any? = null
    val data: Serializable?
    var idd: Any? = null
    val key: Any?
    val tag: Any?
    val silent: Boolean

    constructor(
        service: MyFirebaseMessagingService,
        data: String?,
        idd: String?,
        key: String?,
        tag: String?,
        silent: Boolean,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.kind = 1
        this.service = service
        this.data = data
        this.idd = idd
        this.key = key
        this.tag = tag
        this.silent = silent
    }

    // Counter variant: the shared fields hold the count holder, the tracker and the reported key.
    constructor(holder: IntHolder, tracker: CountTracker, key: Any?, silent: Boolean, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 0
        this.data = holder
        this.tag = tracker
        this.key = key
        this.silent = silent
    }

    /**
     * Kind 0 receives its ClosableScope through idd. Kind 1 ignores the receiver and copies only
     * the push fields.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> {
        when (kind) {
            0 -> {
                val task = RichPushTask(data as IntHolder, tag as CountTracker, key, silent, completion)
                task.idd = value
                return task
            }
            else -> return RichPushTask(
                service as MyFirebaseMessagingService,
                data as String?,
                idd as String?,
                key as String?,
                tag as String?,
                silent,
                completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as ClosableScope, p2 as Continuation<*>) as RichPushTask).invokeSuspend(Unit)
            else -> return (create(p1 as TaskScope, p2 as Continuation<*>) as RichPushTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val tracker = tag as CountTracker
                val holder = data as IntHolder
                when (label) {
                    0, 1 -> {
                        val scope: ClosableScope
                        val target: IntHolder
                        val fetched: Any?
                        if (label != 0) {
                            target = service as IntHolder
                            scope = idd as ClosableScope
                            ResultChecks.throwOnFailure(result)
                            fetched = result
                        } else {
                            ResultChecks.throwOnFailure(result)
                            scope = idd as ClosableScope
                            val query = tracker.countQuery()
                            idd = scope
                            service = holder
                            // Label 1 is set before fetch so that a suspension resumes in the
                            // branch above.
                            label = 1
                            fetched = query.fetch(this)
                            if (fetched === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            target = holder
                        }
                        // The fetched value must be a Number; for example, 3L is stored as 3.
                        target.value = (fetched as Number).toInt()
                        // Saved references are dropped and label set to 2 before the scoped block
                        // runs, so its resume only rethrows a failure.
                        idd = null
                        service = null
                        label = 2
                        // A scope already marked closed fails here and never runs the block.
                        if (scope.closed.get()) {
                            ErrorReporter.fail("This scope has already been closed.")
                            return null
                        }
                        val outcome = ContextSwitch.run(scope.context, ScopedBlock(scope, key, null), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The event carries the key's hash, or 0 for a null key, together with the stored
                // count.
                if (silent) {
                    tracker.events.post(CountEvent(key, key?.hashCode() ?: 0, holder.value))
                }
                return Unit
            }
            else -> throw IllegalStateException("RichPushTask kind $kind runs in RichPushTaskRun.kt")
        }
    }
}
