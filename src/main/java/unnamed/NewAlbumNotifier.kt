/*
 * Shows a push notification for a newly published album. run() parses the album id, fetches the
 * album from the API and caches its tracks locally, then loads the cover image with Coil. It
 * builds a big-picture notification whose tap, and optional action button, opens HomeActivity with
 * the album id. The notification channel is created on every run before posting. If notifications
 * are disabled, nothing is posted. An invalid album id or a cover that fails to load throws, so the
 * caller (RichPushTask) falls back to the plain album notification.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.firebase.MyFirebaseMessagingService
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import timber.log.Timber

class NewAlbumNotifier(
    private val albumId: String?,
    private val service: MyFirebaseMessagingService,
    private val contentText: String,
    private val actionTitle: String,
    private val showAction: Boolean
) {
    suspend fun run() {
        // loadAlbum throws for a missing or non-numeric id, so run stops here before any image or
        // notification work.
        val album = loadAlbum(albumId) ?: return
        val app = service.applicationContext

        val loader = Coil.imageLoader(app)
        // A null coverImage leaves the request data null. Turning off hardware bitmaps keeps the
        // decoded pixels in ordinary memory, which the notification bitmap needs.
        val request = ImageRequest.Builder(service.applicationContext)
            .data(album.coverImage?.let { ImageUrlResizer.resize(500, it) })
            .allowHardware(false)
            .build()

        val result = loader.execute(request)

        if (result is SuccessResult) {
            // This cast assumes Coil produced a BitmapDrawable. Any other drawable type would
            // throw ClassCastException here.
            val bitmap = (result.drawable as BitmapDrawable).bitmap
            val title = album.title

            val channelId = service.getString(R.string.new_content_channel_id)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val intent = Intent(service, HomeActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // albumId always parses at this point, because loadAlbum already threw
                    // otherwise. For example, "42" becomes the Int extra 42.
                    putExtra("album_id", albumId?.toIntOrNull())
                }


            // FLAG_ONE_SHOT lets this PendingIntent be sent only once. The content tap and the
            // action button share it, so using either one consumes it.
            val pendingIntent =
                PendingIntent.getActivity(
                    service,
                    System.currentTimeMillis().toInt(), intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                )

            val notificationBuilder = NotificationCompat.Builder(service, channelId).apply {
                setSmallIcon(R.drawable.notif_icon)
                setContentTitle(title)
                setContentText(contentText)
                setAutoCancel(true)
                setSound(soundUri)
                setContentIntent(pendingIntent)
                setLargeIcon(bitmap)
                // Passing null to bigLargeIcon hides the large icon while the notification is
                // expanded, so the cover shows only once, as the big picture.
                setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
                if (showAction) {
                    addAction(
                        NotificationCompat.Action(R.drawable.notif_icon, actionTitle, pendingIntent)
                    )
                }
            }

            // Create notification channel
            val notificationManager = service
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val name = service.getString(R.string.new_content_channel_name)
            val description = service.getString(R.string.new_content_channel_desc)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
            }
            // The channel must exist before notify on API 26 and above. Re-creating an existing id
            // updates its name and description but keeps its importance.
            notificationManager.createNotificationChannel(channel)

            val notificationStatus =
                NotificationManagerCompat.from(service)
            if (notificationStatus.areNotificationsEnabled()) {
                // The id is the current millisecond count truncated to Int, so each album gets a
                // separate notification instead of replacing the previous one.
                notificationManager.notify(
                    System.currentTimeMillis().toInt(),
                    notificationBuilder.build()
                )
            } else {
                val logger = Timber.Forest
                logger.tag("MyFirebaseMsgService")
                logger.d("알림 비활성 상태 — 푸시 알림 게시를 건너뜀 (data payload 처리는 이미 완료)")
            }
        } else {
            throw IllegalStateException("Failed to load cover image via Coil")
        }
    }

    /**
     * Suspends only in name: blockingGet holds the calling thread until the API responds, and any
     * request error is thrown to run's caller.
     */
    private suspend fun loadAlbum(albumId: String?): BgmAlbum? {
        val id = albumId?.toIntOrNull() ?: throw IllegalArgumentException("Invalid album_id")

        val album = NetworkModule.apiClient.bgmApi.getAlbum(id).blockingGet()

        val database = AppDatabase.getInstance(service.applicationContext)
        val repository = MusicHistoryRepository(
            database.musicDatabase(),
            database.musicDao(),
            database.musicCache()
        )
        // A null or empty section title is stored as "New Album" when caching the tracks.
        repository.cacheAlbumTracks(album, if (album.sectionTitle.isNullOrEmpty()) "New Album" else album.sectionTitle)

        return album
    }
}
