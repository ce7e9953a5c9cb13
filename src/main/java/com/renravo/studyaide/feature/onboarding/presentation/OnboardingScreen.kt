/*
 * The onboarding funnel's screens: a top bar with a back button and the progress over the
 * progress steps, then the current step's content (welcome, goal, pain points, sound, rhythm,
 * reminder, plan reveal, and the last step that applies the plan). Texts of the configurable
 * slots come from onboardingCopy under the view model's copy config. Every answer goes to the
 * view model, which saves it and rebuilds the plan. The first commit's composables draw what they
 * hold: the sound step (OnboardingSoundScreenKt), the goal icons (OnboardingLambda 18) and the
 * welcome and reminder-skip labels (ComposeSwitchLambda 10 and 9).
 */
package com.renravo.studyaide.feature.onboarding.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.onboarding.domain.model.LocalOnboardingCopy
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKey
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingGoal
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingPainPoint
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingSoundCatalog
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep
import com.renravo.studyaide.feature.onboarding.domain.model.onboardingCopy
import java.util.Locale
import unnamed.ComposeSwitchLambda
import unnamed.DispatchFunction
import unnamed.OnboardingLambda
import unnamed.OnboardingSoundScreenKt
import unnamed.OnboardingStepContent
import unnamed.OnboardingViewModel
import unnamed.PlanSectionLambda
import unnamed.StepContentBody

/** The focus/break rhythms offered on the rhythm step, in minutes. */
private val RHYTHM_OPTIONS = listOf(25 to 5, 30 to 5, 45 to 10, 50 to 10, 90 to 20)

/**
 * Collects the current step, then hands the flow config, context, back dispatcher, progress and
 * notification-permission launcher to one OnboardingStepContent. It draws the welcome and
 * launchpad steps itself. onFinished is passed on to the launchpad step, which gives it to
 * generatePlan.
 */
@Composable
fun OnboardingScreen(
    viewModel: OnboardingViewModel,
    onFinished: (albumId: Int, focusMinutes: Int, whiteNoiseFileNames: List<String>) -> Unit,
) {
    val currentStep = viewModel.currentStepFlow.collectAsState()
    // Reading the value here makes this composable recompose on each step change, while
    // currentStep itself is handed on as a State.
    val step = currentStep.value
    val config = viewModel.flowConfig
    val context = LocalContext.current
    // checkNotNull fails at once when no OnBackPressedDispatcherOwner is in the composition; a
    // ComponentActivity's setContent provides one.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current).onBackPressedDispatcher
    // Progress is the step's position over the flow's total: position 3 of 6 gives 0.5.
    // rememberUpdatedState keeps one State object and refreshes its value on each recomposition,
    // so anything holding it reads the latest fraction.
    val progress = rememberUpdatedState(config.positionOf(step).toFloat() / config.total)
    // Android 13 and later ask for the notification permission; whatever the answer, the
    // reminder is turned on and the funnel moves on.
    val permissionPending = remember { mutableStateOf(false) }
    // The callback lowers permissionPending first, then turns the reminder on and advances, the
    // same end as the path that needs no permission.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        permissionPending.value = false
        viewModel.setNotificationsEnabled(true)
        viewModel.advance()
    }
    // The step surface and the welcome and launchpad steps all sit inside this provider, so their
    // onboardingCopy lookups resolve against the same copy config.
    CompositionLocalProvider(LocalOnboardingCopy provides viewModel.copyConfig) {
        // The input steps are drawn by the first commit's step surface; the welcome and last
        // steps, which it leaves empty, here.
        OnboardingStepContent(
            currentStep, GOAL_ICON_BOX_SIZE, context, backDispatcher, viewModel, config, permissionLauncher,
            permissionPending, progress,
        ).invoke(currentComposer, 0)
        // Steps outside INPUT_STEPS get a full-size column here; any such step other than WELCOME
        // is drawn as the launchpad.
        if (step !in OnboardingStep.INPUT_STEPS) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
            ) {
                if (step == OnboardingStep.WELCOME) WelcomeStep(viewModel) else LaunchpadStep(viewModel, onFinished)
            }
        }
    }
}

