/*
 * The Timber tree that app start-up plants (LogTree(0)). It writes every message to Logcat with
 * the class-name tag of Timber's DebugTree, and leaves warnings and errors as breadcrumbs in the
 * Firebase Crashlytics log, so a later crash report carries them.
 */
package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LogTree(private val kind: Int) : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        // Kind 0 is the start-up tree, the only one the app plants.
        if (kind == 0 && priority >= Log.WARN) {
            // A breadcrumb must never break the logging call, so Crashlytics failures are dropped.
            runCatching {
                FirebaseCrashlytics.getInstance().log("${levelName(priority)}/${tag ?: "App"}: $message")
            }
        }
    }

    private fun levelName(priority: Int): String =
        when (priority) {
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "A"
        }
}
