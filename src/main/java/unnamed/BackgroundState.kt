/*
 * The full-screen customization editor's state (BackgroundManager.state), in the order of its
 * positional constructor: the background being edited (type; the listed photo's file and URL; the
 * user's photos and videos; blur, dim and the photo's offset; solid colour and gradient), the text
 * style (theme, the light and dark scale/offset pairs and which one shows), the recent colours,
 * the editor's tabs, its loading overlay, the font style and the clock's texts.
 */
package unnamed

data class BackgroundState(
    @JvmField val type: BackgroundType,
    /** The listed photo's local copy (backgrounds/bg_<name>.jpg), or null. */
    @JvmField val selectedImagePath: String?,
    /** The listed photo's URL. */
    @JvmField val unsplashUrl: String?,
    /** The listed photos on this device. */
    @JvmField val imagePaths: List<String>,
    @JvmField val selectedPhotoPath: String?,
    /** The user's own photos (custom_backgrounds/photo_*). */
    @JvmField val photoPaths: List<String>,
    @JvmField val selectedVideoPath: String?,
    /** The user's own videos (custom_backgrounds/video_*). */
    @JvmField val videoPaths: List<String>,
    /** Each own video's duration text ("01:05") by its path. */
    @JvmField val videoDurations: Map<String, String>,
    @JvmField val blur: Float,
    @JvmField val dim: Float,
    /** Where the photo's crop sits: -1 (left/top) to 1 (right/bottom). */
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val solidColor: Long?,
    /** The gradient's first colour. */
    @JvmField val start: Long?,
    /** The gradient's second colour. */
    @JvmField val end: Long?,
    @JvmField val gradientDirection: GradientDirection,
    /** Where the gradient's first colour stops, 0 to [rangeEnd] - 0.05. */
    @JvmField val rangeStart: Float,
    /** Where the gradient's second colour starts, [rangeStart] + 0.05 to 1. */
    @JvmField val rangeEnd: Float,
    @JvmField val themeMode: ThemeMode,
    /** The clock's text scale and vertical offset over a light background. */
    @JvmField val lightScale: Float,
    @JvmField val lightOffset: Float,
    /** The clock's text scale and vertical offset over a dark background. */
    @JvmField val darkScale: Float,
    @JvmField val darkOffset: Float,
    /** Whether the dark pair is shown and edited. */
    @JvmField val darkMode: Boolean,
    @JvmField val hasText: Boolean,
    /** The last three colours picked, newest first. */
    @JvmField val recentColors: List<Long>,
    /** The editor's tabs: background source (0 photos and colours, 1 own media), preset (0 photos, 1 solid, 2 gradient), media (0 photos, 1 videos). */
    @JvmField val sourceTab: Int,
    @JvmField val presetTab: Int,
    @JvmField val mediaTab: Int,
    @JvmField val isLoading: Boolean,
    /** A blocking overlay with [loadingMessage] (importing media, saving). */
    @JvmField val isBlocking: Boolean,
    @JvmField val loadingMessage: String?,
    @JvmField val animations: List<String>,
    @JvmField val history: List<String>,
    @JvmField val fontStyle: FontStyle,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val animation: String?,
    @JvmField val message: String?,
) {
    companion object {
        /**
         * The first commit's Java form of copy(): each value whose bit is set in [mask1] (fields 1
         * to 32) or [mask2] (fields 33 to 40) keeps [state]'s value, the others take the given one.
         */
        @JvmStatic
        fun copy(
            state: BackgroundState, type: BackgroundType?, selectedImagePath: String?, unsplashUrl: String?,
            imagePaths: List<String>?, selectedPhotoPath: String?, photoPaths: List<String>?, selectedVideoPath: String?,
            videoPaths: List<String>?, videoDurations: Map<String, String>?, blur: Float, dim: Float, offsetX: Float,
            offsetY: Float, solidColor: Long?, start: Long?, end: Long?, gradientDirection: GradientDirection?,
            rangeStart: Float, rangeEnd: Float, themeMode: ThemeMode?, lightScale: Float, lightOffset: Float,
            darkScale: Float, darkOffset: Float, darkMode: Boolean, hasText: Boolean, recentColors: List<Long>?,
            sourceTab: Int, presetTab: Int, mediaTab: Int, isLoading: Boolean, isBlocking: Boolean,
            loadingMessage: String?, animations: List<String>?, history: List<String>?, fontStyle: FontStyle?,
            title: String?, subtitle: String?, animation: String?, message: String?, mask1: Int, mask2: Int,
        ): BackgroundState {
            fun keep(field: Int) = if (field <= 32) mask1 and (1 shl (field - 1)) != 0 else mask2 and (1 shl (field - 33)) != 0
            return BackgroundState(
                if (keep(1)) state.type else type!!,
                if (keep(2)) state.selectedImagePath else selectedImagePath,
                if (keep(3)) state.unsplashUrl else unsplashUrl,
                if (keep(4)) state.imagePaths else imagePaths!!,
                if (keep(5)) state.selectedPhotoPath else selectedPhotoPath,
                if (keep(6)) state.photoPaths else photoPaths!!,
                if (keep(7)) state.selectedVideoPath else selectedVideoPath,
                if (keep(8)) state.videoPaths else videoPaths!!,
                if (keep(9)) state.videoDurations else videoDurations!!,
                if (keep(10)) state.blur else blur,
                if (keep(11)) state.dim else dim,
                if (keep(12)) state.offsetX else offsetX,
                if (keep(13)) state.offsetY else offsetY,
                if (keep(14)) state.solidColor else solidColor,
                if (keep(15)) state.start else start,
                if (keep(16)) state.end else end,
                if (keep(17)) state.gradientDirection else gradientDirection!!,
                if (keep(18)) state.rangeStart else rangeStart,
                if (keep(19)) state.rangeEnd else rangeEnd,
                if (keep(20)) state.themeMode else themeMode!!,
                if (keep(21)) state.lightScale else lightScale,
                if (keep(22)) state.lightOffset else lightOffset,
                if (keep(23)) state.darkScale else darkScale,
                if (keep(24)) state.darkOffset else darkOffset,
                if (keep(25)) state.darkMode else darkMode,
                if (keep(26)) state.hasText else hasText,
                if (keep(27)) state.recentColors else recentColors!!,
                if (keep(28)) state.sourceTab else sourceTab,
                if (keep(29)) state.presetTab else presetTab,
                if (keep(30)) state.mediaTab else mediaTab,
                if (keep(31)) state.isLoading else isLoading,
                if (keep(32)) state.isBlocking else isBlocking,
                if (keep(33)) state.loadingMessage else loadingMessage,
                if (keep(34)) state.animations else animations!!,
                if (keep(35)) state.history else history!!,
                if (keep(36)) state.fontStyle else fontStyle!!,
                if (keep(37)) state.title else title!!,
                if (keep(38)) state.subtitle else subtitle,
                if (keep(39)) state.animation else animation,
                if (keep(40)) state.message else message,
            )
        }
    }
}
