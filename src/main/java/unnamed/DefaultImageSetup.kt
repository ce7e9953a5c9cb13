/*
 * Image-loader defaults set once at app start-up: Coil's singleton ImageLoader, which covers,
 * album art and backgrounds load through, crossfades and keeps a memory cache of a quarter of the
 * app's memory and a disk cache under cacheDir/image_cache.
 */
package unnamed

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache

object DefaultImageSetup {

    /** Sets Coil's default ImageLoader; it is built on first use, not here. */
    @JvmStatic
    fun apply(context: Context) {
        val appContext = context.applicationContext
        Coil.setImageLoader {
            ImageLoader.Builder(appContext)
                .crossfade(true)
                .memoryCache { MemoryCache.Builder(appContext).maxSizePercent(0.25).build() }
                .diskCache {
                    DiskCache.Builder()
                        .directory(appContext.cacheDir.resolve("image_cache"))
                        .maxSizePercent(0.02)
                        .build()
                }
                .build()
        }
    }
}
