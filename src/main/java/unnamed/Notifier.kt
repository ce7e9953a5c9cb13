/*
 * Shows a notification for CoroutineTask case 13: a content (title and text), or a plain text,
 * on the app's default channel (the one start-up creates), opening Home on tap. Nothing is posted
 * while notifications are off.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.home.presentation.HomeActivity

/** A notification's title and text. */
class NotificationContent(@JvmField val title: String, @JvmField val text: String)

object Notifier {
    /** Shows [content] under the id [requestCode]. */
    fun showContent(context: Context, content: NotificationContent, requestCode: Int) =
        post(context, requestCode, requestCode, context.getString(R.string.default_notification_channel_id), content.title, content.text)

    /** Shows [text] under [notificationId] on [channelId]; a tap opens Home through [requestCode]. */
    fun showText(requestCode: Int, context: Context, text: String, notificationId: Int, channelId: String) =
        post(context, requestCode, notificationId, channelId, context.getString(R.string.app_name), text)

    /** The id a text notice is shown under: one per code and text, so other texts do not replace it. */
    fun requestCodeFor(requestCode: Int, text: String): Int = 31 * requestCode + text.hashCode()

    /** Every text notice goes to the app's default channel, whatever its text. */
    fun channelFor(text: String): String = DEFAULT_CHANNEL_ID

    /** R.string.default_notification_channel_id's value. */
    private const val DEFAULT_CHANNEL_ID = "default_channel"

    private fun post(context: Context, requestCode: Int, id: Int, channelId: String, title: String, text: String) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        // The channel must exist before notify; re-creating an existing id keeps what the user set.
        manager.createNotificationChannel(
            NotificationChannel(channelId, context.getString(R.string.default_notification_channel_notice), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val intent = Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notif_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}
