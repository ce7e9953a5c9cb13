/*
 * The coroutine Home's pending-album effect (CoroutineCaseLambda kind 13) launches in the player's
 * view model scope after onboarding (its chosen album with its white noises; album 632 when none
 * was given): once the player service is bound, OnboardingBgmLoader loads that album, with the
 * named white-noise files as its SE tracks, into the player and falls back to 632.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadDefaultBgmTask(
    private val albumId: Int,
    private val viewModel: AudioPlayerViewModel,
    private val fileNames: List<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The player service is bound first (the home screen may not have bound it yet).
        viewModel.awaitPlayerService()
        OnboardingBgmLoader(viewModel, albumId, fileNames).load()
    }
}
