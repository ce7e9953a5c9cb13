/*
 * The pieces of the subscription screen (SubscriptionScreen.java) that it constructs and no file of
 * the first commit declares: the cards' content bodies (a benefit's icon and texts, the renewal
 * status, the plan header with its badge) and the shell's top bar and
 * content, which shows the card for the screen's SubscriptionState (the active plan with "Manage
 * billing" and "Cancel subscription", a cancelled plan with "Keep Premium", the lifetime plan) or,
 * for a free user, the free plan with the upgrade prompt and "Restore purchases". "Cancel
 * subscription" raises the cancel-defence sheet (RestoreSheets). Written from the screen's strings.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R

/** The callbacks ConfirmDialog leaves out: nothing happens. */
val noAction: () -> Unit = {}

/** Hides the cancel-defence sheet, then runs [then] (its "Cancel anyway"), if any. */
fun hideSheet(showSheet: MutableState<Boolean>, then: (() -> Unit)?): () -> Unit = {
    showSheet.value = false
    then?.invoke()
}

/** A benefit row's content: the icon, then the benefit's title over its description. */
fun benefitRowContent(icon: ImageVector, title: String, desc: String): @Composable ColumnScope.() -> Unit = {
    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Text(desc, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The renewal status: "Renews on" the formatted date, in the primary colour during a free trial. */
fun statusContent(date: String, isTrialPlan: Boolean): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.subscription_renews_format, date),
        modifier = Modifier.padding(16.dp),
        color = if (isTrialPlan) MaterialTheme.colorScheme.primary else Color.Unspecified,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The plan header: the title with its badge in [badgeColor], and the subtitle under it when there is one. */
fun headerContent(badgeColor: Long, subtitle: String, title: String, badgeText: String): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Surface(color = Color(badgeColor.toULong()), shape = MaterialTheme.shapes.small) {
                Text(badgeText, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = Color.Black, style = MaterialTheme.typography.labelMedium)
            }
        }
        if (subtitle.isNotEmpty()) {
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The screen's top bar: its title and a back button that runs [onBack] (the title and the back
 * arrow are OnboardingComposableLambda cases 20 and 21).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun topBar(onBack: () -> Unit): @Composable () -> Unit = {
    TopAppBar(
        title = { OnboardingComposableLambda(20).invoke(currentComposer, 0) },
        navigationIcon = { IconButton(onClick = onBack) { OnboardingComposableLambda(21).invoke(currentComposer, 0) } },
    )
}

/**
 * The screen's content for [state]: the active plan's card ("Manage billing" runs [onManageBilling],
 * "Cancel subscription" shows the cancel-defence sheet), the cancelled plan's ("Keep Premium" goes
 * to the store's page too), the lifetime plan's, or for a free user the free plan, the upgrade
 * prompt's button, the benefits and "Restore purchases" ([onRestore]).
 */
fun screenContent(
    state: SubscriptionState,
    onManageBilling: () -> Unit,
    onRestore: () -> Unit,
    showSheet: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { padding ->
    val modifier = Modifier.padding(padding)
    when (state) {
        is ActivePlan -> SubscriptionScreen.PlanCard(state, modifier, onManageBilling, { showSheet.value = true }, currentComposer, 0)
        is ExpiredPlan -> SubscriptionScreen.ExpiredPlanCard(state, modifier, onManageBilling, currentComposer, 0)
        SubscriptionState.Lifetime -> SubscriptionScreen.LifetimePlanCard(modifier, currentComposer, 0)
        SubscriptionState.Free -> FreePlan(modifier, onRestore)
    }
}

/** The free plan: what it is, the upgrade prompt's button, the Premium benefits and "Restore purchases". */
@Composable
private fun FreePlan(modifier: Modifier, onRestore: () -> Unit) {
    var upgradeVisible by remember { mutableStateOf(false) }
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.subscription_free_plan), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.subscription_free_plan_desc), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = { upgradeVisible = true }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.activity_setting_title_upgrade))
        }
        SubscriptionScreen.BenefitsList(null, currentComposer, 0)
        TextButton(onClick = onRestore, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.subscription_restore)) }
    }
    UpgradePrompt.show(upgradeVisible, { upgradeVisible = false }, "subscription")
}

/** The cancel-defence sheet that "Cancel subscription" raises. */
object RestoreSheets {
    /**
     * Asks whether to give up the Premium benefits: "Keep my benefits" (ComposeSlotRenderer case
     * 11) runs [onDismiss]; "Cancel anyway" (case 12) runs [onConfirm].
     */
    @JvmStatic
    @Composable
    fun RestoreSheet(onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = modifier ?: Modifier,
            title = { Text(stringResource(R.string.subscription_cancel)) },
            text = { SubscriptionScreen.BenefitsList(null, currentComposer, 0) },
            confirmButton = { Button(onClick = onDismiss, content = { ComposeSlotRenderer(11).invoke(this, currentComposer, 0) }) },
            dismissButton = { TextButton(onClick = onConfirm, content = { ComposeSlotRenderer(12).invoke(this, currentComposer, 0) }) },
        )
    }
}
