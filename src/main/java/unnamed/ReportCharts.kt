/*
 * The focus report's chart pieces, which the first commit's merged report bodies call
 * (ComposeContent's weekly report: the range header and the week's bars; ComposeContentLambda kind
 * 17: the focus chart) and no file declares: a title over the week's dates between previous and
 * next buttons, one bar per day of the week (today's bar in the primary colour), and the week's
 * total, daily average and goal above the bars.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.model.DailyFocusData
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

object ReportCharts {

    /** The report's [title] over the range [start] to [end], with buttons to the weeks before and after. */
    @JvmStatic
    @Composable
    fun rangeHeader(title: String, start: LocalDate, end: LocalDate, onPrevious: () -> Unit, onNext: () -> Unit) {
        Column {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The first commit's previous-week icon (OnboardingComposableLambda's last case).
                IconButton(onClick = onPrevious) { OnboardingComposableLambda(29).invoke(currentComposer, 0) }
                Text("$start – $end", modifier = Modifier.weight(1f))
                IconButton(onClick = onNext) { Icon(Icons.Filled.ChevronRight, contentDescription = null) }
            }
        }
    }

    /**
     * One bar per entry of [days] in their order, as tall as its focus time against the week's
     * longest, with its minutes above and the weekday below; the day whose index (Sunday 0 to
     * Saturday 6) is [todayIndex] is drawn in the primary colour, the others in its container colour.
     */
    @JvmStatic
    @Composable
    fun weekBars(days: List<DailyFocusData>, todayIndex: Int?, barAreaHeight: Float = 180f) {
        val maxSeconds = (days.maxOfOrNull { it.totalSeconds } ?: 0).coerceAtLeast(1)
        Row(
            modifier = Modifier.fillMaxWidth().height(barAreaHeight.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
        ) {
            days.forEachIndexed { index, day ->
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxHeight()) {
                    Text("${day.totalSeconds / 60}", style = MaterialTheme.typography.labelSmall, modifier = Modifier.testTag("report_day_$index"))
                    Box(modifier = Modifier.weight(1f).width(24.dp), contentAlignment = Alignment.BottomCenter) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(day.totalSeconds.toFloat() / maxSeconds)
                                .background(
                                    if (day.dayOfWeek == todayIndex) MaterialTheme.colorScheme.primary
                                    else MaterialTheme.colorScheme.primaryContainer
                                ),
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    Text(
                        DayOfWeek.of(if (day.dayOfWeek == 0) 7 else day.dayOfWeek).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }

    /** The week's total [minutes], the daily [average] and the daily [goal], over the bars of [days]. */
    @JvmStatic
    @Composable
    fun focusChart(days: List<DailyFocusData>, minutes: Int, average: Int, goal: Int) {
        val unit = stringResource(R.string.label_minute)
        Text("$minutes $unit · ⌀ $average $unit · 🎯 $goal $unit", style = MaterialTheme.typography.titleMedium)
        weekBars(days, null)
    }
}
