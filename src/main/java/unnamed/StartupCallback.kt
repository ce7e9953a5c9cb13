/*
 * Callbacks that app start-up hands to libraries, told apart by kind:
 * 19 configures Sentry's options when SentryAndroid.init runs: the DSN is the one the native
 *    library hands out; where it has none or did not load, the DSN is empty, which turns Sentry
 *    off.
 * 20 hears that the Firebase Installations id could not be fetched and logs it as a warning.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.renravo.studyaide.security.NativeLib
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions
import timber.log.Timber

class StartupCallback(private val kind: Int) :
    Sentry.OptionsConfiguration<SentryAndroidOptions>,
    OnFailureListener {

    override fun configure(options: SentryAndroidOptions) {
        check(kind == 19) { "not a Sentry options callback: $kind" }
        options.dsn =
            try {
                NativeLib.getSentryDsn()
            } catch (e: UnsatisfiedLinkError) {
                ""
            }
    }

    override fun onFailure(e: Exception) {
        Timber.tag("MyAppApplication")
        Timber.w(e, "Firebase installation id unavailable")
    }
}

