/*
 * Switches the audio player to a new background playlist (AudioPlayerViewModel.playFromItem runs
 * it once the service is bound): the list type and preview flag are set, the seconds of a track
 * still playing are counted, the progress ticker restarts around the bound service's load of the
 * playlist's BGM from the given index, and the player state is saved. `create` copies the captured
 * fields into a fresh instance, and `invoke` creates one and runs `invokeSuspend` on it; `count`
 * holds the playlist index. The first commit's variants 1 and 2 (Compose animation and press
 * blocks) are in PlaybackCoroutineFragments.kt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class PlaybackCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed per constructor and used by create, invoke and invokeSuspend to pick the same branch.
     */
    val variant: Int
    /**
     * Holds the view model.
     */
    var owner: Any? = null
    val state: Any?
    val flag: Boolean
    val item: Any?
    var count: Int = 0

    constructor(
        viewModel: AudioPlayerViewModel,
        type: TrackListType?,
        enabled: Boolean,
        item: PlayListItem,
        index: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        owner = viewModel
        state = type
        flag = enabled
        this.item = item
        count = index
    }

    /**
     * Each call yields a new instance that carries the playlist index over.
     */
    override fun create(
        receiver: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        @Suppress("NAME_SHADOWING")
        val completion = completion as Continuation<Any?>
        when (this.variant) {
            0 -> return PlaybackCoroutine(
                this.owner as AudioPlayerViewModel,
                this.state as TrackListType?,
                this.flag,
                this.item as PlayListItem,
                this.count,
                completion,
            ) as Continuation<Unit>

            else -> throw IllegalStateException("PlaybackCoroutine variant ${this.variant}")
        }
    }

    override fun invoke(
        any1: Any?,
        any2: Any?,
    ): Any? {
        val scope = any1 as CoroutineScope?
        val completion = any2 as Continuation<Any?>
        when (this.variant) {
            // Variant 0 discards the result of invokeSuspend and returns Unit; its body has no
            // suspension point.
            0 -> {
                (create(scope, completion) as PlaybackCoroutine).invokeSuspend(Unit)
                return Unit
            }

            else -> throw IllegalStateException("PlaybackCoroutine variant ${this.variant}")
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.variant) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val viewModel = this.`owner` as AudioPlayerViewModel
                // The list type and mode flag are updated first; then, if a track is still
                // playing, its listening time is recorded before playback stops.
                viewModel._selectedListType.tryEmit(this.`state` as TrackListType?)
                viewModel._isPreviewing.updateState(null, this.flag)
                val xp = viewModel._isPlayingState
                if (xp.value as Boolean) {
                    val millisPerSecond = 1000
                    // Whole seconds since play started, truncated: 2,999 ms gives 2, and under one
                    // second gives 0, which skips recording.
                    val elapsed = ((System.currentTimeMillis() - viewModel.playStartTime) / millisPerSecond.toLong()).toInt()
                    val value = viewModel.currentTrack.value as Track?
                    if (elapsed > 0 && value != null) {
                        viewModel.playTrack(elapsed, true, value)
                    }
                }
                // Stop and clear run before loadPlaylist. If the player service is null, loading
                // and play are skipped, but the playing and paused flags, the ticker and the saved
                // state are still updated.
                viewModel.cancelSleepTimer()
                viewModel.resetFade()
                val service: AudioPlayerService? = viewModel.audioService
                service?.updatePlayList(
                    this.`item` as PlayListItem,
                    SoundType.BGM,
                    this.`count`,
                )
                // The BGM load starts the track (PlayTrackTask); the media session shows it.
                viewModel.audioService?.updateMediaSessionState()
                xp.updateState(null, true)
                viewModel._isResuming.updateState(null, false)
                viewModel.startTicker()
                viewModel.savePlayback()
                return Unit
            }

            else -> throw IllegalStateException("PlaybackCoroutine variant ${this.variant}")
        }
    }

    /** The first run of the body, as invoke starts it. */
    private fun invokeSuspend(start: Unit): Any? = invokeSuspend(Result.success<Any?>(start))
}
