/*
 * The app's analytics front: screens and view models hand events to log and user properties to
 * setUserProperty. Events are queued in eventChannel and reach Firebase Analytics through the
 * drain (BackgroundTaskCoroutine kind 1), which app start-up launches once it has set logger;
 * until then queued events wait, and events drained while no logger is set are dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object Analytics {
    /** Events waiting for the drain, in the order they were logged; it never refuses an event. */
    @JvmField
    val eventChannel: Channel<AnalyticsEvent> = Channel(Channel.UNLIMITED)

    /** Sends drained events to Firebase Analytics; set at app start-up. */
    @Volatile
    @JvmStatic
    var logger: AnalyticsLogger? = null

    /** Queues [event] for Firebase Analytics; returns at once on any thread. */
    @JvmStatic
    fun log(event: AnalyticsEvent) {
        eventChannel.trySend(event)
    }

    /**
     * Sets the Firebase Analytics user property [name] to [value] (null clears it) on the IO
     * dispatcher (SuspendTask2 case 0). Before app start-up has set the logger there is no
     * Firebase Analytics to set it on, and it is dropped.
     */
    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        val logger = logger ?: return
        // The casts to Any pick SuspendTask2's (first, second, third) constructor.
        scope.launch(block = SuspendTask2(name as Any, value as Any?, logger, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /** Where user properties are set, off the caller's thread. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
