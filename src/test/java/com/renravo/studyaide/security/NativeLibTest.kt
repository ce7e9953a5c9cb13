/*
 * Checks that NativeLib reports itself loaded and hands back the URL set in the studyaide.api_url
 * system property. The property is cleared in finally so that no later test inherits it.
 */
package com.renravo.studyaide.security

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeLibTest {

    @Test
    fun loadsTheLibraryAndHandsOutTheApiUrlSetting() {
        System.setProperty("studyaide.api_url", "http://127.0.0.1:8787/")
        try {
            assertTrue(NativeLib.isLoaded)
            assertEquals("http://127.0.0.1:8787/", NativeLib.getApiUrl())
        } finally {
            System.clearProperty("studyaide.api_url")
        }
    }
}
