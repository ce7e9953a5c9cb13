/*
 * Holds two suspend jobs selected by kind: a countdown that ticks an AudioPlayerViewModel each
 * second, fades it over the last ten seconds, then stops it and restores its volumes, and a check
 * that logs a newly reached streak milestone once. Both keep their inputs in owner and dependency,
 * which invokeSuspend casts back according to kind. Launched as a coroutine block
 * (scope.launch(block = FadeCountdown(...))).
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import timber.log.Timber

// kind 0: 타이머 카운트다운 후 재생 정지, kind 1: streak 마일스톤 로깅
class FadeCountdown : suspend (CoroutineScope) -> Unit {
    private val kind: Int
    private var remaining: Int = 0
    private val owner: Any
    private val dependency: Any

    constructor(
        remaining: Int,
        state: AudioPlayerViewModel,
        callback: () -> Unit
    ) {
        kind = 0
        this.remaining = remaining
        owner = state
        dependency = callback
    }

    constructor(
        streakSource: StreakSource,
        repo: PreferencesRepository
    ) {
        kind = 1
        owner = streakSource
        dependency = repo
    }

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): kotlin.Unit {
        when (kind) {
            0 -> {
                val vm = owner as AudioPlayerViewModel
                // Counts down on a local copy, so the field keeps its starting value.
                var remaining = this.remaining
                val fadeWindow = 10
                // A start of zero or less skips the loop and stops playback at once.
                while (remaining > 0) {
                    delay(1000L)
                    remaining--
                    vm.remainingSeconds.value = remaining
                    // 마지막 구간에서는 남은 시간에 비례해 볼륨을 줄인다
                    if (remaining <= fadeWindow) {
                        // For example 4 seconds left gives 0.4, so a master volume of 0.8 is
                        // applied as 0.32; at zero the output is silent.
                        val ratio = remaining.toFloat() / fadeWindow
                        vm.applyMasterVolume(vm.masterVolume * ratio)
                        val tracks: Iterable<Track> = vm.trackList.value
                        for (track in tracks) {
                            val seq = track.seq
                            // Tracks with no saved entry fall back to their own volume.
                            val savedVol = vm.trackVolumes[seq] ?: track.volume
                            vm.applyTrackVolume(savedVol * ratio, track.seq)
                        }
                    }
                }
                // After the loop the display is pinned to 0 and playback is stopped before volumes
                // are restored and the callback is invoked.
                vm.remainingSeconds.value = 0
                vm.stopPlayback()
                // Volumes are put back after stopping, so the next playback starts at the saved
                // levels instead of the faded ones.
                vm.applyMasterVolume(vm.masterVolume)
                val tracks: Iterable<Track> = vm.trackList.value
                for (track in tracks) {
                    val seq = track.seq
                    val restoredVol = vm.trackVolumes[seq] ?: track.volume
                    vm.applyTrackVolume(restoredVol, track.seq)
                }
                (dependency as () -> Unit).invoke()
            }
            else -> {
                val repo = dependency as PreferencesRepository
                try {
                    val streak = ((owner as StreakSource).observeStreak().first() as Number).toInt()
                    val reached = PomodoroViewModel.STREAK_MILESTONES.filter { (it as Number).toInt() <= streak }
                    // Takes the last milestone in list order that is at or below the streak; when
                    // none is reached the job ends without logging.
                    val milestone = (reached.lastOrNull() as Int?) ?: return
                    val lastLogged = (repo.lastStreakMilestone.first() as Number).toInt()
                    // Logging only above the stored value keeps each milestone from being reported
                    // twice.
                    if (milestone > lastLogged) {
                        Analytics.log(StreakMilestoneEvent(milestone))
                        repo.saveLastStreakMilestone(milestone)
                    }
                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag("PomodoroVM")
                    logger.e(e, "streak 마일스톤 로깅 실패")
                }
            }
        }
    }
}
