/*
 * Handles a "NEW_ALBUM_RICH" push for the messaging service under a timeout: NewAlbumNotifier
 * fetches the album and posts the big-picture notification. If that throws an Exception (a bad
 * album id, a failed request or cover, or the 10-second limit), it logs the error and shows the
 * plain new-album notification instead. The service launches it on an IO-dispatcher scope. (The
 * R8-merged class this was also held an unrelated counter job; that part stays in
 * RichPushTask.kt, out of the build.)
 */
package unnamed

import com.renravo.studyaide.core.firebase.MyFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class RichPushTask(
    val service: MyFirebaseMessagingService,
    /** The fallback notification's title. */
    val data: String?,
    /** The notification text, in both the rich and the fallback notification. */
    val idd: String?,
    /** The album id as the push carried it. */
    val key: String?,
    /** The action button's title. */
    val tag: String?,
    /** Whether the action button is shown. */
    val silent: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val failure: Exception = try {
            // The notifier runs under a 10000 ms limit. Any Exception it throws, the timeout
            // included, falls through to the fallback below.
            withTimeout(10000L) {
                NewAlbumNotifier(key, service, idd.orEmpty(), tag.orEmpty(), silent).run()
            }
            return
        } catch (e: Exception) {
            e
        }
        // Only Exception is caught here, so other Throwables propagate with no fallback
        // notification.
        Timber.e(failure, "Failed to handle rich silent push")
        // Falls back to a plain notification when the rich push could not be handled.
        service.showNewAlbumNotification(data, idd, key, tag, silent)
    }
}
