/*
 * The home screen's collector of the audio player view model's events: HomeScreenContent launches
 * it as an effect (calling it AppStartupCoroutine3 with seven inputs) and it hands each event to
 * StateCollector together with the screen's scope, flags, snackbar queue and context. Moved out
 * of AppStartupCoroutine3.kt, which holds the app's start-up.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope


// Collects the holder's events for as long as the scope lives.
internal class StateCollectTask(
    private val stateHolder: StateHolder,
    private val outerScope: CoroutineScope,
    private val primaryState: MutableValue,
    private val secondaryState: MutableValue,
    private val controller: HostController,
    private val context: Context,
    private val pendingState: MutableValue,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // collect has no normal return, which matches the Nothing return type; the task ends only
        // when it is cancelled or the collector throws.
        stateHolder.events.source.collect(
            StateCollector(outerScope, primaryState, secondaryState, controller, context, pendingState),
        )
    }
}
