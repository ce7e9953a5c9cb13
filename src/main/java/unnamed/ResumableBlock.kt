/*
 * Routes a two-argument suspend call to one of nine private blocks, chosen by the integer fixed at
 * construction. Each block reads the single captured value under the cast it expects. Flow blocks
 * take a collector and a value and hand a built flow to it. The HTTP blocks take a pipeline
 * context and pass a replacement subject on through its d call. No state is kept between calls
 * beyond the two constructor fields, and a switch number that does not match the captured value
 * fails at its cast.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.CancellationException

/**
 * Suspend blocks for flow transforms and HTTP pipeline interceptors, selected by [switchId].
 * [capturedArg] is the value the selected block closes over.
 */
class ResumableBlock(
    private val switchId: Int,
    private val capturedArg: Any?
) : suspend (Any?, Any?) -> Any? {
    /**
     * Every id outside 0 to 7 falls to the last branch, where P2 is cast to zl3 only as a check
     * and then ignored, since the body is read from the pipeline context instead. A wrong argument
     * type throws ClassCastException before any block runs.
     */
    override suspend fun invoke(P1: Any?, P2: Any?): Any? = when (switchId) {
            0 -> emitItemFlow(P1 as lv2<Any?>, P2)
            1 -> invokeTransform(P1 as p36<Any, Any>, P2 as jv1)
            2 -> saveResponseBody(P1 as p36<Any, Any>, P2 as jv1)
            3 -> collectAlbumTracks(P1 as lv2<Any?>, P2)
            4 -> transformHttpResponse(P1 as p36<Any, Any>, P2)
            5 -> interceptCall(P1 as i97, P2 as ql3)
            6 -> collectWeekSummaries(P1 as lv2<Any?>, P2)
            7 -> reportError(P1 as lv2<Any?>, P2 as Throwable)
            else -> {
                P2 as zl3
                transformResponseBody(P1 as p36<Any, Any>)
            }
        }
    private suspend fun emitItemFlow(collector: lv2<Any?>, value: Any?): Any? {
        val item = value as FlowItem
        // The flow wraps a fresh ItemFlowBlock built from the captured source and this item, with
        // mode 4, and gg.r receives the collector and that flow.
        val itemFlow = MappedFlow(ItemFlowBlock(capturedArg as ItemFlowSource, item, null), 4)
        gg.r(collector, itemFlow)
        return Unit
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
    private suspend fun collectAlbumTracks(collector: lv2<Any?>, value: Any?): Any? {
        val tracks = value as List<*>
        // A non-empty list is emitted directly as a flow with mode 2. An empty one switches to a
        // query observing the playback summary and metadata tables, so an empty list brings in
        // stored data rather than an empty emission.
        val trackFlow: jv2<Any?> = if (!tracks.isEmpty()) {
            MappedFlow(tracks, 2)
        } else {
            ((capturedArg as Port).repository as AlbumRepository).playbackSummaryDao.let { dao ->
                wo0.H(dao.database, arrayOf("music_playback_summaries", "music_metadata"), PlaybackDaoCallable(dao, 1))
            }
        }
        gg.r(collector, trackFlow)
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
    private suspend fun collectWeekSummaries(collector: lv2<Any?>, value: Any?): Any? {
        val builder = (capturedArg as ResponseBuilder)
        val weekOffset = (value as Number).toInt()
        val port = builder.portHolder.port as Port
        val logDao = (port.repository as AlbumRepository).playbackLogDao
        // The playback log query flow goes to fw2.a together with a nested ResumableBlock using
        // switch 3 around the same Port.
        val summaries = fw2.a(
            wo0.H(logDao.database, arrayOf("music_playback_logs", "music_metadata"), PlaybackDaoCallable(logDao, 0)),
            ResumableBlock(3, port)
        )
        val summaryFlow = MappedFlow(summaries, 3)
        val statsHolder = builder.statsHolder
        // Weeks start on Monday; the offset moves whole weeks from the current one
        val weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(weekOffset.toLong())
        // Example: on a Wednesday with offset -1, weekStart is the Monday nine days earlier, and
        // weekEnd is that Monday plus six days, the Sunday.
        val weekEnd = weekStart.plusDays(6L)
        val dateRepository = statsHolder.repository as DateRangeRepository
        val focusDao = dateRepository.focusTaskDao as FocusTaskDao
        val startTime = weekStart.atStartOfDay()
        // The end bound is the following Monday at midnight, so observeRange gets seven whole
        // local days, converted to epoch milliseconds in the system zone.
        val endTime = weekStart.plusDays(7L).atStartOfDay()
        val rangeFlow = focusDao.observeRange(startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), endTime
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        val database = focusDao.database
        val weekFlow = QueryResultFlow(rangeFlow, weekStart, dateRepository, 2)
        // Both FocusTaskQuery ranges end one millisecond before the next Monday, an inclusive
        // upper bound, and differ only in the middle argument: 3 here and 2 below.
        val focusTasks = wo0.H(database, arrayOf("focus_tasks"), FocusTaskQuery(weekStart.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 3, weekStart.plusDays(7L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L))
        val otherFocusTasks = wo0.H(database, arrayOf("focus_tasks"), FocusTaskQuery(weekStart.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 2, weekStart.plusDays(7L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L))
        val stats = StatsFlow(otherFocusTasks, 2)
        val queryResults = dateRepository.queryResultFlow()
        val repositoryStats = dateRepository.statsFlow()
        val range = WeekRange(weekStart, weekEnd, null)
        val weekFlows = arrayOf(weekFlow, focusTasks, stats, queryResults, repositoryStats)
        // The five week flows and the Monday to Sunday range go into CombinedWeekFlow with mode 8.
        val combined = CombinedWeekFlow(8, weekFlows, range)
        val summaryArgs = WeekSummaryArgs(3, null, 1)
        // For a collector of type c58, its C field is thrown before anything is combined.
        if (collector is c58) {
            throw collector.C
        }
        // tt9.j receives the collector, b60.M, a CombineTransformBlock, and both the summary flow
        // and the combined week flow.
        tt9.j(collector, b60.M, CombineTransformBlock(summaryArgs, null, 3), arrayOf(summaryFlow, combined))
        return Unit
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
