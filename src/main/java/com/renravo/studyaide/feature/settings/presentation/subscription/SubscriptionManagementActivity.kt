/*
 * The subscription management screen, opened from the settings' lifetime and subscription rows. It
 * hosts the first commit's screen (unnamed/SubscriptionScreen.java, ConfirmDialog) over the premium
 * state PremiumRepository holds (SubscriptionState): the active plan's card with "Manage billing"
 * (the store's subscription page) and "Cancel subscription" behind the cancel-defence sheet, a
 * cancelled plan's, the lifetime plan's, or the free plan with "Restore purchases". On every resume
 * it refreshes the state from the store.
 */
package com.renravo.studyaide.feature.settings.presentation.subscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.renravo.studyaide.R
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.PremiumRepository
import unnamed.PremiumSubscription
import unnamed.SubscriptionScreen
import unnamed.SubscriptionState

class SubscriptionManagementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PremiumRepository.context == null) {
            PremiumRepository.context = applicationContext
        }
        setContent {
            val premiumType by PremiumRepository.premiumType.collectAsState()
            val status by PremiumRepository.subscription.collectAsState()
            val price by PremiumRepository.productPrice.collectAsState()
            val scope = rememberCoroutineScope()
            val productId = (premiumType as? PremiumSubscription)?.productId
            SubscriptionScreen.ConfirmDialog(
                SubscriptionState.of(this, premiumType, status, price),
                Modifier,
                { finish() },
                { openManageBilling(productId) },
                // "Cancel anyway" on the cancel-defence sheet goes on to the store.
                { openManageBilling(productId) },
                {
                    scope.launch {
                        val premium = PremiumRepository.restorePurchases()
                        Toast.makeText(
                            this@SubscriptionManagementActivity,
                            if (premium) R.string.subscription_restore_done else R.string.subscription_restore_nothing,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                },
                currentComposer,
                0,
                0,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            try {
                PremiumRepository.refreshPremiumStatus()
            } catch (exception: Exception) {
                Timber.e(exception, "onResume 중 프리미엄 상태 갱신 실패")
            }
        }
    }

    /** Opens the store's subscription page for [productId]; without an app for it nothing happens. */
    private fun openManageBilling(productId: String?) {
        val url = "https://play.google.com/store/account/subscriptions?package=" + packageName +
            (if (productId != null) "&sku=" + productId.substringBefore(":") else "")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        /** The Compose stability marker the decompiled callers read (ViewActionEmitter case 11). */
        @JvmField
        val stable: Int = 0
    }
}
