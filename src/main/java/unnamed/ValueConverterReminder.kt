/*
 * The app's own part of the R8-merged class ValueConverter: the daily study reminder's text. The
 * hour picks a time of day, whose title and body arrays give a pair not shown recently; the history
 * of shown pairs is kept through ReminderSource. The class's library pieces stay in
 * ValueConverter.kt, out of the build.
 */
package unnamed

import android.content.Context
import com.renravo.studyaide.R

/**
 * The reminder text reads no code; every instance picks the same way.
 */
public class ValueConverter(@JvmField public val code: Int) {
    public suspend fun buildReminderNotification(context: Context, source: ReminderSource, hour: Int): ReminderNotificationText {
        // Hours 22 to 4 map to NIGHT, and so does any value outside 0..23.
        val timeOfDay = when {
            hour in 5..10 -> TimeOfDay.MORNING
            hour in 11..16 -> TimeOfDay.AFTERNOON
            hour in 17..21 -> TimeOfDay.EVENING
            else -> TimeOfDay.NIGHT
        }

        val titles = context.resources.getStringArray(timeOfDay.titlesRes)
        val bodies = context.resources.getStringArray(timeOfDay.bodiesRes)
        // Titles and bodies are paired by index, so empty or unequal arrays fall back to the fixed
        // title and body strings.
        if (titles.isEmpty() || bodies.isEmpty() || titles.size != bodies.size) {
            return ReminderNotificationText(
                context.getString(R.string.reminder_notification_title),
                context.getString(R.string.reminder_notification_body)
            )
        }

        // Saved indices past the current array end are dropped, so a shrunk string array cannot
        // cause an out-of-range pick.
        val yesterdayIndices = source.getShownIndices(timeOfDay).filter { it in titles.indices }
        val availableIndices = titles.indices.filter { it !in yesterdayIndices }
        // Picks uniformly among entries not shown recently; once every entry has been used, any
        // index may repeat.
        val selectedIndex = if (availableIndices.isNotEmpty()) {
            availableIndices.random()
        } else {
            titles.indices.random()
        }

        // With 5 titles recentCount is 4: three saved indices plus the new one reach 4, so an
        // empty list is saved. With 1 or 2 titles it is 1, so the history is cleared every time.
        val recentCount = (titles.size - 1).coerceAtLeast(1)
        val updatedIndices = yesterdayIndices + selectedIndex
        // The history starts over once it holds recentCount entries
        val recentIndices = if (updatedIndices.size >= recentCount) emptyList() else updatedIndices.takeLast(recentCount)
        // The history is saved before the text is returned, so the next call sees this pick.
        source.saveShownIndices(timeOfDay, recentIndices)

        return ReminderNotificationText(
            titles[selectedIndex],
            bodies[selectedIndex]
        )
    }
}
