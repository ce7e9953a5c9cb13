/*
 * Routes a two-argument suspend call to one of the app's flow blocks, chosen by the integer fixed
 * at construction. Each block reads the single captured value under the cast it expects. Flow blocks
 * take a collector and a value and hand a built flow to it: an item's flow (case 0), the tracks the
 * report lists (case 3: the recent plays, else the stored playback summaries) and the focus
 * report's week (case 6). The library cases merged into the same class (Ktor client, Firebase
 * Sessions) stand in ResumableBlockFragments.kt. No state is kept between calls beyond the two
 * constructor fields, and a switch number that does not match the captured value fails at its cast.
 */
package unnamed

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
 * Suspend blocks for flow transforms, selected by [switchId].
 * [capturedArg] is the value the selected block closes over.
 */
@Suppress("UNCHECKED_CAST")
class ResumableBlock(
    private val switchId: Int,
    private val capturedArg: Any?
) : suspend (Any?, Any?) -> Any? {
    /**
     * A wrong argument type throws ClassCastException before any block runs.
     */
    override suspend fun invoke(P1: Any?, P2: Any?): Any? = when (switchId) {
            0 -> emitItemFlow(P1 as FlowCollector<Any?>, P2)
            3 -> collectAlbumTracks(P1 as FlowCollector<Any?>, P2)
            6 -> collectWeekSummaries(P1 as FlowCollector<Any?>, P2)
            else -> throw IllegalStateException("ResumableBlock case $switchId stands in ResumableBlockFragments")
        }
    private suspend fun emitItemFlow(collector: FlowCollector<Any?>, value: Any?): Any? {
        val item = value
        // The flow wraps a fresh block that runs the captured source on this item, and emitAll
        // receives the collector and that flow.
        val itemFlow = flow<Any?> { (capturedArg as suspend FlowCollector<Any?>.(Any?) -> Unit)(this, item) }
        collector.emitAll(itemFlow)
        return Unit
    }
    private suspend fun collectAlbumTracks(collector: FlowCollector<Any?>, value: Any?): Any? {
        val tracks = value as List<*>
        // A non-empty list is emitted directly as a one-value flow. An empty one switches to a
        // query observing the playback summary and metadata tables, so an empty list brings in
        // stored data rather than an empty emission.
        val trackFlow: Flow<Any?> = if (!tracks.isEmpty()) {
            flowOf(tracks)
        } else {
            (capturedArg as MusicHistoryRepository).albumDao.let { dao ->
                createFlow(dao.database, false, arrayOf("music_playback_summaries", "music_metadata"), DispatchFunction(dao, 1) as (SQLiteConnection) -> Any?)
            }
        }
        collector.emitAll(trackFlow)
        return Unit
    }
    private suspend fun collectWeekSummaries(collector: FlowCollector<Any?>, value: Any?): Any? {
        val builder = (capturedArg as ResponseBuilder)
        val weekOffset = (value as Number).toInt()
        val port = builder.portHolder.history
        val logDao = port.database
        // The playback log query flow goes to transformLatest together with a nested ResumableBlock
        // using switch 3 around the same music history.
        val summaries = createFlow(logDao.database, false, arrayOf("music_playback_logs", "music_metadata"), DispatchFunction(logDao, 0) as (SQLiteConnection) -> Any?).transformLatest(
            ResumableBlock(3, port) as suspend FlowCollector<Any?>.(Any?) -> Unit
        )
        val summaryFlow = summaries.map { it as List<TopTrackStats> }
        val statsHolder = builder.statsHolder
        // Weeks start on Monday; the offset moves whole weeks from the current one
        val weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(weekOffset.toLong())
        // Example: on a Wednesday with offset -1, weekStart is the Monday nine days earlier, and
        // weekEnd is that Monday plus six days, the Sunday.
        val weekEnd = weekStart.plusDays(6L)
        val dateRepository = statsHolder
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
        val focusTasks = createFlow(database, false, arrayOf("focus_tasks"), FocusTaskQuery(weekStart.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 3, weekStart.plusDays(7L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L) as (SQLiteConnection) -> Any?)
        val otherFocusTasks = createFlow(database, false, arrayOf("focus_tasks"), FocusTaskQuery(weekStart.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), 2, weekStart.plusDays(7L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1L) as (SQLiteConnection) -> Any?)
        // The week's top task: the one-row per-task list, or null when no task has focus.
        val stats = otherFocusTasks.map { (it as List<*>).firstOrNull() }
        val queryResults = dateRepository.queryResultFlow()
        val repositoryStats = dateRepository.statsFlow()
        // The week's figures from the five flows' latest values, over the Monday to Sunday range:
        // the chart's days with their total and daily average in minutes, the completed cycles,
        // the top task, the lifetime minutes and the completed sessions.
        val range = { values: Array<Any?> ->
            val days = values[0] as List<DailyFocusData>
            val minutes = days.sumOf { it.totalSeconds } / 60
            WeekReport(WeeklyFocusData(weekStart, weekEnd, days, minutes, minutes / 7, 0), values[1] as Int, values[2] as TaskFocusData?, values[3] as Long, values[4] as Int)
        }
        val weekFlows = arrayOf<Flow<Any?>>(weekFlow, focusTasks, stats, queryResults, repositoryStats)
        // The five week flows and the Monday to Sunday range go into one combined flow.
        val combined = combine(*weekFlows) { range(it) }
        val summaryArgs = { tracks: List<TopTrackStats>, week: WeekReport -> week.copy(tracks = tracks) }
        // A collector that has already failed throws before anything is combined.
        currentCoroutineContext().ensureActive()
        // The collector receives the summary flow and the combined week flow, combined into the
        // week's report with its tracks.
        collector.emitAll(combine(summaryFlow, combined) { tracks, week -> summaryArgs(tracks, week) })
        return Unit
    }

}