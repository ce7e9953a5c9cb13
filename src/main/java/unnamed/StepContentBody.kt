/*
 * The content of the onboarding funnel's input steps (goal, pain points, sound, rhythm, reminder,
 * plan reveal), which OnboardingStepContent puts in its full-size surface: the top bar with the
 * back button (through the activity's back dispatcher, stepNavController) and the progress
 * (progressState), then the current step; the reminder step adds its skip button below. stepActions
 * asks for the notification permission and stepState holds whether that request is open.
 */
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingFlowConfig
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep
import com.renravo.studyaide.feature.onboarding.presentation.StepBody

class StepContentBody(
    @JvmField val iconBoxSize: Float,
    @JvmField val isNotificationStep: Boolean,
    @JvmField val stepContext: Context,
    @JvmField val stepNavController: OnBackPressedDispatcher,
    @JvmField val viewModel: OnboardingViewModel,
    @JvmField val flowConfig: OnboardingFlowConfig,
    @JvmField val currentStep: State<OnboardingStep>,
    @JvmField val stepActions: ManagedActivityResultLauncher<String, Boolean>,
    @JvmField val stepState: MutableState<Boolean>,
    @JvmField val progressState: State<Float>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { StepBody(this) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
