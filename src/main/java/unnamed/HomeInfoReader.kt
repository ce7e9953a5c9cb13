/*
 * What HomeActivity reads when it is opened from the daily study reminder's notification: the
 * reminder's settings, whose time labels the analytics event of that opening (HomeOpenEvent).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HomeInfoReader(context: Context) {
    /** The reminder's current settings, re-emitted on every change. */
    val infoFlow: Flow<HomeInfo> = ReminderStore(context).settings.map { HomeInfo(it) }
}

/** The home screen's view of the reminder that opened it. */
class HomeInfo(val entry: ProfileSource)

/** The reminder's label in analytics: its time, "HH:mm". */
fun ProfileSource.label(): String = time.key()

/** Analytics event "reminder_open": the home screen was opened from the reminder set for [reminderTime]. */
class HomeOpenEvent(val reminderTime: String) : AnalyticsEvent {
    override fun name(): String = "reminder_open"

    override fun params(): Map<String, Any> = mapOf("reminder_time" to reminderTime)
}