/** The goal icons' box, in dp. */
private const val GOAL_ICON_BOX_SIZE = 40f

/**
 * An input step's content in OnboardingStepContent's surface (StepContentBody): the top bar, the
 * step (changing steps through the first commit's transition), and on the reminder step its skip
 * button.
 */
@Composable
internal fun StepBody(body: StepContentBody) {
    val viewModel = body.viewModel
    // Reading the step's value inside StepBody ties its recomposition to step changes.
    val step = body.currentStep.value
    Column(Modifier.fillMaxSize()) {
        OnboardingTopBar(body, step)
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            // A new step slides in by the first commit's step transition (DispatchFunction case 8:
            // from the side of the flow that it lies on).
            val transition = remember(body.flowConfig) { DispatchFunction(body.flowConfig, 8) }
            // AnimatedContent keeps the old and new steps composed during the slide. Each branch
            // must draw from shown, not step, or both halves would show the new step.
            AnimatedContent(
                step,
                Modifier.weight(1f, fill = false),
                transitionSpec = { transition.invoke(this) as ContentTransform },
                label = "onboarding step",
            ) { shown ->
                Column {
                    // Any step not listed here falls to the plan reveal, so a new input step needs
                    // its own branch or it renders as the reveal.
                    when (shown) {
                        OnboardingStep.GOAL -> GoalStep(viewModel, body.iconBoxSize)
                        OnboardingStep.PAIN_POINT -> PainPointStep(viewModel)
                        OnboardingStep.SOUND -> SoundStep(viewModel)
                        OnboardingStep.RHYTHM -> RhythmStep(viewModel)
                        OnboardingStep.NOTIFICATION -> NotificationStep(body)
                        else -> PlanRevealStep(viewModel)
                    }
                }
            }
            // The skip button sits outside AnimatedContent, so it appears and disappears without
            // the slide. Skipping turns the reminder off and advances without asking for the
            // notification permission.
            if (body.isNotificationStep) {
                TextButton(
                    onClick = {
                        viewModel.setNotificationsEnabled(false)
                        viewModel.advance()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                ) { ComposeSwitchLambda(9).invoke(this, currentComposer, 0) }
            }
        }
    }
}

/** Back button (the activity's back, which moves to the previous step) and progress bar. */
@Composable
private fun OnboardingTopBar(body: StepContentBody, step: OnboardingStep) {
    val config = body.flowConfig
    // At position 0 neither the back arrow nor the progress bar is drawn.
    val position = config.positionOf(step)
    Row(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow also needs a previous step. Without one, a 48 dp spacer, the IconButton's own
        // size, keeps the bar from shifting left.
        if (position > 0 && config.prevOf(step) != null) {
            // The arrow dispatches a back press instead of calling goBack, so it and system back
            // share one path through the activity's BackHandler.
            IconButton(onClick = { body.stepNavController.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.onboarding_a11y_back))
            }
        } else {
            Spacer(Modifier.size(48.dp))
        }
        if (position > 0) {
            // The lambda form reads progressState when the bar draws, so a new fraction redraws
            // the bar without recomposing the row.
            LinearProgressIndicator(
                progress = { body.progressState.value },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
            )
        }
    }
}

@Composable
private fun StepHeader(title: String, subtitle: String?) {
    Text(
        title,
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 8.dp),
    )
    // A null subtitle drops the text and its 16 dp bottom gap, as on the goal step.
    if (subtitle != null) {
        Text(
            subtitle,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        )
    }
}

/** The step's main button at the bottom; disabled while the view model blocks navigation. */
@Composable
private fun ColumnScope.StepCta(
    viewModel: OnboardingViewModel,
    text: String,
    enabled: Boolean = true,
    label: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // canNavigateFlow gates every step's button at once, whatever the step's own enabled value.
    val canNavigate by viewModel.canNavigateFlow.collectAsState()
    // The weighted spacer takes the column's spare height and pins the button to the bottom; the
    // weight is why StepCta needs a ColumnScope receiver.
    Spacer(Modifier.weight(1f))
    // A non-null label is drawn in place of text, so the text is not shown in that case.
    Button(
        onClick = onClick,
        enabled = enabled && canNavigate,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) { if (label != null) label() else Text(text) }
}

