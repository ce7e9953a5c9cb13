package unnamed;

import android.content.Context;

import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingFlowConfig;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep;

import java.util.Set;

public final class OnboardingStepContent implements TwoArgFunction {
    public final MutableStateHolder currentStep;
    public final float iconBoxSize;
    public final Context stepContext;
    public final StepNavigator stepNavController;
    public final OnboardingViewModel viewModel;
    public final OnboardingFlowConfig flowConfig;
    public final StepActions stepActions;
    public final MutableStateHolder stepState;
    public final StateHolder progressState;

    public OnboardingStepContent(MutableStateHolder currentStep, float iconBoxSize, Context stepContext,
            StepNavigator stepNavController, OnboardingViewModel viewModel, OnboardingFlowConfig flowConfig,
            StepActions stepActions, MutableStateHolder stepState, MutableStateHolder progressState) {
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
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) o2;
        // (changed & 3) == 2 means the inputs are unchanged and the call may be skipped
        boolean mayRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        UiComposerImpl kVar = (UiComposerImpl) composer;
        if (kVar.shouldExecute(forceFlag, mayRun)) {
            Set<OnboardingStep> input_steps = OnboardingStep.Companion.getINPUT_STEPS();
            MutableStateHolder value = currentStep;
            if (input_steps.contains((OnboardingStep) value.getValue())) {
                kVar.startGroup(-838704275);
                boolean isNotificationStep = (OnboardingStep) value.getValue() == OnboardingStep.NOTIFICATION;
                SurfaceComposables.surface(androidx.compose.foundation.layout.b.e(UiModifier.EMPTY, 1.0F), null,
                        ((ColorPalette) kVar.consume(ColorPaletteLocals.LOCAL_PALETTE)).containerColor, 0L, 0.0F, 0.0F,
                        null,
                        LambdaFactory.createLambda(1803868347,
                                new StepContentBody(iconBoxSize, isNotificationStep, stepContext, stepNavController,
                                        viewModel, flowConfig, value, stepActions, stepState, progressState),
                                kVar),
                        kVar, 12607494, 106);
                kVar.endGroup(false);
            } else {
                kVar.startGroup(-833657103);
                kVar.endGroup(false);
            }
        } else {
            kVar.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
