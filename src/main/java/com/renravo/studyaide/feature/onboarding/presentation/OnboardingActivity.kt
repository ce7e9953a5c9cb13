/*
 * The first-run onboarding screen, opened by the splash routing while onboarding is incomplete.
 * It hosts the onboarding funnel (OnboardingScreen over an OnboardingViewModel) and, when the
 * plan is applied, hands over to Home with the plan's album, focus length and white noises.
 */
package com.renravo.studyaide.feature.onboarding.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BaseActivity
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
                    OnboardingScreen(viewModel = viewModel, onFinished = ::openHome)
                }
            }
        }
    }

    /**
     * Opens Home with the applied plan: HomeActivity reads the album id, focus minutes, the chosen
     * white-noise file names and from_onboarding=true under these exact keys. Home starts a new
     * task (FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK), and this screen finishes only after
     * Home was requested.
     */
    fun openHome(albumId: Int, focusMinutes: Int, whiteNoiseFileNames: List<String>) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("album_id", albumId)
        intent.putExtra("focus_minutes", focusMinutes)
        intent.putExtra("white_noise_file_names", whiteNoiseFileNames.toTypedArray())
        intent.putExtra("from_onboarding", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    companion object {

        /** Compose stability marker of this class, read by the hand-off lambda. */
        @JvmField
        val stability: Int = 0
    }
}
