/*
 * Hands out the app's network client to code outside the network layer (the push notifier reads
 * NetworkModule.apiClient.bgmApi): the one ApiClient, so every caller shares its OkHttpClient,
 * cache and BgmApi service.
 */
package unnamed

object NetworkModule {
    val apiClient: ApiClient
        get() = ApiClient
}
