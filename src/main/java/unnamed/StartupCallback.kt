/*
 * Callbacks that app start-up hands to libraries, told apart by kind:
 * 19 configures Sentry's options when SentryAndroid.init runs: the DSN is the one the native
 *    library hands out, unless the manifest's io.sentry.dsn already set one; with neither it is
 *    empty, which turns Sentry off.
 * 20 hears that the Firebase Installations id could not be fetched and logs it as a warning.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions
import timber.log.Timber

class StartupCallback(private val kind: Int) :
    Sentry.OptionsConfiguration<SentryAndroidOptions>,
    OnFailureListener {

    override fun configure(options: SentryAndroidOptions) {
        check(kind == 19) { "not a Sentry options callback: $kind" }
        if (options.dsn.isNullOrEmpty()) {
            options.dsn = nativeLibValue("getSentryDsn")
        }
    }

    override fun onFailure(e: Exception) {
        Timber.tag("MyAppApplication")
        Timber.w(e, "Firebase installation id unavailable")
    }
}

/**
 * The value that NativeLib's getter [getter] hands out, or "" where the native library or NativeLib
 * itself is not available. NativeLib (com.renravo.studyaide.security.NativeLib) is reached by name
 * while its file waits out of the build; once it compiles, callers can call it directly.
 */
internal fun nativeLibValue(getter: String): String =
    try {
        val nativeLib = Class.forName("com.renravo.studyaide.security.NativeLib")
        val instance = nativeLib.getField("INSTANCE").get(null)
        nativeLib.getMethod(getter).invoke(instance) as? String ?: ""
    } catch (e: Throwable) {
        // ClassNotFoundException, or the UnsatisfiedLinkError of an unloaded library wrapped in
        // InvocationTargetException or ExceptionInInitializerError.
        ""
    }
