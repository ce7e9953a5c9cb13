/*
 * What AdManager holds for one native ad slot (AdManager.adStates): the loaded ad, or none while
 * a load is under way (isLoading) or after it failed. loadedAt is the wall-clock time it loaded.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd

data class CachedAd(
    @JvmField val nativeAd: NativeAd? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val loadedAt: Long = 0L,
)
