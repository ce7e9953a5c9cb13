/*
 * The app's own part of the R8-merged class FocusModeFactory: the daily study reminder's
 * scheduling. The reminder path reads stored settings, checks a remote flag, then either cancels
 * the focus_reminder work and clears the saved key, or enqueues one delayed FocusReminderWorker
 * for the next enabled day and saves its key. The class's library pieces stay in FocusModeFactory.kt,
 * out of the build.
 */
package unnamed

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.renravo.studyaide.core.reminder.FocusReminderWorker

import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The reminder code reads no kind; any instance schedules the same way.
 */
class FocusModeFactory(val kind: Int) {

    companion object {
        /** The instance the reminder worker reschedules through. */
        @JvmField
        val INSTANCE: FocusModeFactory = FocusModeFactory(0)
    }

    suspend fun scheduleReminder(
        context: Context,
        trigger: ScheduleTrigger,
    ) {
        // Suspends until the store emits its first settings value, then schedules from that
        // snapshot.
        val settings = ReminderStore(context).settings.first()
        enqueueReminderWork(context, settings, trigger)
    }

    suspend fun enqueueReminderWork(
        context: Context,
        ls: ProfileSource,
        trigger: ScheduleTrigger,
    ) {
        // A throw here is logged and scheduling is skipped, without rethrowing.
        val workManagerResult = runCatching { WorkManager.getInstance(context) }
        val failure = workManagerResult.exceptionOrNull()
        if (failure != null) {
            val logger = Timber.Forest
            logger.tag("focus_reminder")
            logger.e(failure, "WorkManager 인스턴스 획득 실패 — 예약 생략")
            return
        }
        val workManager = workManagerResult.getOrThrow()

        // An empty remote value means the flag was never set, so reminders stay on.
        val reminderEnabled: Boolean = if (RemoteConfigManager.getString("reminder_enabled").isEmpty()) {
            true
        } else {
            try {
                // The config is initialised on first use. A throw, or a config that is still null,
                // counts as disabled.
                if (RemoteConfigManager.remoteConfig == null) {
                    RemoteConfigManager.initialize()
                }
                RemoteConfigManager.remoteConfig?.getBoolean("reminder_enabled") ?: false
            } catch (e: Throwable) {
                false
            }
        }
        // Used only in the log message below.
        val killSwitch = !reminderEnabled

        // A locally disabled profile and the remote flag both lead here.
        if (!ls.enabled || !reminderEnabled) {
            // Cancels the unique reminder work (WorkManager runs it as the operation
            // "CancelWorkByName_focus_reminder" on its serial executor).
            workManager.cancelUniqueWork("focus_reminder")
            // Clearing the stored key keeps isAlreadyScheduled from matching a later BOOTSTRAP
            // against work that was cancelled. A failure to clear is ignored.
            runCatching { ReminderStore(context).clearScheduled() }

            val logger = Timber.Forest
            logger.tag("focus_reminder")
            logger.d("리마인더 예약 해제 (trigger=%s, enabled=%s, killSwitch=%s)", trigger, ls.enabled, killSwitch)
            return
        }

        // Only a bootstrap run may skip scheduling. Every other trigger always enqueues again.
        if (trigger == ScheduleTrigger.BOOTSTRAP) {
            if (this.isAlreadyScheduled(context, workManager, ls)) {
                val logger = Timber.Forest
                logger.tag("focus_reminder")
                logger.d("이미 %s 예약이 살아 있어 자기복구 생략", ls.scheduleKey())
                return
            }
        }

        val now = ZonedDateTime.now()
        val time = ls.time
        val days = ls.days
        // Today at the configured hour and minute, with seconds and nanoseconds zeroed.
        val base: ZonedDateTime = now.withHour(time.hour).withMinute(time.minute).withSecond(0).withNano(0)
        var next: ZonedDateTime? = null

        // Looks up to a week ahead for the first enabled day after now.
        for (offset in 0 until 8) {
            val candidate = base.plusDays(offset.toLong())
            if (candidate.isAfter(now)) {
                val dayOfWeek = candidate.dayOfWeek
                if (days.daysOfWeek.contains(dayOfWeek.value)) {
                    next = candidate
                    break
                }
            }
        }
        // If no candidate matches, for instance with an empty day set, the fallback is tomorrow at
        // the configured time.
        val target: ZonedDateTime = next ?: base.plusDays(1L)

        var delay = Duration.between(now, target).toMillis()
        // Clamps the delay so that it is never negative.
        if (delay < 0L) {
            delay = 0L
        }

        // The builder is given the computed delay, and focus_reminder is added to its tags.
        val builder = OneTimeWorkRequest.Builder(FocusReminderWorker::class.java).setInitialDelay(delay, TimeUnit.MILLISECONDS)
        builder.addTag("focus_reminder")
        val request = builder.build()
        val policy = ExistingWorkPolicy.REPLACE
        val requests = listOf(request)
        // Enqueued under the name focus_reminder, which is the same name the cancel branch uses,
        // with the REPLACE policy.
        workManager.beginUniqueWork("focus_reminder", policy, requests).enqueue()
        // Saves the key that isAlreadyScheduled compares on a later bootstrap. A failure to save
        // is ignored.
        runCatching { ReminderStore(context).saveScheduled(ls) }

        val logger = Timber.Forest
        logger.tag("focus_reminder")
        // Reports the delay in whole minutes, so 90,000 ms shows as 1.
        logger.d("리마인더 예약(trigger=%s): %s (%d분 후)", trigger, target, delay / 60000L)
    }

    suspend fun isAlreadyScheduled(
        context: Context,
        workManager: WorkManager,
        ls: ProfileSource,
    ): Boolean {
        // A read failure is treated the same as having no stored key.
        val stored: String? = runCatching { ReminderStore(context).scheduledKey() }.getOrNull()
        val matches: Boolean
        if (stored != null) {
            // Keys without '|' come from the older format that only stored the time.
            if (stored.contains('|')) {
                matches = stored == ls.scheduleKey()
            } else {
                // A legacy time-only key counts as a match only when the current profile enables
                // all seven days.
                matches = stored == ls.time.key() && ls.days.daysOfWeek.size == 7
            }
        } else {
            matches = false
        }
        if (!matches) {
            return false
        }
        // After the keys match, the final answer comes from the work manager's states of the
        // focus_reminder work, read on the IO dispatcher (CoroutineCaseLambda kind 10).
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, CoroutineCaseLambda(workManager, null, 10) as suspend CoroutineScope.() -> Boolean)
    }
}
