/*
 * Builds the coroutine body for a one-shot sound. If background music is playing, it cancels the
 * running fade job, saves the volumes to restore, and ducks the level on the main dispatcher. It
 * then ramps a MediaPlayer up in six steps, waits out the remaining duration, ramps down and
 * always releases the player. Fade state is reset only while activity.soundJob still equals this
 * coroutine's Job element, so an older sound finishing leaves a newer one's state alone.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.State
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Lowers the background music if it is playing, then plays [resId] with a short fade in,
 * lets it run to its end and fades it out again.
 */
internal fun fadeInSound(
    viewModel: AudioPlayerViewModel,
    context: Context,
    resId: Int,
    activity: HomeActivity,
    volume: State<*>,
): suspend CoroutineScope.() -> Unit = play@{
    if (viewModel.isBgmPlaying.value as Boolean) {
        viewModel.bgmFadeJob?.cancel(null)
        var baseVolume = viewModel.savedBgmVolume
        // A negative saved volume means nothing is saved; the negated test also treats NaN as
        // unsaved.
        if (!(baseVolume >= 0f)) {
            baseVolume = (viewModel.bgmVolume.value as Number).toFloat()
        }
        var savedVolumes = viewModel.savedTrackVolumes
        // Values saved by an earlier call are kept, so repeated sounds during ducking reuse the
        // first saved volumes.
        if (savedVolumes.isEmpty()) {
            savedVolumes = viewModel.trackVolumesFlow.value.toMap()
        }
        viewModel.savedBgmVolume = baseVolume
        viewModel.savedTrackVolumes = savedVolumes
        val targetLevel = 0.15f.coerceIn(0.001f, 1.0f)
        // Start is clamped to at least 0.15, so a level of 0.05 starts at 0.15 and the animation
        // never rises.
        val startLevel = viewModel.bgmLevel.coerceIn(targetLevel, 1.0f)
        withContext(
            Dispatchers.Main,
            BgmDuckAnimation(startLevel, targetLevel, viewModel, baseVolume, savedVolumes, 25L),
        )
    }
    val player = MediaPlayer.create(context, resId)
    // MediaPlayer.create returns null on failure; no sound plays, but fade state may still be
    // reset.
    if (player == null) {
        if (activity.soundJob == this.coroutineContext[Job]) {
            viewModel.restoreBgmVolume()
        }
        return@play
    }
    try {
        val steps = 6
        for (step in 1..steps) {
            // Example with volume 0.6: step 1 gives 0.1 and step 6 gives 0.6; playback starts at
            // step 1, the quietest level.
            val stepVolume = (volume.value as Number).toFloat() * step / steps
            try {
                player.setVolume(stepVolume, stepVolume)
            } catch (ignored: Throwable) {
            }
            if (step == 1) {
                player.start()
            }
            delay(25L)
        }
        try {
            player.setVolume((volume.value as Number).toFloat(), (volume.value as Number).toFloat())
        } catch (ignored: Throwable) {
        }
        // If reading duration or position throws, the wait falls back to zero.
        val remaining = runCatching {
            (player.duration - player.currentPosition).coerceAtLeast(0)
        }.getOrDefault(0)
        delay(remaining.toLong())
        // The fade-out runs steps 5 down to 0, at 20 ms each, ending silent.
        for (step in steps - 1 downTo 0) {
            val stepVolume = (volume.value as Number).toFloat() * step / steps
            try {
                player.setVolume(stepVolume, stepVolume)
            } catch (ignored: Throwable) {
            }
            delay(20L)
        }
        delay(150L)
    } finally {
        try {
            if (player.isPlaying) {
                player.stop()
            }
        } catch (ignored: Throwable) {
        }
        player.release()
        if (activity.soundJob == this.coroutineContext[Job]) {
            viewModel.restoreBgmVolume()
        }
    }
}
