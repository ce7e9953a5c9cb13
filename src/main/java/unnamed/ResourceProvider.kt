package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The timer's notification and alarm side: the ongoing "timer running" notification and the
 * alarm sound played at a phase end. All calls are safe without notification permission: posting
 * is then skipped.
 */
class ResourceProvider(context: Context) {
    private val appContext: Context = context.applicationContext
    private val notificationManager = NotificationManagerCompat.from(appContext)
    private var notificationsAllowed = false
    private var notificationShown = false

    /** The alarm sound while one plays; the phase-end feedback hands it over with [playAlarm]. */
    @Volatile
    private var alarmPlayer: MediaPlayer? = null

    /** Creates the notification channel of the timer (API 26+). */
    fun prepare() {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(CHANNEL_ID, "Pomodoro timer", NotificationManager.IMPORTANCE_LOW)
            val manager = appContext.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }
    }

    /** Reads whether the user allows the app's notifications. */
    fun loadState() {
        notificationsAllowed = notificationManager.areNotificationsEnabled()
    }

    /** Removes a timer notification left from an earlier run while no timer is shown. */
    fun syncState() {
        if (!notificationShown) notificationManager.cancel(NOTIFICATION_ID)
    }

    /** Hands over the alarm sound that plays now, so [stopAlarm] and [dismissAlarm] can end it. */
    fun playAlarm(player: MediaPlayer) {
        stopAlarm()
        alarmPlayer = player
    }

    /** Stops and releases the alarm sound, if one plays. */
    fun stopAlarm() {
        val player = alarmPlayer ?: return
        alarmPlayer = null
        try {
            if (player.isPlaying) player.stop()
        } catch (e: IllegalStateException) {
            // already stopped or released
        }
        player.release()
    }

    /**
     * Stops the alarm; when [paused], the timer notification says the timer is paused, otherwise
     * it is removed.
     */
    fun dismissAlarm(paused: Boolean) {
        stopAlarm()
        if (paused) {
            post("Timer paused")
        } else {
            cancelNotification()
        }
    }

    /** Shows the ongoing notification of the running timer. */
    fun showTimerNotification() {
        post("Focus timer running")
    }

    fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
        notificationShown = false
    }

    private fun post(text: String) {
        loadState()
        if (!notificationsAllowed) return
        val launch = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
        val contentIntent = launch?.let {
            android.app.PendingIntent.getActivity(appContext, 0, it, android.app.PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle("Pomodoro")
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent)
            .build()
        try {
            notificationManager.notify(NOTIFICATION_ID, notification)
            notificationShown = true
        } catch (e: SecurityException) {
            notificationShown = false
        }
    }

    companion object {
        const val CHANNEL_ID = "pomodoro_timer"
        const val NOTIFICATION_ID = 2501
    }
}
