/*
 * The app's Google Mobile Ads front for users without premium (its callers skip it for premium
 * users). It loads native ads per placement slot and rewarded / rewarded-interstitial ads per ad
 * unit, and Home's interstitial, keeps each in a state flow that screens and the splash read and
 * wait on, and shows the full-screen ones. Nothing is requested before the user's ad consent allows it (UMP
 * canRequestAds). Loads run on the main thread, as the SDK wants; the state maps may be read from
 * any thread. A full-screen ad shows once: when it is dismissed (or fails to show) its unit loads
 * the next one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

object AdManager {
    /** The rewarded-interstitial unit of the home countdown and the focus-complete banner. */
    const val REWARDED_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    /** The interstitial Home shows when a free user plays music in a break. */
    const val INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    /** The adStates key of Home's interstitial (its flow, as Home names it). */
    const val INTERSTITIAL_KEY = "interstitial_ad_flow"

    private const val TAG = "AdManager"

    /** Main.immediate: a call made on the main thread loads or shows at once. */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The application context, kept from init or the first load; loads started by a wait use it. */
    @Volatile
    private var appContext: Context? = null

    /**
     * Native ads by slot key (keyFor). When consent is withdrawn, ConsentResultHandler destroys
     * every ad here and clears this map and the two below.
     */
    @JvmField
    val adStates: ConcurrentHashMap<String, MutableStateFlow<CachedAd>> = ConcurrentHashMap()

    /** The error of the latest native load by slot key; null once a load succeeds. */
    @JvmField
    val loadFailureStates: ConcurrentHashMap<String, MutableStateFlow<LoadAdError?>> = ConcurrentHashMap()

    /** The outcome of the latest native load by slot key: null while loading, then true or false. */
    @JvmField
    val loadResultStates: ConcurrentHashMap<String, MutableStateFlow<Boolean?>> = ConcurrentHashMap()

    /** Rewarded and rewarded-interstitial ads by format and ad unit (rewardKey). */
    private val rewardStates = ConcurrentHashMap<String, MutableStateFlow<RewardHandlerData>>()

    /**
     * Called at app start once consent allows ads (SplashActivity, on a background thread): keeps
     * the application context and starts loading the rewarded interstitial, so it is ready when
     * the home countdown or a reward banner asks for it.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
        mainScope.launch { loadRewardedInterstitial(REWARDED_INTERSTITIAL_UNIT_ID) }
    }

    /** The key of a native ad slot: the placement and the slot's index on its screen. */
    @JvmStatic
    fun keyFor(placement: AdPlacement, index: Int): String = placement.name + "#" + index

    /** The analytics name of an ad given by slot key or ad unit: the placement's name for a key. */
    @JvmStatic
    fun eventName(name: String): String = name.substringBefore('#')

    /** Whether ads may be requested now; without consent nothing is requested. */
    private fun canRequestAds(context: Context): Boolean =
        try {
            UserMessagingPlatform.getConsentInformation(context).canRequestAds()
        } catch (e: Throwable) {
            Timber.tag(TAG).e(e, "Consent state unavailable, no ad requested")
            false
        }

    /**
     * Starts loading the native ad of [placement]'s slot [index] unless that slot already holds an
     * ad or is loading one. The ad lands in adStates; awaitReady waits for it.
     */
    @JvmStatic
    fun loadNativeForPlacement(context: Context, placement: AdPlacement, index: Int) {
        val applicationContext = context.applicationContext
        if (appContext == null) appContext = applicationContext
        val key = keyFor(placement, index)
        if (!canRequestAds(applicationContext)) {
            Timber.tag(TAG).d("No consent yet, native ad %s not requested", key)
            return
        }
        val state = adStates.getOrPut(key) { MutableStateFlow(CachedAd()) }
        val current = state.value
        if (current.nativeAd != null || current.isLoading) return
        if (!state.compareAndSet(current, CachedAd(isLoading = true))) return
        val result = loadResultStates.getOrPut(key) { MutableStateFlow(null) }
        val failure = loadFailureStates.getOrPut(key) { MutableStateFlow(null) }
        result.value = null
        Timber.tag(TAG).d("Loading native ad %s", key)
        mainScope.launch {
            AdLoader.Builder(applicationContext, placement.adUnitId)
                .forNativeAd { ad ->
                    state.value = CachedAd(nativeAd = ad, loadedAt = System.currentTimeMillis())
                    failure.value = null
                    result.value = true
                    Timber.tag(TAG).d("✅ Native ad %s loaded", key)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        state.value = CachedAd()
                        failure.value = loadAdError
                        result.value = false
                        Timber.tag(TAG).w("❌ Native ad %s failed to load: %s", key, loadAdError.message)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Waits at most [timeoutMs] for the native ad of slot [key] to finish loading and returns
     * whether it holds an ad. A slot that no load has been started for returns false at once.
     */
    suspend fun awaitReady(key: String, timeoutMs: Long): Boolean {
        val result = loadResultStates[key] ?: return false
        return withTimeoutOrNull(timeoutMs) { result.first { it != null } } == true
    }

    private fun rewardKey(interstitial: Boolean, adUnitId: String): String =
        (if (interstitial) "rewarded_interstitial:" else "rewarded:") + adUnitId

    private fun rewardState(interstitial: Boolean, adUnitId: String): MutableStateFlow<RewardHandlerData> =
        rewardStates.getOrPut(rewardKey(interstitial, adUnitId)) { MutableStateFlow(RewardHandlerData()) }

    /**
     * Marks [state] as loading unless it holds an ad or a load is under way; returns the context to
     * load with, or null when no load should start (also without context or consent).
     */
    private fun beginLoad(state: MutableStateFlow<RewardHandlerData>, adUnitId: String): Context? {
        val context = appContext
        if (context == null) {
            Timber.tag(TAG).w("Not initialised, %s not requested", adUnitId)
            return null
        }
        if (!canRequestAds(context)) {
            Timber.tag(TAG).d("No consent yet, %s not requested", adUnitId)
            return null
        }
        val current = state.value
        if (current.rewarded != null || current.rewardedInterstitial != null || current.isLoading) return null
        if (!state.compareAndSet(current, RewardHandlerData(isLoading = true))) return null
        return context
    }

    private fun loadRewarded(adUnitId: String) {
        val state = rewardState(false, adUnitId)
        val context = beginLoad(state, adUnitId) ?: return
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                state.value = RewardHandlerData(rewarded = ad, loadedAt = System.currentTimeMillis())
                Timber.tag(TAG).d("✅ Rewarded ad loaded for %s", adUnitId)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                state.value = RewardHandlerData(error = loadAdError)
                Timber.tag(TAG).w("❌ Rewarded ad failed to load for %s: %s", adUnitId, loadAdError.message)
            }
        })
    }

    private fun loadRewardedInterstitial(adUnitId: String) {
        val state = rewardState(true, adUnitId)
        val context = beginLoad(state, adUnitId) ?: return
        RewardedInterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                state.value = RewardHandlerData(rewardedInterstitial = ad, loadedAt = System.currentTimeMillis())
                Timber.tag(TAG).d("✅ Rewarded interstitial ad loaded for %s", adUnitId)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                state.value = RewardHandlerData(error = loadAdError)
                Timber.tag(TAG).w("❌ Rewarded interstitial ad failed to load for %s: %s", adUnitId, loadAdError.message)
            }
        })
    }

    /** Starts loading the interstitial under [key] in adStates unless it holds or loads one. */
    private fun loadInterstitial(key: String) {
        val context = appContext ?: return
        if (!canRequestAds(context)) return
        val state = adStates.getOrPut(key) { MutableStateFlow(CachedAd()) }
        val current = state.value
        if (current.interstitialAd != null || current.isLoading) return
        if (!state.compareAndSet(current, CachedAd(isLoading = true))) return
        InterstitialAd.load(context, INTERSTITIAL_UNIT_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                state.value = CachedAd(loadedAt = System.currentTimeMillis(), interstitialAd = ad)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                state.value = CachedAd()
                Timber.tag(TAG).w("❌ Interstitial failed to load for %s: %s", key, loadAdError.message)
            }
        })
    }

    /**
     * Waits at most [timeoutMs] for the interstitial under [key] (FlagStateCollector kind 1),
     * starting its load when none is held or under way; true when it can show.
     */
    suspend fun waitForInterstitialLoad(key: String, timeoutMs: Long): Boolean {
        mainScope.launch { loadInterstitial(key) }.join()
        return withTimeoutOrNull(timeoutMs) { FlagStateCollector(key, 1).run() } == true
    }

    /**
     * Shows Home's interstitial over [activity] once it has loaded (8 s at most); [onDone] runs
     * when it has closed or could not show, and the next one loads.
     */
    fun showInterstitial(activity: Activity, onDone: () -> Unit) {
        if (appContext == null) appContext = activity.applicationContext
        mainScope.launch {
            val ready = waitForInterstitialLoad(INTERSTITIAL_KEY, 8_000L)
            val state = if (ready) adStates[INTERSTITIAL_KEY] else null
            val ad = state?.value?.interstitialAd
            if (state == null || ad == null || activity.isFinishing || activity.isDestroyed) {
                onDone()
                return@launch
            }
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = closed()

                override fun onAdFailedToShowFullScreenContent(adError: AdError) = closed()

                private fun closed() {
                    state.value = CachedAd()
                    onDone()
                    mainScope.launch { loadInterstitial(INTERSTITIAL_KEY) }
                }
            })
            ad.show(activity)
        }
    }

    /**
     * Waits at most [timeoutMs] for the rewarded ad of unit [adUnitId], starting its load when
     * none is held or under way; true when an ad is there to show.
     */
    suspend fun waitForRewardedLoad(adUnitId: String, timeoutMs: Long): Boolean {
        val state = rewardState(false, adUnitId)
        mainScope.launch { loadRewarded(adUnitId) }.join()
        val settled = withTimeoutOrNull(timeoutMs) { state.first { !it.isLoading } }
        return settled?.rewarded != null
    }

    /** As waitForRewardedLoad, for the rewarded interstitial of unit [adUnitId]. */
    suspend fun waitForRewardedInterstitialLoad(adUnitId: String, timeoutMs: Long): Boolean {
        val state = rewardState(true, adUnitId)
        mainScope.launch { loadRewardedInterstitial(adUnitId) }.join()
        val settled = withTimeoutOrNull(timeoutMs) { state.first { !it.isLoading } }
        return settled?.rewardedInterstitial != null
    }

    /**
     * Shows the rewarded [ad] over [activity]. When it closes, [onReward] runs if the user earned
     * the reward, then [onDone]; if it fails to show only [onDone] runs. Either way its unit then
     * loads the next ad. [placementId] names where it was shown, for the log.
     */
    fun showRewardedAd(activity: Activity, placementId: String, ad: RewardedAd, onReward: () -> Unit, onDone: () -> Unit) {
        val adUnitId = ad.adUnitId
        val earned = Ref.BooleanRef()
        Timber.tag(TAG).d("Showing rewarded ad for %s", placementId)
        ad.setFullScreenContentCallback(RewardedAdListener(rewardState(false, adUnitId), earned, onReward) {
            onDone()
            mainScope.launch { loadRewarded(adUnitId) }
        })
        ad.show(activity) { earned.element = true }
    }

    /** As showRewardedAd, for a rewarded interstitial [ad]. */
    fun showRewardedInterstitialAd(activity: Activity, placementId: String, ad: RewardedInterstitialAd, onReward: () -> Unit, onDone: () -> Unit) {
        val adUnitId = ad.adUnitId
        val earned = Ref.BooleanRef()
        Timber.tag(TAG).d("Showing rewarded interstitial ad for %s", placementId)
        ad.setFullScreenContentCallback(RewardedAdListener(rewardState(true, adUnitId), earned, onReward) {
            onDone()
            mainScope.launch { loadRewardedInterstitial(adUnitId) }
        })
        ad.show(activity) { earned.element = true }
    }

    /**
     * The user asked for the rewarded interstitial on [screen] (a reward banner): waits up to 8 s
     * for it, then shows it (RewardedAdWithTimeout). [onReward] runs if the reward was earned,
     * [onDismiss] always runs at the end, also when no ad could be shown.
     */
    fun showRewardedInterstitialForScreen(activity: Activity, screen: String, onReward: () -> Unit, onDismiss: () -> Unit) {
        if (appContext == null) appContext = activity.applicationContext
        val handler = rewardState(true, REWARDED_INTERSTITIAL_UNIT_ID)
        mainScope.launch {
            RewardedAdWithTimeout(handler, activity, screen, onReward, onDismiss).run()
        }
    }

    /** Whether the rewarded interstitial of unit [adUnitId] is loaded and can show at once. */
    @JvmStatic
    fun isAdReady(adUnitId: String): Boolean = rewardState(true, adUnitId).value.rewardedInterstitial != null

    /**
     * Shows the home screen's rewarded interstitial (REWARDED_INTERSTITIAL_UNIT_ID) for
     * [placement] (the reason it is offered, "focus_complete") when it is loaded, [activity] is
     * alive and AdInterstitialCooldownGuard allows it; otherwise only [onDismiss] runs, at once.
     * [onReward] runs if the reward was earned, then [onDismiss].
     */
    @JvmStatic
    fun showAd(activity: Activity, placement: String, onReward: () -> Unit, onDismiss: () -> Unit) {
        val adUnitId = REWARDED_INTERSTITIAL_UNIT_ID
        val ad = rewardState(true, adUnitId).value.rewardedInterstitial
        if (ad == null || activity.isFinishing || activity.isDestroyed) {
            Timber.tag(TAG).d("Rewarded interstitial for %s not ready, not shown", placement)
            onDismiss()
            return
        }
        if (!AdInterstitialCooldownGuard.tryAcquire()) {
            onDismiss()
            return
        }
        showRewardedInterstitialAd(activity, placement, ad, onReward, onDismiss)
    }
}
