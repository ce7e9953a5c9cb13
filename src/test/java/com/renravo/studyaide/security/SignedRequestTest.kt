/*
 * Starts a local BgmApiServer with a signing secret set as a system property. Each request goes
 * through a data source from SecurityDataSourceFactory, built with a chosen key, and the test
 * checks which status the server answers with.
 */
package com.renravo.studyaide.security

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bgmapi.BgmApiServer

@RunWith(RobolectricTestRunner::class)
class SignedRequestTest {
    private lateinit var server: BgmApiServer

    @Before
    fun startServer() {
        System.setProperty("studyaide.hmac_secret", "test-secret")
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("studyaide.hmac_secret")
    }

    /**
     * Returns 200 when open succeeds. On an InvalidResponseCodeException it returns the server's
     * code. Any other exception fails the test.
     */
    private fun status(secret: String): Int {
        val source = SecurityDataSourceFactory.create(secretKeyProvider = { secret }).createDataSource()
        val spec = DataSpec(Uri.parse(server.baseUrl() + "/radioapi/studyaide/bgm/sections/"))
        return try {
            source.open(spec)
            source.close()
            200
        } catch (e: HttpDataSource.InvalidResponseCodeException) {
            e.responseCode
        }
    }

    @Test
    fun signedRequestIsAcceptedAndWrongSignatureRefused() {
        assertEquals(200, status("test-secret"))
        // A key that differs from the server's property is refused with 401.
        assertEquals(401, status("another-secret"))
        assertTrue(server.baseUrl().startsWith("http://127.0.0.1:"))
    }
}
