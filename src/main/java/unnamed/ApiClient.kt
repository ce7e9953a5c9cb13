/*
 * The app's one HTTP client and BGM API service, each built once on first use. DispatchSupplier
 * holds the builders: case 1 the OkHttpClient (signing, Sentry, 60 s timeouts, http-cache), case 2
 * the Retrofit adapter on `NativeLib.getApiUrl() + "/radioapi/"` around that client, case 0 the
 * BgmApi service created from it. Other network users (UnsplashApi, the playlist refresh) share
 * httpClient.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ApiClient {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy(DispatchSupplier(1) as () -> OkHttpClient)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val retrofit: Lazy<Retrofit> = lazy(DispatchSupplier(2) as () -> Retrofit)

    @Suppress("UNCHECKED_CAST")
    @get:JvmStatic
    val bgmApi: BgmApi by lazy(DispatchSupplier(0) as () -> BgmApi)

    /** The same BgmApi service, under the name the onboarding repository asks for it. */
    @JvmStatic
    fun audioService(): BgmApi = bgmApi
}
