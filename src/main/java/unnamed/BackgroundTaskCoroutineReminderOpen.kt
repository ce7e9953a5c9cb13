/*
 * Runs suspend tasks through one suspend-lambda class. The integer taskKind is fixed at
 * construction and picks which branch of invokeSuspend runs, and taskTarget holds the object that
 * branch works on. Each branch is a small state machine keyed on resumeLabel: label 0 starts the
 * work and stores the next label before a suspending call, and a later resume with that label
 * reads the outcome from the Result argument. create copies kind and target into a fresh instance,
 * and invoke runs that instance's first step. The kind here is 10, HomeActivity's analytics of an
 * opening from the reminder notification. (The class's other kinds, the app's that wait for other
 * parts of the app and the library fragments, stay in BackgroundTaskCoroutine.kt, out of the build.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Shared suspend block whose body is selected by [taskKind]. For kinds 14, 16 and 25
 * [resumeLabel] carries an input value instead of a suspension label.
 */
internal class BackgroundTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of the instance and copied by create. Values outside 0..28 reach the else
     * branch, which create turns into 29.
     */
    val taskKind: Int
    /**
     * The object the selected branch casts and uses. Kind 1 instead keeps its QueueIterator here
     * so the same iterator is found again after a suspension.
     */
    var taskTarget: Any? = null
    /**
     * The step to run on the next resume, with 0 meaning not started. Each branch sets it before a
     * suspending call so the resume continues at the right place, and a value the branch does not
     * expect throws IllegalStateException.
     */
    var resumeLabel: Int = 0

    /**
     * Used for kinds 14, 16 and 25, where resumeLabel is an input value rather than a starting
     * label.
     */
    constructor(taskTarget: Any?, resumeLabel: Int, completion: Continuation<Any?>?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.taskTarget = taskTarget
        this.resumeLabel = resumeLabel
    }

    /**
     * Used only for kind 1, which has no target. arity goes to the SuspendLambda base, and create
     * always passes 2.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.taskKind = 1
    }

    /**
     * General form for the other kinds; resumeLabel starts at 0.
     */
    constructor(taskTarget: Any?, completion: Continuation<Any?>?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.taskTarget = taskTarget
    }

    /**
     * Builds the instance that actually runs, so the receiver acts as a template and its own
     * resumeLabel is not advanced by invoke. The value argument is ignored, so the lambda's first
     * parameter never reaches any branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (taskKind) {
            // Kind 1 starts without a target; its iterator is created on the first step.
            1 -> BackgroundTaskCoroutine(2, continuation)
            // resumeLabel is copied only for these kinds because here it holds the input index or
            // byte count. Every other kind starts the new instance at label 0.
            14, 16, 25 -> BackgroundTaskCoroutine(taskTarget, resumeLabel, continuation, taskKind)
            in 0..28 -> BackgroundTaskCoroutine(taskTarget, continuation, taskKind)
            else -> BackgroundTaskCoroutine(taskTarget, continuation, 29)
        } as Continuation<Unit>
    }

    /**
     * p2 is the completion continuation. The first step runs with a success Unit. Kinds 14, 16 and
     * 25 return Unit to the caller and kind 17 returns COROUTINE_SUSPENDED. All other kinds pass
     * through the step's own return, which is either COROUTINE_SUSPENDED or the final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome = (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
        return when (taskKind) {
            14, 16, 25 -> Unit
            17 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Each resume re-enters here with the outcome of the last suspending call. Branches that
     * return a value read it with result.getOrThrow, so a failed call is rethrown at that point.
     * Branches that only wait for completion never look at result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskKind) {
            // Reads the first HomeInfo from HomeInfoReader's flow and tracks a HomeOpenEvent built
            // from the label of its entry.
            10 -> {
                var suspended3: Any? = COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        val homeActivity = taskTarget as HomeActivity
                        val infoReader = HomeInfoReader(homeActivity)
                        resumeLabel = 1
                        val read: suspend () -> HomeInfo = { infoReader.infoFlow.first() }
                        suspended3 = read.startCoroutineUninterceptedOrReturn(this as Continuation<HomeInfo>)
                        if (suspended3 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> suspended3 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val listFlow = (suspended3 as HomeInfo).entry.label()
                Analytics.log(HomeOpenEvent(listFlow))
                return Unit
            }
            else -> throw IllegalStateException("unknown kind $taskKind")
        }
    }
}
