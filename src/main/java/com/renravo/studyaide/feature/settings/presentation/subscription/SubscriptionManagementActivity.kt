/*
 * The subscription management screen, opened from the settings' lifetime and subscription rows. A
 * plain screen written anew in the style of the app's other Compose screens: the decompiled plan
 * cards (unnamed/SubscriptionScreen.java) stay out of the build (see README). It shows the premium
 * state PremiumRepository holds: the free plan with an upgrade button, the active subscription (plan,
 * free-trial badge, renewal date, or the end date once cancelled), the lifetime purchase, or an
 * expired plan; then the Premium benefits, "Manage billing" (the store's subscription page), "Cancel
 * subscription" behind the cancel-defence dialog, and "Restore purchases". On every resume it
 * refreshes the state from the store.
 */
package com.renravo.studyaide.feature.settings.presentation.subscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.renravo.studyaide.R
import com.renravo.studyaide.core.ui.BackTopBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.PremiumLifetime
import unnamed.PremiumNone
import unnamed.PremiumRepository
import unnamed.PremiumStatus
import unnamed.PremiumSubscription
import unnamed.PremiumType
import unnamed.UpgradePrompt

class SubscriptionManagementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PremiumRepository.context == null) {
            PremiumRepository.context = applicationContext
        }
        setContent {
            val premiumType by PremiumRepository.premiumType.collectAsState()
            val status by PremiumRepository.subscription.collectAsState()
            Scaffold(
                topBar = {
                    BackTopBar(
                        stringResource(R.string.subscription_title),
                        onBack = { finish() },
                        backDescription = stringResource(R.string.subscription_go_back),
                    )
                },
            ) { padding ->
                Column(
                    Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                ) {
                    SubscriptionContent(premiumType, status)
                }
            }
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

    @Composable
    private fun SubscriptionContent(premiumType: PremiumType, status: PremiumStatus?) {
        val scope = rememberCoroutineScope()
        var upgradeVisible by remember { mutableStateOf(false) }
        var cancelDialogVisible by remember { mutableStateOf(false) }
        var notice by remember { mutableStateOf<String?>(null) }

        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                when (premiumType) {
                    is PremiumLifetime -> {
                        Text(stringResource(R.string.subscription_premium_lifetime), style = MaterialTheme.typography.titleLarge)
                        Text(stringResource(R.string.setting_premium_lifetime_desc))
                    }
                    is PremiumSubscription -> {
                        Text(stringResource(R.string.subscription_premium), style = MaterialTheme.typography.titleLarge)
                        Text(UpgradePrompt.planName(this@SubscriptionManagementActivity, premiumType.productId))
                        if (status?.isTrialActive == true) {
                            Text(stringResource(R.string.subscription_free_trial_badge), color = MaterialTheme.colorScheme.primary)
                        }
                        val date = formatDate(status?.expirationDate)
                        Text(
                            if (status?.willRenew == false) stringResource(R.string.subscription_cancelled_message_format, date)
                            else stringResource(R.string.subscription_renews_format, date)
                        )
                    }
                    is PremiumNone -> {
                        if (status != null && !status.isActive) {
                            // An entitlement that has run out: the plan it was, marked expired.
                            Text(UpgradePrompt.planName(this@SubscriptionManagementActivity, status.productId), style = MaterialTheme.typography.titleLarge)
                            Text(stringResource(R.string.subscription_status_expired), color = MaterialTheme.colorScheme.error)
                        } else {
                            Text(stringResource(R.string.subscription_free_plan), style = MaterialTheme.typography.titleLarge)
                            Text(stringResource(R.string.subscription_free_plan_desc))
                        }
                        Button(onClick = { upgradeVisible = true }, modifier = Modifier.padding(top = 8.dp)) {
                            Text(stringResource(R.string.activity_setting_title_upgrade))
                        }
                    }
                }
            }
        }

        Text(
            stringResource(R.string.subscription_plan_benefits),
            modifier = Modifier.padding(top = 20.dp, bottom = 4.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        UpgradePrompt.BENEFITS.forEach { (title, desc) ->
            Column(Modifier.padding(vertical = 4.dp)) {
                Text(stringResource(title), style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(desc), style = MaterialTheme.typography.bodyMedium)
            }
        }

        if (premiumType is PremiumSubscription) {
            OutlinedButton(onClick = { openManageBilling(premiumType.productId) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(R.string.subscription_manage_billing))
            }
            if (status?.willRenew != false) {
                TextButton(onClick = { cancelDialogVisible = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.subscription_cancel))
                }
            }
        }
        TextButton(
            onClick = {
                scope.launch {
                    val premium = PremiumRepository.restorePurchases()
                    notice = getString(if (premium) R.string.subscription_restore_done else R.string.subscription_restore_nothing)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.subscription_restore)) }
        notice?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }

        UpgradePrompt.show(upgradeVisible, { upgradeVisible = false }, "subscription")
        if (cancelDialogVisible) {
            // The cancel-defence dialog: keeping Premium closes it; cancelling goes on to the store.
            AlertDialog(
                onDismissRequest = { cancelDialogVisible = false },
                title = { Text(stringResource(R.string.subscription_cancel)) },
                text = { Text(stringResource(R.string.subscription_plan_benefits)) },
                confirmButton = {
                    Button(onClick = { cancelDialogVisible = false }) { Text(stringResource(R.string.subscription_keep_premium)) }
                },
                dismissButton = {
                    TextButton(onClick = {
                        cancelDialogVisible = false
                        openManageBilling((premiumType as? PremiumSubscription)?.productId)
                    }) { Text(stringResource(R.string.dialog_cancel_defense_cancel_subscription)) }
                },
            )
        }
    }

    private fun formatDate(date: Date?): String =
        if (date == null) getString(R.string.subscription_empty_date)
        else SimpleDateFormat(getString(R.string.subscription_date_format), Locale.getDefault()).format(date)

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
