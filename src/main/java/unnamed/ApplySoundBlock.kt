/*
 * CoroutineTask case 3's two jobs, run side by side at start: kind 7 loads the stored BGM album
 * into the player (OnboardingBgmLoader, with its fallback to album 632), kind 8 puts the stored
 * white noises in the mixer's list as SE tracks.
 */
package unnamed

import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils
import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ApplySoundBlock(
    private val value: Any?,
    private val loader: AudioPlayerViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            // No stored album (null) loads nothing.
            val albumId = value as Int? ?: return
            loader.awaitPlayerService()
            OnboardingBgmLoader(loader, albumId, emptyList()).load()
        } else {
            val fileNames = (value as List<*>).map { it.toString() }
            // The bundled sounds whose file names were stored, in the bundled order.
            @Suppress("UNCHECKED_CAST")
            val tracks = (WhiteNoiseUtils.loadTracks(loader.context) as List<Track>).filter { it.fileName in fileNames }
            if (tracks.isNotEmpty()) {
                loader.preloadedWhiteNoise = tracks
                loader._trackList.value = tracks
            }
        }
    }
}
