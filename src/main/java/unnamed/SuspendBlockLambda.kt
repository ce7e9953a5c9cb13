/*
 * Runs a two-argument suspending block that hands a ChannelWriterScope's channel to the writer
 * held by the wrapped ResultPair. invoke casts its arguments, builds a fresh instance through
 * create and starts it. invokeSuspend then moves through the label states: state 0 starts the
 * writer, and state 1 only rethrows a failed resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendBlockLambda(val block: ResultPair, completion: Continuation<*>?, val kind: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var receiver: Any? = null

    /**
     * Each call returns a new instance that shares block and carries the scope in receiver. Kind 0
     * stays 0 and any other kind becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> {
        when (kind) {
            0 -> {
                val lambda = SuspendBlockLambda(block, completion, 0)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = SuspendBlockLambda(block, completion, 1)
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ChannelWriterScope
        val completion = p2 as Continuation<*>
        return (create(scope, completion) as SuspendBlockLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = receiver as ChannelWriterScope?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val outer = block as Invocable2
                val channel = scope!!.channel
                // Clears receiver and moves label to 1 before the writer runs, so a later resume
                // lands in state 1 and does not start the writer a second time.
                receiver = null
                label = 1
                // Hands the scope's channel to the payload's writer.
                if (outer.writer.invoke(channel, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
