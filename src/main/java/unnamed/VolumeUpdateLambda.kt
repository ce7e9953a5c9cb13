/*
 * Per-track volumes go into the shared AudioPlayerService arrays and are then applied to the
 * service. saveVolume only persists its value.
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService

fun AudioPlayerViewModel.setTrackVolume(trackIndex: Int, volume: Float) {
    // Does nothing when there is no bound service.
    audioService?.let { service ->
        val volumes = AudioPlayerService.seVolumes
        // The empty check skips arrays that are not set up, but a trackIndex outside the array
        // still throws.
        if (volumes.isNotEmpty()) {
            volumes[trackIndex] = volume
        }
        val targets = AudioPlayerService.seTargetVolumes
        if (targets.isNotEmpty()) {
            targets[trackIndex] = volume
            // Volumes are applied only when the target array is non-empty.
            service.applySeVolumes()
        }
    }
}

suspend fun AudioPlayerViewModel.saveVolume(volume: Float) {
    preferences.saveBgmVolume(volume)
}
