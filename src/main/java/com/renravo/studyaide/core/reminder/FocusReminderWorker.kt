package com.renravo.studyaide.core.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renravo.studyaide.R
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import unnamed.NotifyStateAction
import unnamed.ReminderSource
import unnamed.ValueConverter

/**
 * The daily study reminder, run as the unique work "focus_reminder": posts the reminder
 * notification, then schedules the next one.
 */
class FocusReminderWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = runReminder()

    /**
     * Posts the reminder, then reschedules the reminder from the stored settings with the trigger
     * WORKER_CHAIN (NotifyStateAction case 1). A scheduling failure is logged under focus_reminder
     * and not thrown, so the work still succeeds.
     */
    suspend fun runReminder(): Result {
        postReminder(applicationContext)
        coroutineScope(NotifyStateAction(this, null, 1) as suspend CoroutineScope.() -> Any?)
        return Result.success()
    }

    /**
     * Posts the text that ValueConverter.buildReminderNotification picks for the current hour's
     * time of day.
     */
    private suspend fun postReminder(context: Context) {
        val text = ValueConverter(0).buildReminderNotification(context, ReminderSource(context), LocalTime.now().hour)
        val title = text.title
        val body = text.body

        // A tap opens Home with from_reminder, which HomeActivity.handleIntent reads.
        val intent = Intent()
            .setClassName(context, "com.renravo.studyaide.feature.home.presentation.HomeActivity")
            .putExtra("from_reminder", true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val channelId = context.getString(R.string.default_notification_channel_id)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // The channel must exist before notify; re-creating an existing id keeps the importance
        // the user set.
        val channel = NotificationChannel(
            channelId,
            context.getString(R.string.default_notification_channel_notice),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        manager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notif_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // With notifications turned off the reminder is only logged.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            val log = Timber.Forest
            log.tag("focus_reminder")
            log.d("알림 꺼짐 — 리마인더 게시 생략")
            return
        }
        // One fixed id: a new reminder replaces the last one, and HomeActivity removes it when
        // the app comes back (onResume cancels 240828).
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_ID = 240828
    }
}
