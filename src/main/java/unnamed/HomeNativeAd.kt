/*
 * The HOME_BOTTOM native ad at the bottom of Home's pager, above the tab bar, for a user who is not
 * ad-free. The splash prefetches this slot (AdManager.loadNativeForPlacement, slot 0) and its
 * routing waits up to 2.5 s for it before Home opens; here the slot's load is started again if it
 * holds no ad yet (AdManager skips a slot that holds or loads one), as the player does for its
 * PLAYER_MAIN slot. Ad-free means premium (PremiumRepository) or an active reward pass
 * (AdPolicy.checkRewardPass); the ad goes as soon as either holds and comes back when the pass ends.
 * It shows the ad's headline, body, advertiser and call to action, marked as an ad.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** Home's bottom native ad, or nothing for an ad-free user or while no ad is loaded. */
@Composable
fun HomeNativeAd(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val prefs = remember(context) { PreferencesRepository(context.applicationContext) }
    val policy = remember(prefs) { AdPolicy(prefs) }
    val premium by PremiumRepository.premium.collectAsState()
    val expiry by prefs.rewardPassExpiryFlow.collectAsState(null)
    // null until decided: nothing shows before the policy has answered.
    val adFree by produceState<Boolean?>(null, premium, expiry) {
        if (expiry == null) return@produceState
        while (true) {
            val free = premium || policy.checkRewardPass()
            value = free
            val left = (expiry ?: 0L) - System.currentTimeMillis()
            // The pass runs out while Home is open: decide again when it ends.
            if (premium || !free || left <= 0L) break
            delay(left + 1L)
        }
    }
    if (adFree != false) return

    val key = AdManager.keyFor(AdPlacement.HOME_BOTTOM, 0)
    val slot = remember(key) { AdManager.adStates.getOrPut(key) { MutableStateFlow(CachedAd()) } }
    LaunchedEffect(key) {
        AdManager.loadNativeForPlacement(context, AdPlacement.HOME_BOTTOM, 0)
    }
    val cached by slot.collectAsState()
    val ad = cached.nativeAd ?: return

    Card(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp).testTag("home_native_ad")) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Ad", style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold)
                ad.advertiser?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
            }
            ad.headline?.let { Text(it, style = MaterialTheme.typography.titleSmall, modifier = Modifier.testTag("home_native_ad_headline")) }
            ad.body?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            ad.callToAction?.let { Text(it, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary) }
        }
    }
}
