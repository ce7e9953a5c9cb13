/*
 * OkHttp side of the request signing that SecurityHttpDataSourceWrapper does for Media3: every
 * API request gets the app's User-Agent (as SecurityDataSourceFactory builds it), an
 * X-App-Timestamp in seconds and an X-App-Signature, the HmacSigner signature of the request's raw
 * path and that timestamp. The token and key come from NativeLib through guarded providers, so a
 * missing native library yields an unsigned request instead of a crash.
 */
package com.renravo.studyaide.security

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class SecurityInterceptor @JvmOverloads constructor(
    private val appName: String = "StudyAide",
    private val customTokenProvider: () -> String = ::customUserAgentTokenOrEmpty,
    private val secretKeyProvider: () -> String = ::hmacSecretKeyOrEmpty,
) : Interceptor {

    // Both values are read once, on the first request, and kept for the client's lifetime.
    private val userAgent: String by lazy {
        val customToken = customTokenProvider()
        "$appName/2.1.1 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; Build/49)"
            .plus(if (customToken.isNotBlank()) " $customToken" else "")
    }
    private val secretKey: String by lazy { secretKeyProvider() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().header("User-Agent", userAgent)
        // Without a key there is nothing to sign with; the request goes out with the User-Agent only.
        if (secretKey.isNotEmpty()) {
            val timestamp = System.currentTimeMillis() / 1000
            val signature = HmacSigner.generateSignature(request.url.encodedPath, timestamp, secretKey)
            builder.header("X-App-Timestamp", timestamp.toString())
            builder.header("X-App-Signature", signature)
        }
        return chain.proceed(builder.build())
    }

    private companion object {
        fun customUserAgentTokenOrEmpty(): String = try {
            NativeLib.getCustomUserAgentToken()
        } catch (e: Throwable) {
            ""
        }

        fun hmacSecretKeyOrEmpty(): String = try {
            NativeLib.getHmacSecretKey()
        } catch (e: Throwable) {
            ""
        }
    }
}
