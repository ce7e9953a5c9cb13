/*
 * The upgrade prompt shown from the settings, music, tasks and white-noise screens: while visible, a
 * dialog with the Premium benefits (the first commit's SubscriptionScreen.BenefitsList) and the plans on offer (the store's current offering: monthly,
 * yearly, lifetime, each with its price). Tapping a plan buys it through PremiumRepository; premium
 * then follows the store's entitlement, and a purchase the store refuses leaves the user as they were
 * and says why. "Restore purchases" looks for earlier purchases. Its source ("settings", "music",
 * "tasks") is logged when it is shown.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch
import timber.log.Timber

object UpgradePrompt {

    /** The name shown for a plan's product: "monthly", "yearly", or the lifetime "premium". */
    @JvmStatic
    fun planName(context: Context, productId: String): String = when (productId.substringBefore(":")) {
        "monthly" -> context.getString(R.string.upgrade_plan_monthly)
        "yearly" -> context.getString(R.string.upgrade_plan_yearly)
        "premium" -> context.getString(R.string.upgrade_plan_lifetime)
        else -> productId
    }

    private fun priceSuffix(context: Context, productId: String): String = when (productId.substringBefore(":")) {
        "monthly" -> " " + context.getString(R.string.subscription_price_monthly_suffix)
        "yearly" -> " " + context.getString(R.string.subscription_price_yearly_suffix)
        else -> ""
    }

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Shows the prompt while [visible]; [onDismiss] closes it. [title], when given, replaces the
     * default heading; [message], when given, stands above the benefits.
     */
    @JvmStatic
    @Composable
    fun show(visible: Boolean, onDismiss: () -> Unit, source: String, title: String? = null, message: String? = null) {
        if (!visible) return
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val plans = remember { mutableStateOf<List<Package>?>(null) }
        val notice = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(source) {
            Timber.tag("UpgradePrompt").i("shown from %s", source)
            plans.value = PremiumRepository.fetchPlans()
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title ?: stringResource(R.string.activity_setting_title_upgrade)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    message?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                    // The premium benefits: the first commit's list, as the subscription screen shows it.
                    SubscriptionScreen.BenefitsList(Modifier, currentComposer, 0)
                    Text(
                        stringResource(R.string.upgrade_choose_plan),
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    val offered = plans.value
                    if (offered != null && offered.isEmpty()) {
                        Text(stringResource(R.string.upgrade_plans_unavailable), style = MaterialTheme.typography.bodyMedium)
                    }
                    offered?.forEach { pkg ->
                        val productId = pkg.product.id
                        OutlinedButton(
                            onClick = {
                                val activity = context.findActivity() ?: return@OutlinedButton
                                scope.launch {
                                    val outcome = PremiumRepository.purchase(activity, pkg)
                                    notice.value = when {
                                        outcome.isPremium -> context.getString(R.string.upgrade_purchase_done)
                                        outcome.userCancelled -> null
                                        else -> context.getString(R.string.upgrade_purchase_failed_format, outcome.errorMessage ?: "")
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        ) {
                            Text(planName(context, productId) + " · " + pkg.product.price.formatted + priceSuffix(context, productId))
                        }
                    }
                    notice.value?.let {
                        Text(it, modifier = Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_close)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    scope.launch {
                        val premium = PremiumRepository.restorePurchases()
                        notice.value = context.getString(
                            if (premium) R.string.subscription_restore_done else R.string.subscription_restore_nothing
                        )
                    }
                }) { Text(stringResource(R.string.subscription_restore)) }
            },
        )
    }
}
