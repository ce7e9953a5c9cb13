/*
 * The home screen's collector of the audio player view model's events: HomeScreenContent launches
 * it as an effect (calling it AppStartupCoroutine3 with seven inputs) and it hands each event to
 * StateCollector together with the screen's scope, flags, snackbar queue and context. Moved out
 * of AppStartupCoroutine3.kt, which holds the app's start-up.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch


// Collects the holder's events for as long as the scope lives.
internal class StateCollectTask(
    private val stateHolder: AudioPlayerViewModel,
    private val outerScope: CoroutineScope,
    private val primaryState: MutableState<Boolean>,
    private val secondaryState: MutableState<Boolean>,
    private val controller: SnackbarHostState,
    private val context: Context,
    private val pendingState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // collect has no normal return, which matches the Nothing return type; the task ends only
        // when it is cancelled or the collector throws.
        stateHolder.actionFlow.collect(
            StateCollector(outerScope, primaryState, secondaryState, controller, context, pendingState),
        )
    }
}

/**
 * The audio player's event that a free user's preview of a premium track ran out (the player has
 * stopped it).
 */
object PremiumPreviewEnded

/** The audio player's event that a free user's play request in a break shows the interstitial first. */
object InterstitialRequested

/**
 * The player's event that the ad policy allows offering the reward pass at a play request.
 */
object RewardPassOffered

/**
 * The home screen's handling of one audio player event. A play request that asks for the
 * interstitial turns [primaryState] on; a reward pass offer shows the player dialog
 * ([secondaryState]); a premium preview's end shows the premium snackbar (SuspendTask case 24) in
 * [outerScope], whose action opens the upgrade sheet through [pendingState].
 */
internal class StateCollector(
    private val outerScope: CoroutineScope,
    private val primaryState: MutableState<Boolean>,
    private val secondaryState: MutableState<Boolean>,
    private val controller: SnackbarHostState,
    private val context: Context,
    private val pendingState: MutableState<Boolean>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value === PremiumPreviewEnded) {
            outerScope.launch { SuspendTask(24, controller, context, pendingState).invoke(null) }
        }
        if (value === RewardPassOffered) {
            secondaryState.value = true
        }
        if (value === InterstitialRequested) {
            primaryState.value = true
        }
    }
}
