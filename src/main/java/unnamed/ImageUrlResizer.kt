/*
 * Picks the size variant of an album image URL: the image host serves each image under
 * /images/{size}/, so resize(500, ".../album/images/1024/x.jpg") gives ".../album/images/500/x.jpg".
 * A URL without a size segment is returned as it is.
 */
package unnamed

object ImageUrlResizer {
    private val SIZE_SEGMENT = Regex("/images/\\d+/")

    @JvmStatic
    fun resize(size: Int, url: String): String = SIZE_SEGMENT.replaceFirst(url, "/images/$size/")
}
