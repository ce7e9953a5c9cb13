/*
 * Checks under Robolectric that Firebase Remote Config defaults reach the onboarding step order
 * and an integer list, and that the order's enable flag can switch the order off. Each
 * setDefaultsAsync is awaited, so the following load reads the values just set.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingFlowConfig
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    /**
     * Unset keys give the built-in onboarding order; a value set in Firebase Remote Config reaches
     * OnboardingFlowConfig.load through RemoteConfigManager, and its enable flag switches it off.
     */
    @Test
    fun configValuesReachTheOnboardingOrderRule() {
        // With no defaults set yet, load gives the built-in order.
        assertEquals(OnboardingStep.DEFAULT_ORDER, OnboardingFlowConfig.load().steps)

        val firebase = FirebaseRemoteConfig.getInstance()
        // These are defaults, not fetched values; the milestone list holds a non-number entry, x.
        await(firebase.setDefaultsAsync(mapOf<String, Any>(
            "onboarding_step_order" to """["goal","welcome","plan_reveal","paywall"]""",
            "review_milestone_completed_count" to "[10, 30,x,50]",
        )))
        val loaded = OnboardingFlowConfig.load()
        // The configured order begins with goal, yet the loaded steps keep WELCOME first.
        assertEquals(
            listOf(OnboardingStep.WELCOME, OnboardingStep.GOAL, OnboardingStep.PLAN_REVEAL, OnboardingStep.PAYWALL),
            loaded.steps,
        )
        assertEquals("default", loaded.flowConfigSource)
        // The entry x is dropped and the numbers keep their order, so "[10, 30,x,50]" gives 10,
        // 30, 50.
        assertEquals(listOf(10, 30, 50), RemoteConfigManager.getConfigIntList("review_milestone_completed_count"))

        await(firebase.setDefaultsAsync(mapOf<String, Any>(
            "onboarding_step_order" to """["goal","welcome","plan_reveal","paywall"]""",
            "onboarding_step_order_enabled" to "false",
        )))
        // With the enable flag "false", the same order is ignored and the built-in order returns.
        assertEquals(OnboardingStep.DEFAULT_ORDER, OnboardingFlowConfig.load().steps)
    }
}
