/*
 * Checks signed streaming links for AudioPlayerService: reads a link's expiry and, through the
 * service, refreshes the playlist of an album whose links have expired.
 */
package unnamed

import android.net.Uri
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService

class SecureUrlChecker(@JvmField val service: AudioPlayerService) {

    companion object {
        /** Query parameters that carry a signed link's expiry, in Unix seconds. */
        private val EXPIRY_PARAMS = listOf("expires", "Expires", "exp", "e")

        /**
         * The expiry time in seconds named by the link's query, or null when the link carries none.
         * A value that is not a number throws NumberFormatException, which the caller counts as
         * valid.
         */
        @JvmStatic
        fun parseExpiration(url: String): Long? {
            val uri = Uri.parse(url)
            for (name in EXPIRY_PARAMS) {
                val value = uri.getQueryParameter(name) ?: continue
                return value.toLong()
            }
            return null
        }
    }
}
