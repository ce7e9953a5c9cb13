/*
 * Routes a two-argument suspend call to one of nine private blocks, chosen by the integer fixed at
 * construction. Each block reads the single captured value under the cast it expects. Flow blocks
 * take a collector and a value and hand a built flow to it. The HTTP blocks take a pipeline
 * context and pass a replacement subject on through its d call. No state is kept between calls
 * beyond the two constructor fields, and a switch number that does not match the captured value
 * fails at its cast.
 * The library blocks (the HTTP ones, and case 7's session fallback) stand in
 * ResumableBlockFragments.kt, which stays out of the build; this class keeps the app's flow blocks.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.renravo.studyaide.core.data.database.model.DailyFocusData
import com.renravo.studyaide.core.data.database.model.TaskFocusData
import com.renravo.studyaide.core.data.database.model.TopTrackStats
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Suspend blocks for flow transforms and music report queries, selected by [switchId].
 * [capturedArg] is the value the selected block closes over.
 */
@Suppress("UNCHECKED_CAST")
class ResumableBlock(
    private val switchId: Int,
    private val capturedArg: Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Every id other than 0, 3 and 6 is a library block, which this build does not hold. A wrong
     * argument type throws ClassCastException before any block runs.
     */
    override suspend fun invoke(P1: FlowCollector<Any?>, P2: Any?): Unit = when (switchId) {
            0 -> emitItemFlow(P1 as FlowCollector<Any?>, P2)
            3 -> collectAlbumTracks(P1 as FlowCollector<Any?>, P2)
            6 -> collectWeekSummaries(P1 as FlowCollector<Any?>, P2)
            else -> {
                throw IllegalStateException("ResumableBlock case $switchId stands in ResumableBlockFragments")
            }
        }
    private suspend fun emitItemFlow(collector: FlowCollector<Any?>, value: Any?): Unit {
        val item = value as Any?
        // The flow wraps a fresh block built from the captured source and this item, with
        // kotlinx's flow builder, and emitAll receives the collector and that flow.
        val itemFlow = flow<Any?> { (capturedArg as suspend FlowCollector<Any?>.(Any?) -> Unit)(this, item) }
        emitAll(collector, itemFlow)
        return Unit
    }
    /**
     * Hands [flow] to [collector], kotlinx's emitAll.
     */
    private suspend fun emitAll(collector: FlowCollector<Any?>, flow: Flow<Any?>) {
        collector.emitAll(flow)
    }
    /**
     * Room's observing query: [query] run on a connection of [database], again whenever one of
     * [tables] changes.
     */
    private fun queryFlow(database: RoomDatabase, tables: Array<String>, query: Function1<*, *>): Flow<Any?> {
        return createFlow(
            database,
            false,
            tables,
            query as (SQLiteConnection) -> Any?
        )
    }
    /**
     * The week's figures from the latest values of its five flows (the seven days, the completed
     * cycles, the top task, the lifetime minutes and the completed sessions), over the Monday to
     * Sunday range: the chart's days with their total and daily average in minutes.
     */
    private fun weekReport(weekStart: LocalDate, weekEnd: LocalDate, values: Array<Any?>): WeekReport {
        val days = values[0] as List<DailyFocusData>
        val minutes = days.sumOf { it.totalSeconds } / 60
        return WeekReport(
            WeeklyFocusData(weekStart, weekEnd, days, minutes, minutes / 7, 0),
            values[1] as Int,
            values[2] as TaskFocusData?,
            values[3] as Long,
            values[4] as Int
        )
    }
    /**
     * The week's report with the tracks listened to.
     */
    private fun withTracks(tracks: List<TopTrackStats>, week: WeekReport): WeekReport {
        return week.copy(
            tracks = tracks
        )
    }
    private suspend fun collectAlbumTracks(collector: FlowCollector<Any?>, value: Any?): Unit {
        val tracks = value as List<*>
        // A non-empty list is emitted directly as a one-value flow. An empty one switches to a
        // query observing the playback summary and metadata tables, so an empty list brings in
        // stored data rather than an empty emission.
        val trackFlow: Flow<Any?> = if (!tracks.isEmpty()) {
            flowOf(tracks)
        } else {
            ((capturedArg as PlayerState).history as MusicHistoryRepository).albumDao.let { dao ->
                queryFlow(dao.database, arrayOf("music_playback_summaries", "music_metadata"), DispatchFunction(dao, 1))
            }
        }
        emitAll(collector, trackFlow)
        return Unit
    }
    private suspend fun collectWeekSummaries(collector: FlowCollector<Any?>, value: Any?): Unit {
        val builder = (capturedArg as ResponseBuilder)
        val weekOffset = (value as Number).toInt()
        val port = builder.portHolder as PlayerState
        val logDao = (port.history as MusicHistoryRepository).database
        // The playback log query flow goes to transformLatest together with a nested ResumableBlock using
        // switch 3 around the same player.
        val summaries = queryFlow(
            logDao.database, arrayOf("music_playback_logs", "music_metadata"), DispatchFunction(logDao, 0)
        ).transformLatest(
            ResumableBlock(3, port)
        )
        val summaryFlow = summaries.map { it as List<TopTrackStats> }
        val statsHolder = builder.statsHolder
        // Weeks start on Monday; the offset moves whole weeks from the current one
        val weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(weekOffset.toLong())
        // Example: on a Wednesday with offset -1, weekStart is the Monday nine days earlier, and
        // weekEnd is that Monday plus six days, the Sunday.
        val weekEnd = weekStart.plusDays(6L)
        val dateRepository = statsHolder as DateRangeRepository
        val focusDao = dateRepository.focusTaskDao as FocusTaskDao
        val startTime = weekStart.atStartOfDay()
        // The end bound is the following Monday at midnight, so observeRange gets seven whole
        // local days, converted to epoch milliseconds in the system zone.
        val endTime = weekStart.plusDays(7L).atStartOfDay()
        val rangeFlow = focusDao.observeRange(startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), endTime
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        val database = focusDao.database
        val weekFlow = flow<Any?> { rangeFlow.collect(FocusDataFlow(this, weekStart, dateRepository)) }
        // Both FocusTaskQuery ranges end one millisecond before the next Monday, an inclusive
        // upper bound, and differ only in the middle argument: 3 here and 2 below.
        val focusTasks = queryFlow(database, arrayOf("focus_tasks"), FocusTaskQuery(weekStart.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 3, weekStart.plusDays(7L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L))
        val otherFocusTasks = queryFlow(database, arrayOf("focus_tasks"), FocusTaskQuery(weekStart.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 2, weekStart.plusDays(7L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L))
        // The week's top task: the one-row per-task list, or null when no task has focus.
        val stats = otherFocusTasks.map { (it as List<*>).firstOrNull() }
        val queryResults = dateRepository.queryResultFlow()
        val repositoryStats = dateRepository.statsFlow()
        val range = { values: Array<Any?> -> weekReport(weekStart, weekEnd, values) }
        val weekFlows = arrayOf<Flow<Any?>>(weekFlow, focusTasks, stats, queryResults, repositoryStats)
        // The five week flows and the Monday to Sunday range go into one combined flow.
        val combined = combine(*weekFlows) { range(it) }
        val summaryArgs = { tracks: List<TopTrackStats>, week: WeekReport -> withTracks(tracks, week) }
        // For a cancelled or failed coroutine, its own cause is thrown before anything is combined.
        currentCoroutineContext().ensureActive()
        // emitAll receives the collector, combine, a transform, and both the summary flow
        // and the combined week flow.
        collector.emitAll(combine(summaryFlow, combined) { tracks, week -> summaryArgs(tracks, week) })
        return Unit
    }
}