@Composable
private fun ColumnScope.WelcomeStep(viewModel: OnboardingViewModel) {
    // This spacer and the one inside StepCta share the spare height equally, which centres the
    // texts between the top and the button.
    Spacer(Modifier.weight(1f))
    Text(
        onboardingCopy(OnboardingCopyKey.WELCOME_TITLE),
        style = MaterialTheme.typography.headlineMedium,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
    Text(
        onboardingCopy(OnboardingCopyKey.WELCOME_SUBTITLE),
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
    )
    // The label replaces the WELCOME_CTA text inside the button; the tap still just advances.
    StepCta(viewModel, onboardingCopy(OnboardingCopyKey.WELCOME_CTA), label = { ComposeSwitchLambda(10).invoke(this, currentComposer, 0) }) {
        viewModel.advance()
    }
}

/** A choice card: title, optional description, and a check when selected. */
@Composable
private fun ChoiceCard(
    title: String,
    description: String?,
    selected: Boolean,
    onClick: () -> Unit,
    leading: (@Composable () -> Unit)? = null,
) {
    // stringResource is composable, so the label is read here and captured by the semantics block,
    // which cannot call it.
    val selectedLabel = stringResource(R.string.onboarding_a11y_selected)
    // Selection shows as a 2 dp primary border, the primary container colour and a trailing check.
    // Only a selected card gets a content description, the title followed by the selected label.
    Card(
        onClick = onClick,
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        colors = CardDefaults.cardColors(
            containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .semantics { if (selected) contentDescription = "$title, $selectedLabel" },
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (leading != null) {
                leading()
                Spacer(Modifier.size(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (description != null) {
                    Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // The check has no description because the card's semantics already announce the
            // selection.
            if (selected) {
                Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

@Composable
private fun ColumnScope.GoalStep(viewModel: OnboardingViewModel, iconBoxSize: Float) {
    val goal by viewModel.goalFlow.collectAsState()
    StepHeader(stringResource(R.string.onboarding_plan_label_goal), null)
    Spacer(Modifier.height(8.dp))
    // Goals appear in enum order, each described by its default rhythm; EXAM fills the format with
    // 50 and 10.
    for (option in OnboardingGoal.entries) {
        ChoiceCard(
            title = stringResource(option.titleRes),
            description = stringResource(R.string.onboarding_rhythm_option_format, option.defaultFocusMinutes, option.defaultBreakMinutes),
            selected = option == goal,
            onClick = { viewModel.selectGoal(option) },
            leading = {
                Box(Modifier.size(iconBoxSize.dp), contentAlignment = Alignment.Center) {
                    // OnboardingLambda kind 18 draws the option's icon, centred in a box
                    // iconBoxSize dp wide.
                    OnboardingLambda(option, 18).invoke(currentComposer, 0)
                }
            },
        )
    }
    // A card tap only stores the goal; the step moves on when this button is tapped.
    StepCta(viewModel, stringResource(R.string.action_confirm)) { viewModel.advance() }
}

@Composable
private fun ColumnScope.PainPointStep(viewModel: OnboardingViewModel) {
    val painPoints by viewModel.painPointsFlow.collectAsState()
    StepHeader(onboardingCopy(OnboardingCopyKey.PAIN_TITLE), onboardingCopy(OnboardingCopyKey.PAIN_SUBTITLE))
    // The list scrolls inside a weight that does not fill, so a short list shrinks to fit and a
    // long one still leaves room for the button.
    Column(Modifier.verticalScroll(rememberScrollState()).weight(1f, fill = false)) {
        // Pain points are multi-select: each card toggles its own membership in painPoints.
        for (point in OnboardingPainPoint.entries) {
            ChoiceCard(
                title = stringResource(point.titleRes),
                description = stringResource(point.descriptionRes),
                selected = point in painPoints,
                onClick = { viewModel.togglePainPoint(point) },
            )
        }
    }
    // The button stays disabled until at least one pain point is chosen.
    StepCta(viewModel, stringResource(R.string.action_confirm), enabled = painPoints.isNotEmpty()) {
        viewModel.advance()
    }
}

/**
 * The sound step: the first commit's OnboardingSoundContent (step badge, title, the album grid with
 * its preview and selection marks), then, when loading failed, the network notice that loads
 * again when tapped.
 */
@Composable
private fun ColumnScope.SoundStep(viewModel: OnboardingViewModel) {
    val albums by viewModel.albumListFlow.collectAsState()
    val loading by viewModel.albumsLoadingFlow.collectAsState()
    val selected by viewModel.selectedAlbumFlow.collectAsState()
    val playingId by viewModel.previewAlbumIdFlow.collectAsState()
    val goal by viewModel.goalFlow.collectAsState()
    // The recommended album follows the goal chosen earlier and is recomputed whenever goalFlow
    // emits.
    val recommendedId = OnboardingSoundCatalog.getRecommendedAlbumIdForGoal(goal)
    // The position is looked up for SOUND itself, not for the step on screen, and handed to the
    // sound content.
    val position = viewModel.flowConfig.positionOf(OnboardingStep.SOUND)
    Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
        OnboardingSoundScreenKt.OnboardingSoundContent(
            albums, selected, playingId, { album: OnboardingBgmAlbum -> viewModel.selectAlbum(album) },
            { album: OnboardingBgmAlbum -> viewModel.togglePreview(album) }, recommendedId, position, Modifier,
            currentComposer, 0, 0,
        )
        // The retry notice shows only after loading has ended with no albums, never while a load
        // is running.
        if (albums.isEmpty() && !loading) {
            TextButton(onClick = { viewModel.retryAlbums() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.error_no_internet), textAlign = TextAlign.Center)
            }
        }
    }
    // The step can be left without an album (none loaded, e.g. offline): the plan then has none.
    StepCta(viewModel, stringResource(R.string.action_confirm)) { viewModel.advance() }
}

@Composable
private fun ColumnScope.RhythmStep(viewModel: OnboardingViewModel) {
    val focus by viewModel.focusMinutesFlow.collectAsState()
    val breakMinutes by viewModel.breakMinutesFlow.collectAsState()
    StepHeader(stringResource(R.string.onboarding_plan_label_cycle), onboardingCopy(OnboardingCopyKey.RHYTHM_SUBTITLE))
    // A card is selected only when both minutes match, so a focus/break pair outside
    // RHYTHM_OPTIONS leaves every card unselected; a tap sets both values together.
    for ((optionFocus, optionBreak) in RHYTHM_OPTIONS) {
        ChoiceCard(
            title = stringResource(R.string.onboarding_rhythm_option_format, optionFocus, optionBreak),
            description = null,
            selected = optionFocus == focus && optionBreak == breakMinutes,
            onClick = { viewModel.setRhythm(optionFocus, optionBreak) },
        )
    }
    StepCta(viewModel, stringResource(R.string.action_confirm)) { viewModel.advance() }
}

@Composable
private fun ColumnScope.NotificationStep(body: StepContentBody) {
    val viewModel = body.viewModel
    val hour by viewModel.startHourFlow.collectAsState()
    val minute by viewModel.startMinuteFlow.collectAsState()
    StepHeader(onboardingCopy(OnboardingCopyKey.NOTI_TITLE), onboardingCopy(OnboardingCopyKey.NOTI_SUBTITLE))
    // Each tap writes the time to the view model at once; the stepper keeps no state of its own.
    TimeStepper(hour, minute) { h, m -> viewModel.setNotificationTime(h, m) }
    Text(
        onboardingCopy(OnboardingCopyKey.NOTI_TRUST),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(top = 16.dp),
    )
    // The button stays disabled while the body's step flag is set; the flag is raised just before
    // the permission request below.
    StepCta(viewModel, onboardingCopy(OnboardingCopyKey.NOTI_CTA), enabled = !body.stepState.value) {
        // POST_NOTIFICATIONS is a runtime permission from API 33 (Android 13); on earlier
        // versions, or once it is granted, no dialog is shown.
        val needsPermission = Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(body.stepContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        if (needsPermission) {
            // The flag goes up before launching, so a second tap cannot start another request.
            body.stepState.value = true
            body.stepActions.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            viewModel.setNotificationsEnabled(true)
            viewModel.advance()
        }
    }
}

/** Hour and minute, each with -/+ buttons; minutes move by 5 and both wrap around. */
@Composable
private fun TimeStepper(hour: Int, minute: Int, onChange: (Int, Int) -> Unit) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // (hour + 23) % 24 steps back one hour without going negative: 0 becomes 23.
        OutlinedButton(onClick = { onChange((hour + 23) % 24, minute) }) { Text("-") }
        // 23 wraps to 0, and the minute is left as it is.
        OutlinedButton(onClick = { onChange((hour + 1) % 24, minute) }) { Text("+") }
        // Locale.ROOT keeps ASCII digits in every locale: hour 7 and minute 5 show as 07:05.
        Text(
            String.format(Locale.ROOT, "%02d:%02d", hour, minute),
            style = MaterialTheme.typography.displaySmall,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // (minute + 55) % 60 steps back five minutes: 0 becomes 55 and 3 becomes 58, and the hour
        // does not change.
        OutlinedButton(onClick = { onChange(hour, (minute + 55) % 60) }) { Text("-") }
        // 55 wraps to 0 without carrying into the hour, so 09:55 becomes 09:00.
        OutlinedButton(onClick = { onChange(hour, (minute + 5) % 60) }) { Text("+") }
    }
}

@Composable
private fun ColumnScope.PlanRevealStep(viewModel: OnboardingViewModel) {
    val busy by viewModel.isBusyFlow.collectAsState()
    val plan by viewModel.customPlanFlow.collectAsState()
    // While busy, only the header and the spinner show; the button below stays disabled.
    if (busy) {
        // The plan is being "built" for the configured reveal delay.
        StepHeader(onboardingCopy(OnboardingCopyKey.PLAN_TITLE), onboardingCopy(OnboardingCopyKey.PLAN_SUBTITLE))
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }
    }
    // Then the first commit's plan summary: done badge, title, the BGM, goal and cycle, and
    // reminder cards.
    AnimatedVisibility(visible = !busy, modifier = Modifier.weight(1f, fill = false)) {
        // The summary is shown only once busy clears and then animates in; it scrolls when it is
        // taller than the space above the button.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // PlanSectionLambda gets the plan collected from customPlanFlow and this
            // AnimatedVisibility scope.
            PlanSectionLambda(plan, -1).invoke(this@AnimatedVisibility, currentComposer, 0)
        }
    }
    StepCta(viewModel, onboardingCopy(OnboardingCopyKey.PLAN_CTA), enabled = !busy) { viewModel.advance() }
}

/**
 * The last step: the plan is applied (saved, reminder and timer set, first task created) and Home
 * opens with it. A failure lets the user try again.
 */
@Composable
private fun ColumnScope.LaunchpadStep(
    viewModel: OnboardingViewModel,
    onFinished: (Int, Int, List<String>) -> Unit,
) {
    val plan by viewModel.customPlanFlow.collectAsState()
    // applying is kept only in this composition, so it starts false each time the launchpad step
    // is entered.
    var applying by remember { mutableStateOf(false) }
    Spacer(Modifier.weight(1f))
    Text(
        onboardingCopy(OnboardingCopyKey.LAUNCHPAD_TITLE),
        style = MaterialTheme.typography.headlineMedium,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
    // The plan's focus and break minutes use the same format as the rhythm cards.
    Text(
        stringResource(R.string.onboarding_rhythm_option_format, plan.focusMinutes, plan.breakMinutes),
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
    )
    StepCta(viewModel, onboardingCopy(OnboardingCopyKey.LAUNCHPAD_CTA), enabled = !applying) {
        // applying is set before generatePlan so that repeated taps cannot start a second apply.
        // Only onError clears it and lets the user try again; onFinished is passed on unchanged.
        applying = true
        viewModel.generatePlan(onFinished = onFinished, onError = { applying = false })
    }
}
