/*
 * Looks up an ad state flow by key and suspends until the condition picked by kind holds, then
 * reads readiness from the flow's current value. A missing key returns false at once. Kind 0
 * checks only break readiness, kind 1 also needs an interstitial ad, and any other kind needs a
 * rewarded ad.
 */
package unnamed

import kotlin.coroutines.Continuation

public class FlagStateCollector(private val key: String, private val kind: Int) {
    public suspend fun run(): Any {
        when (kind) {
            0 -> {
                val stateFlow = AdManager.adStates[key] ?: return false
                SharedHelpers.awaitFirst(stateFlow, AdStateCondition(2, null, 0))
                return stateFlow.value.isReadyForBreakInterstitial
            }
            1 -> {
                val stateFlow = AdManager.adStates[key] ?: return false
                SharedHelpers.awaitFirst(stateFlow, AdStateCondition(2, null, 1))
                // Read after the wait, from the value the flow holds at that moment.
                return stateFlow.value.interstitialAd != null && stateFlow.value.isReadyForBreakInterstitial
            }
            else -> {
                val stateFlow = AdManager.adStates[key] ?: return false
                SharedHelpers.awaitFirst(stateFlow, AdStateCondition(2, null, 2))
                return stateFlow.value.rewardedAd != null && stateFlow.value.isReadyForBreakInterstitial
            }
        }
    }
}

/** What FlagStateCollector waits for (each [kind] alike): the ad state's load has ended. */
class AdStateCondition(arity: Int, continuation: Continuation<*>?, private val kind: Int) : suspend (CachedAd) -> Boolean {
    override suspend fun invoke(state: CachedAd): Boolean = !state.isLoading
}
