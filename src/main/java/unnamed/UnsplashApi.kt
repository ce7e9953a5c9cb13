/*
 * The background photos of the app's API: fetches the Unsplash-style listing of background photos
 * from <api url>/radioapi/studyaide/backgrounds/ and downloads a photo into the app's files under
 * backgrounds/. The API URL is the one the native library hands out; where it has none, or the
 * server cannot be reached or answers badly, the listing is empty and a warning is logged.
 *
 * The listing is a JSON array of photos, each
 * {"id": "...", "name": "relax-01", "category": "relax", "urls": {"regular": "...", "thumb": "..."}} (with
 * "links": {"download": "..."} where the photo downloads from elsewhere than its URL);
 * a photo without an id or a regular URL is skipped.
 */
package unnamed

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renravo.studyaide.security.NativeLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException

class UnsplashApi(@JvmField val context: Context, private val repository: PreferencesRepository) {

    /** The photos offered as the first background; empty where the listing cannot be had. */
    suspend fun fetchInitialUrls(): List<BackgroundRequest> =
        withContext(Dispatchers.IO) {
            val apiUrl =
                try {
                    NativeLib.getApiUrl().trimEnd('/')
                } catch (e: UnsatisfiedLinkError) {
                    ""
                }
            if (apiUrl.isEmpty()) {
                Timber.tag("BackgroundRepository")
                Timber.w("No API URL, no background listing")
                return@withContext emptyList()
            }
            try {
                val request = Request.Builder().url("$apiUrl/radioapi/studyaide/backgrounds/").build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("HTTP ${response.code}")
                    }
                    JsonParser.parseString(response.body!!.string()).asJsonArray.mapNotNull { parse(it) }
                }
            } catch (e: Exception) {
                Timber.tag("BackgroundRepository")
                if (isNetworkError(e)) {
                    Timber.w("Network error fetching backgrounds: ${e.message}")
                } else {
                    Timber.w(e, "Error fetching backgrounds")
                }
                emptyList()
            }
        }

    /**
     * Downloads [url] to backgrounds/[fileName] under the app's files directory, overwriting a file
     * of that name, and returns the file's absolute path (SuspendTask2 case 2, on the IO
     * dispatcher). Errors are logged and rethrown.
     */
    suspend fun downloadToInternal(url: String, fileName: String): String =
        withContext(Dispatchers.IO, SuspendTask2(url, this, fileName, null) as suspend CoroutineScope.() -> String)

    private fun parse(element: JsonElement): BackgroundRequest? {
        val photo = element as? JsonObject ?: return null
        val urls = photo.get("urls") as? JsonObject ?: return null
        val id = photo.text("id") ?: return null
        val url = urls.text("regular") ?: return null
        val download = (photo.get("links") as? JsonObject)?.text("download")
        return BackgroundRequest(id, photo.text("name"), photo.text("category"), url, urls.text("thumb") ?: url, download ?: url)
    }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        /** The app's one HTTP client (ApiClient's), shared with the BGM API. */
        private val client: OkHttpClient by lazy { ApiClient.httpClient.value }

        /** True for failures of the network itself (no route, no host, refused, timed out). */
        @JvmStatic
        fun isNetworkError(e: Throwable): Boolean =
            e is java.net.UnknownHostException ||
                e is java.net.ConnectException ||
                e is java.net.SocketTimeoutException ||
                e is java.net.NoRouteToHostException ||
                e is javax.net.ssl.SSLException
    }
}

/** Categories whose photos are preferred for the first background (the relax-01 photo is among them). */
object PrimaryCategory {
    val names: List<String> = listOf("relax")
}

/** Categories a first background is picked from at random when the relax-01 photo is missing. */
object FallbackCategory {
    val names: List<String> = listOf("nature", "study")
}
