/*
 * Receives the Firebase Installations id at app start-up (kind 28) and makes it the user id of
 * crash reports: Crashlytics through the reporter it was given, and Sentry (a no-op while Sentry is
 * off).
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import io.sentry.protocol.User

class UserIdCallback(private val reporter: FirebaseCrashlytics, private val kind: Int) : OnSuccessListener<String> {

    override fun onSuccess(id: String) {
        reporter.setUserId(id)
        Sentry.setUser(User().apply { this.id = id })
    }
}
