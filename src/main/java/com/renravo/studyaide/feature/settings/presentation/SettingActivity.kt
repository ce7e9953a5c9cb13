/*
 * The settings screen: a top bar with the title and a back button over the settings list
 * (ComposableLambdaWrapper case 8), which shows the premium state from PremiumRepository. On every
 * resume it refreshes that state from the store; the first resume also syncs earlier purchases.
 */
package com.renravo.studyaide.feature.settings.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.renravo.studyaide.R
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.OnboardingComposableLambda
import unnamed.PremiumRepository
import unnamed.ComposableLambdaWrapper

@OptIn(ExperimentalMaterial3Api::class)
class SettingActivity : BaseActivity() {

    /**
     * True until the first resume has started a purchase sync; it is cleared before the sync runs,
     * so a sync that fails is not repeated on later resumes.
     */
    @JvmField
    var needsPurchaseSync: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PremiumRepository.context == null) {
            PremiumRepository.context = applicationContext
        }
        val versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        setContent {
            val premiumState = PremiumRepository.premium.collectAsState()
            val premiumTypeState = PremiumRepository.premiumType.collectAsState()
            val premiumStatusState = PremiumRepository.subscription.collectAsState()
            Scaffold(
                // The first commit's title and back arrow (OnboardingComposableLambda cases 15, 16).
                topBar = {
                    TopAppBar(
                        title = { OnboardingComposableLambda(15).invoke(currentComposer, 0) },
                        navigationIcon = { IconButton(onClick = { finish() }) { OnboardingComposableLambda(16).invoke(currentComposer, 0) } },
                    )
                },
            ) { padding ->
                Box(Modifier.padding(padding)) {
                    val settingsList = remember(premiumState, premiumTypeState, premiumStatusState) {
                        ComposableLambdaWrapper(this@SettingActivity, versionName, premiumState, premiumTypeState, premiumStatusState, 8)
                    }
                    settingsList.invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            try {
                if (needsPurchaseSync) {
                    needsPurchaseSync = false
                    PremiumRepository.syncExistingPurchases()
                }
                PremiumRepository.refreshPremiumStatus()
            } catch (exception: Exception) {
                Timber.e(exception, "onResume 중 프리미엄 상태 갱신 실패")
            }
        }
    }
}
