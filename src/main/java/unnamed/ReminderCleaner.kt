/*
 * CoroutineCaseLambda kind 9's reminder cleaner and its three tasks (ReminderCleanerTask kinds 0 to
 * 2), which the kind launches together: 0 cancels the scheduled focus_reminder work, 1 forgets the
 * scheduled reminder's key in ReminderStore (as FocusModeFactory does when it cancels that work),
 * 2 removes a reminder notification still shown. The first commit holds the launch and these names
 * only; nothing in it or the build constructs kind 9.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import com.renravo.studyaide.core.reminder.FocusReminderWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes the daily reminder down for [context]'s app. */
class ReminderCleaner(context: Context) {
    @JvmField val context: Context = context.applicationContext
}

/** The suspend block CoroutineCaseLambda kind 9 launches, one per [kind]. */
class ReminderCleanerTask(
    private val cleaner: ReminderCleaner,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> WorkManager.getInstance(cleaner.context).cancelUniqueWork("focus_reminder")
            1 -> ReminderStore(cleaner.context).clearScheduled()
            2 -> NotificationManagerCompat.from(cleaner.context).cancel(FocusReminderWorker.NOTIFICATION_ID)
        }
    }
}
