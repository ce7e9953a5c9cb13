/*
 * Runs one of several AudioPlayerViewModel coroutine bodies, chosen by kind. Kind 0 returns what
 * ze0.s gives for a repository flow, and kinds 1 to 4 sync usage, report listening time, pause
 * playback or save a timestamp. Any other kind loops without end, mirroring the player into the
 * view model's state. The branches share listenStartTime, playStartTime and the pending-track
 * fields, so a report, a pause or a track switch changes what the polling loop measures next.
 *
 * Kept out: the kinds that nothing constructs (0, 1 and 4), with the class as the first commit
 * declares it; no file of the first commit runs them and the view model has no usage tracker;
 * each goes back into AudioPlaybackCoroutine.kt when a caller comes in. The player's kinds (2, 3
 * and the polling loop) are in AudioPlaybackCoroutine.kt.
 */
package unnamed

class AudioPlaybackCoroutine(val kind: Int, val viewModel: AudioPlayerViewModel) : suspend (le1) -> Any? {

    override suspend fun invoke(scope: le1): Any? {
        return when (kind) {
            0 -> {
                val repository = viewModel.repository
                val dispatcher = d72.a
                // The result of ze0.s on this flow becomes the coroutine's result, while kinds 1
                // to 4 return Unit.
                val flow = f01.s(nk1(RepositoryTask(632, 1, repository, null), 4), qv1.E)
                ze0.s(flow)
            }
            1 -> {
                viewModel.usageTracker.sync()
                Unit
            }
            4 -> {
                val tracker = viewModel.usageTracker
                val now = System.currentTimeMillis()
                tracker.timestampStore.saveTimestamp(now)
                Unit
            }
            else -> Unit
        }
    }
}
