/*
 * Builds an HttpFactory whose data sources send a fixed User-Agent and sign every request. create
 * resolves the custom token and the HMAC key once through the providers and configures a
 * DefaultHttpFactory. It returns an anonymous factory that wraps each new DefaultHttpSource in
 * SecurityHttpDataSourceWrapper. The default providers guard the NativeLib getters, so a missing
 * native library yields empty strings instead of a crash.
 */
package com.renravo.studyaide.security

import android.os.Build
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource

/**
 * 보안이 강화된 HTTP 데이터 소스 팩토리
 *
 * 모든 HTTP 요청은 [SecurityHttpDataSourceWrapper]를 거치며 HMAC 서명이 부착됨
 */
object SecurityDataSourceFactory {

    /**
     * NativeLib calls throw when the library did not load. Catching Throwable turns that into an
     * empty token, which buildUserAgent then leaves out.
     */
    private fun customUserAgentTokenOrEmpty(): String {
        return try {
            NativeLib.getCustomUserAgentToken()
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * The same guard applied to the signing key: it returns an empty string when the native call
     * throws.
     */
    private fun hmacSecretKeyOrEmpty(): String {
        return try {
            NativeLib.getHmacSecretKey()
        } catch (e: Throwable) {
            ""
        }
    }

    private fun buildUserAgent(appName: String, customToken: String): String {
        // The token is appended after a single space only when it is not blank. Otherwise the
        // string ends at the closing parenthesis.
        return "$appName/2.1.1 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; Build/49)"
            .plus(if (customToken.isNotBlank()) " $customToken" else "")
    }

    /**
     * 보안이 강화된 HTTP 데이터 소스 팩토리 생성
     *
     * @param appName App name (User-Agent 접두사로 사용)
     * @return 보안이 강화된 DataSource Factory
     */
    fun create(
        appName: String = "StudyAide",
        customTokenProvider: () -> String = ::customUserAgentTokenOrEmpty,
        secretKeyProvider: () -> String = ::hmacSecretKeyOrEmpty,
    ): HttpDataSource.Factory {
        // Both providers are called only once here. Every data source from the returned factory
        // therefore shares this User-Agent and key, and later changes to the native values are not
        // picked up.
        val userAgent = buildUserAgent(appName, customTokenProvider())
        val secretKey = secretKeyProvider()

        // 기본 HTTP 팩토리: User-Agent 지정, 프로토콜 간 리다이렉트 허용
        val defaultFactory = DefaultHttpDataSource.Factory()
        defaultFactory.setUserAgent(userAgent)
        // Lets redirects switch between http and https.
        defaultFactory.setAllowCrossProtocolRedirects(true)

        // HTTP DataSource를 보안 래퍼로 감싸는 커스텀 Factory 구현
        return object : HttpDataSource.Factory {
            override fun createDataSource(): HttpDataSource {
                // A new DefaultHttpDataSource is built on each call from the configured User-Agent,
                // redirect flag and request properties. This is how values set through
                // setDefaultRequestProperties reach sources created later.
                val defaultDataSource = defaultFactory.createDataSource()
                return SecurityHttpDataSourceWrapper(defaultDataSource, secretKey)
            }

            override fun setDefaultRequestProperties(
                defaultRequestProperties: Map<String, String>
            ): HttpDataSource.Factory {
                // The factory replaces its request properties in full under their own lock rather
                // than merging them. Returning this allows calls to be chained.
                defaultFactory.setDefaultRequestProperties(defaultRequestProperties)
                return this
            }
        }
    }

}
