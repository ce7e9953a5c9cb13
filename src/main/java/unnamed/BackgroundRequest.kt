/*
 * One photo of the API's background listing (UnsplashApi.fetchInitialUrls), as start-up and the
 * editor offer it: its id, file name key (the local copy is backgrounds/bg_<name>.jpg) and
 * category, the photo's URL, its thumbnail's URL, and the link it is downloaded from.
 */
package unnamed

data class BackgroundRequest(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val category: String?,
    @JvmField val url: String,
    @JvmField val thumbUrl: String,
    @JvmField val downloadUrl: String,
)
