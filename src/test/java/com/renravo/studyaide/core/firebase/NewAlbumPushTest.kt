/*
 * Builds FCM RemoteMessages from chosen data pairs and hands each one to a freshly set-up
 * MyFirebaseMessagingService via onMessageReceived. It then inspects what the shadow
 * NotificationManager recorded: title, text, channel, big picture, action buttons and the intent
 * saved in the content PendingIntent. deliver polls for up to 20 seconds until a notification
 * appears and requires exactly one, so each test expects the notification list to start empty. The
 * rich-album tests start one local BGM API server per class and set the studyaide.api_url system
 * property to its base URL. The companion's AfterClass hook stops that server and clears the
 * property.
 */
package com.renravo.studyaide.core.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.renravo.studyaide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.nio.file.Paths
import java.time.Duration
import stubs.bgmapi.BgmApiServer

/**
 * Push messages delivered to MyFirebaseMessagingService and the notifications they post.

 */
@RunWith(RobolectricTestRunner::class)
class NewAlbumPushTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    /**
     * The app builds its API client once per process, on the URL it first reads: the rich tests
     * share one stand-in, which runs until the class is done.
     */
    private fun startApi() {
        // Reuses the server kept in the companion, so only the first rich test starts one. The
        // data directory is resolved against the working directory and normalised.
        val api = server ?: BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath().normalize()).also { server = it }
        System.setProperty("studyaide.api_url", api.baseUrl())
    }

    companion object {
        /**
         * Kept in the companion so it outlives each test instance, because JUnit creates a new
         * instance for every test method.
         */
        private var server: BgmApiServer? = null

        @JvmStatic
        @AfterClass
        fun stopApi() {
            // Runs once after every test in the class, stopping the shared server and resetting
            // the reference so a later class starts clean.
            server?.stop()
            server = null
            System.clearProperty("studyaide.api_url")
        }
    }

    private fun send(vararg data: Pair<String, String>) {
        // The sender and the message id "m-1" are the same for every message; only the data pairs
        // differ between tests.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setMessageId("m-1")
            .apply { data.forEach { (key, value) -> addData(key, value) } }
            .build()
        // setupService creates the service and runs its onCreate, so each message is handled by a
        // new instance.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(message)
    }

    private fun deliver(vararg data: Pair<String, String>): Notification {
        send(*data)
        // The rich path posts from a background coroutine: wait for it.
        val deadline = System.currentTimeMillis() + 20_000
        // Each round idles the main looper so work posted back to it runs, and the sleep gives
        // background threads real time.
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val posted = shadowOf(manager).allNotifications
        // If nothing is posted before the deadline, the test fails here with size 0 rather than
        // with a timeout.
        assertEquals(1, posted.size)
        return posted[0]
    }

    @Test
    fun newAlbumNormalPostsAlbumNotificationThatOpensHomeWithTheAlbum() {
        val notification = deliver(
            "type" to "NEW_ALBUM_NORMAL",
            "album_id" to "632",
            "fallback_title" to "Rainy Library",
            "fallback_message" to "Ten new tracks for deep focus",
        )

        assertEquals("Rainy Library", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ten new tracks for deep focus", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(context.getString(R.string.new_content_channel_id), notification.channelId)
        assertNotNull(manager.getNotificationChannel(context.getString(R.string.new_content_channel_id)))

        // The shadow PendingIntent exposes the intent it was built from, so its target and extras
        // can be read without sending it.
        val tap = shadowOf(notification.contentIntent)
        assertEquals(true, tap.isActivityIntent)
        assertEquals("com.renravo.studyaide.feature.home.presentation.HomeActivity", tap.savedIntent.component!!.className)
        // The default of -1 separates a missing extra from any real album id.
        assertEquals(632, tap.savedIntent.getIntExtra("album_id", -1))

        // The "Listen now" button is shown by default and opens the same screen.
        assertEquals(1, notification.actions.size)
        assertEquals(context.getString(R.string.notification_btn_listen_now), notification.actions[0].title.toString())
        // Equality with the content intent means the button and a tap on the body lead to the same
        // screen.
        assertEquals(notification.contentIntent, notification.actions[0].actionIntent)
    }

    @Test
    fun twoAlbumPushesEachOpenTheirOwnAlbum() {
        deliver("type" to "NEW_ALBUM_NORMAL", "album_id" to "632", "fallback_title" to "First", "fallback_message" to "One")
        // The second push comes a second later, while the first notification is still up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This uses send rather than deliver, because deliver requires exactly one notification
        // and two are now posted.
        send("type" to "NEW_ALBUM_NORMAL", "album_id" to "620", "fallback_title" to "Second", "fallback_message" to "Two")

        // single fails unless exactly one posted notification is titled "Second", and its intent
        // must carry 620, not the first push's 632.
        val second = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Second" }
        assertEquals(620, shadowOf(second.contentIntent).savedIntent.getIntExtra("album_id", -1))
    }

    @Test
    fun newAlbumNormalWithoutFieldsUsesResourceDefaultsAndHidesButtonOnRequest() {
        // The album_id "abc" is not a number, and there are no fallback fields, so resource
        // strings have to fill the title and text.
        val notification = deliver(
            "type" to "NEW_ALBUM_NORMAL",
            "album_id" to "abc",
            "show_action_button" to "false",
        )

        assertEquals(context.getString(R.string.fcm_notification_new_album_title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(context.getString(R.string.fcm_notification_new_album_message), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // actions may be null when no button was added, so null counts as zero.
        assertEquals(0, notification.actions?.size ?: 0)
        // A non-numeric id adds no extra.
        assertFalse(shadowOf(notification.contentIntent).savedIntent.hasExtra("album_id"))
    }

    @Test
    fun newAlbumRichFetchesTheAlbumFromTheApiAndShowsItsCoverAsABigPicture() {
        // The server must be running and its URL set before the message arrives, because the rich
        // path asks the API for the album.
        startApi()
        val notification = deliver(
            "type" to "NEW_ALBUM_RICH",
            "album_id" to "101",
            "fallback_title" to "Fallback title",
            "fallback_message" to "Ten new tracks for deep focus",
        )

        // The title is the album's own, from the API; the text is the push's.
        assertEquals("Rainy Library", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ten new tracks for deep focus", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // EXTRA_PICTURE holds the big-picture style's image, so its presence shows that a picture
        // was attached.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE))
        assertEquals(context.getString(R.string.new_content_channel_id), notification.channelId)
        assertEquals(101, shadowOf(notification.contentIntent).savedIntent.getIntExtra("album_id", -1))
        assertEquals(context.getString(R.string.notification_btn_listen_now), notification.actions[0].title.toString())
    }

    @Test
    fun newAlbumRichForAnAlbumTheApiLacksFallsBackToThePlainNotification() {
        startApi()
        // The stand-in answers 404 for album 999: the push's own title and no picture.
        val notification = deliver(
            "type" to "NEW_ALBUM_RICH",
            "album_id" to "999",
            "fallback_title" to "Fallback title",
            "fallback_message" to "Ten new tracks for deep focus",
        )

        assertEquals("Fallback title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ten new tracks for deep focus", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE))
        // The album id still comes from the push, even though the API had no such album.
        assertEquals(999, shadowOf(notification.contentIntent).savedIntent.getIntExtra("album_id", -1))
    }

    @Test
    fun otherMessagePostsTitleAndContentOnTheDefaultChannel() {
        val notification = deliver(
            "type" to "NOTICE",
            "title" to "Maintenance tonight",
            "content" to "The music service pauses at 02:00.",
        )

        assertEquals("Maintenance tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The music service pauses at 02:00.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A NOTICE message reads the title and content keys, not the fallback ones, and posts on
        // the default channel rather than the new-content one.
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.renravo.studyaide.feature.home.presentation.HomeActivity", tap.component!!.className)
        // No album_id was sent, so the Home intent carries none.
        assertFalse(tap.hasExtra("album_id"))
    }
}
