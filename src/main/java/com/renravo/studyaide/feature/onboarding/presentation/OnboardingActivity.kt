/*
 * The first-run onboarding screen, opened by the splash routing while onboarding is incomplete.
 * It hosts the onboarding funnel (OnboardingScreen over an OnboardingViewModel) and, when the
 * plan is applied, hands over to Home with the plan's album, focus length and white noises
 * (ComposeContentLambda case 9).
 */
package com.renravo.studyaide.feature.onboarding.presentation

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ComposeContentLambda
import unnamed.DispatchingSuspendLambda
import unnamed.OnboardingViewModel

class OnboardingActivity : BaseActivity() {

    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Warms the album caches for the sound step while the first steps show (block 12).
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = DispatchingSuspendLambda(2, null) as suspend CoroutineScope.() -> Unit)
        }
        setContent {
            MaterialTheme {
                Surface(color = MaterialTheme.colorScheme.background) {
                    // Back moves to the previous step; on the first step it leaves the app as usual.
                    val step by viewModel.currentStepFlow.collectAsState()
                    BackHandler(enabled = viewModel.flowConfig.prevOf(step) != null) {
                        viewModel.goBack()
                    }
                    // The applied plan hands over to Home (ComposeContentLambda case 9): album id,
                    // focus minutes, the chosen white noises and from_onboarding, in a new task.
                    OnboardingScreen(viewModel = viewModel, onFinished = { albumId, focusMinutes, whiteNoiseFileNames ->
                        ComposeContentLambda(this@OnboardingActivity, 9).invoke(albumId, focusMinutes, whiteNoiseFileNames)
                    })
                }
            }
        }
    }

    companion object {

        /** Compose stability marker of this class, read by the hand-off lambda. */
        @JvmField
        val stability: Int = 0
    }
}
