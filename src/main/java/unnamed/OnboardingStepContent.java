/*
 * A composable lambda body that draws the onboarding step screen only when the current step is one
 * of the input steps. In that case it fills the screen with a surface whose color surfaceColor
 * derives from the local color scheme. It then passes every captured field, plus a flag marking
 * the notification step, to a remembered StepContentBody lambda that renders the inner content.
 * For any other step it emits an empty replace group. The fields hold state, callbacks and
 * configuration from the enclosing screen, and they are read again on each invocation.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingFlowConfig;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingStepContent implements Function2 {
    public final State<OnboardingStep> currentStep;
    public final float iconBoxSize;
    public final Context stepContext;
    public final OnBackPressedDispatcher stepNavController;
    public final OnboardingViewModel viewModel;
    public final OnboardingFlowConfig flowConfig;
    public final ManagedActivityResultLauncher<String, Boolean> stepActions;
    public final MutableState<Boolean> stepState;
    public final State<Float> progressState;

    public OnboardingStepContent(State<OnboardingStep> currentStep, float iconBoxSize, Context stepContext,
            OnBackPressedDispatcher stepNavController, OnboardingViewModel viewModel, OnboardingFlowConfig flowConfig,
            ManagedActivityResultLauncher<String, Boolean> stepActions, MutableState<Boolean> stepState, State<Float> progressState) {
        this.currentStep = currentStep;
        this.iconBoxSize = iconBoxSize;
        this.stepContext = stepContext;
        this.stepNavController = stepNavController;
        this.viewModel = viewModel;
        this.flowConfig = flowConfig;
        this.stepActions = stepActions;
        this.stepState = stepState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object p1, Object o2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) o2;
        // (changed & 3) == 2 means the inputs are unchanged and the call may be skipped
        boolean mayRun = (changed & 3) != 2;
        // Bit 0 of changed goes to shouldExecute together with mayRun, and from these the composer
        // decides whether this body runs or is skipped.
        int forceFlag = changed & 1;
        Composer kVar = composer;
        if (kVar.shouldExecute(mayRun, forceFlag)) {
            Set<OnboardingStep> input_steps = OnboardingStep.Companion.getINPUT_STEPS();
            State<OnboardingStep> value = currentStep;
            // Example: if currentStep holds NOTIFICATION and INPUT_STEPS contains it, the surface
            // branch runs with isNotificationStep set to true; a step outside the set takes the
            // empty-group branch.
            if (input_steps.contains((OnboardingStep) value.getValue())) {
                // The two branches use different group keys, so Compose can tell the content
                // branch from the empty one when the step changes.
                kVar.startReplaceGroup(-838704275);
                // The step is read again from the State here, and the result is passed to
                // StepContentBody as a fixed boolean.
                boolean isNotificationStep = (OnboardingStep) value.getValue() == OnboardingStep.NOTIFICATION;
                BridgesOnboardingKt.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null,
                        BridgesOnboardingKt.surfaceColor((ColorScheme) kVar.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F,
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1803868347, true,
                                new StepContentBody(iconBoxSize, isNotificationStep, stepContext, stepNavController,
                                        viewModel, flowConfig, value, stepActions, stepState, progressState),
                                kVar, 54),
                        kVar, 12607494, 106);
                kVar.endReplaceGroup();
            } else {
                // The empty group keeps the composition's group structure balanced when no content
                // is shown.
                kVar.startReplaceGroup(-833657103);
                kVar.endReplaceGroup();
            }
        } else {
            // When skipped, the composer moves past this group and keeps the content composed
            // earlier.
            kVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
