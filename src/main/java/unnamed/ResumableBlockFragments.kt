/*
 * Library fragment, kept out of the build: the cases of the R8-merged ResumableBlock that are no
 * app code. Cases 1, 2, 4, 5 and the last are Ktor client internals (the response transform, the
 * SaveBody plugin, the HttpClientCall receive step, HttpRedirect, transformResponseBody; p36, jv1,
 * tj3, ql3, zl3 are its pipeline types); case 7 is Firebase Sessions' fallback when its session
 * data store fails (SharedSessionRepositoryImpl: a new session from the session generator,
 * SessionData with no background time). The Ktor client and Firebase Sessions are on the class path
 * and are the copies built. The app's cases (0, 3, 6) stand in ResumableBlock.kt.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResumableBlockFragments(
    private val switchId: Int,
    private val capturedArg: Any?
) : suspend (Any?, Any?) -> Any? {
    /**
     * Every id outside 0 to 7 falls to the last branch, where P2 is cast to zl3 only as a check
     * and then ignored, since the body is read from the pipeline context instead. A wrong argument
     * type throws ClassCastException before any block runs.
     */
    override suspend fun invoke(P1: Any?, P2: Any?): Any? = when (switchId) {
            1 -> invokeTransform(P1 as p36<Any, Any>, P2 as jv1)
            2 -> saveResponseBody(P1 as p36<Any, Any>, P2 as jv1)
            4 -> transformHttpResponse(P1 as p36<Any, Any>, P2)
            5 -> interceptCall(P1 as i97, P2 as ql3)
            7 -> reportError(P1 as lv2<Any?>, P2 as Throwable)
            else -> {
                P2 as zl3
                transformResponseBody(P1 as p36<Any, Any>)
            }
        }
    private suspend fun invokeTransform(pipelineContext: p36<Any, Any>, response: jv1): Any? {
        // A null from the captured transform ends the step without calling d, so the subject is
        // left as it was.
        val transformed = (capturedArg as suspend (jv1) -> jv1?)(response) ?: return Unit
        pipelineContext.d(transformed)
        return Unit
    }
    private suspend fun saveResponseBody(pipelineContext: p36<Any, Any>, response: jv1): Any? {
        val call = response.P()
        val attributes = call.attributes
        // When the key t82.a is already present, the body is not saved and nothing is passed on.
        if (attributes.c().containsKey(t82.a)) {
            (t82.c.value as ft4).let { logger ->
                if (logger.e()) {
                    logger.f(
                        "Skipping body saving for " + call.c().url
                    )
                }
            }
            return Unit
        }
        val savedResponse = try {
            (t82.c.value as ft4).let { logger ->
                if (logger.e()) {
                    logger.f(
                        "Saving body for " + call.c().url
                    )
                }
            }
            ef0.A(call).d()
        } catch (cause: Throwable) {
            // The original body is released before the failure is passed on
            val content = response.b()
            // The body is cancelled only when h() reports false. Cancellation exceptions are
            // rethrown so coroutine cancellation still propagates, while other failures are only
            // logged.
            if (!content.h()) {
                try {
                    content.b(cause)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (t82.c.value as ft4).debug(
                        "Failed to cancel response body",
                        e
                    )
                }
            }
            throw cause
        }
        val content = response.b()
        // After a successful save the original body is cancelled with a null cause, in the same
        // guarded way as on failure.
        if (!content.h()) {
            try {
                content.b(null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (t82.c.value as ft4).debug(
                    "Failed to cancel response body",
                    e
                )
            }
        }
        // t82.b is recorded only after saving succeeds and before the saved response is passed on.
        attributes.e(t82.b, Unit)
        pipelineContext.d(savedResponse)
        return Unit
    }
    private suspend fun transformHttpResponse(pipelineContext: p36<Any, Any>, subject: Any?): Any? {
        // Any subject that is not tj3 fails with IllegalStateException, and a null subject throws
        // from the !! while the message is being built.
        val call = if (subject is tj3) {
            subject
        } else {
            error(
                "Error: HttpClientCall expected, but found $subject(${subject!!::class})."
            )
        }
        // The result of the captured object's I.a on call.d() is stored on the call in E, and the
        // call, not the response, is passed on.
        val response = (capturedArg as rj3).I.a(Unit, call.d()) as jv1
        call.E = response
        pipelineContext.d(call)
        return Unit
    }
    private suspend fun interceptCall(sender: i97, request: ql3): Any? {
        val call = sender.C.a(request) as tj3
        // Calls whose method is not in ol3.a return unchanged. The rest go to ol3.a with the
        // sender, request, call and the captured value's a field.
        if (!ol3.a.contains(call.c().method)) return call
        return ol3.a(sender, request, call, (capturedArg as av0).a)
    }
    private suspend fun reportError(collector: lv2<Any?>, cause: Throwable): Any? {
        // Whatever the cause, the emitted event carries only the provider's value fetched with a
        // null argument.
        val event = LoggedEvent((capturedArg as AudioRepository).provider.get(null), null, null)
        cause.message
        collector.emit(event)
        return Unit
    }
    private suspend fun transformResponseBody(pipelineContext: p36<Any, Any>): Any? {
        val container = pipelineContext.b() as zl3
        val typeInfo = container.a
        val body = container.b
        // A body that is not vj0, or a null result from the captured block, leaves the pipeline
        // untouched.
        if (body !is vj0) return Unit
        val block = capturedArg as suspend (fa8, jv1, vj0, we8) -> Any?
        val result = block(fa8(), (pipelineContext.C as tj3).d(), body, typeInfo) ?: return Unit
        // A result is accepted when it is gl5 or passes typeInfo.a.A. Otherwise an
        // IllegalStateException names the value and the expected type.
        if (result !is gl5 && !typeInfo.a.A(result)) {
            error(
                "transformResponseBody returned $result but expected value of type $typeInfo"
            )
        }
        // The accepted result is wrapped in a new zl3 with the same typeInfo before being passed
        // on.
        pipelineContext.d(zl3(typeInfo, result))
        return Unit
    }

}
