/*
 * Saves AudioPlayerService's player state in the background, so a later start can tell whether
 * playback was running, paused or stopped.
 */
package unnamed

import android.content.Context
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import kotlinx.coroutines.CoroutineScope

class PlayerStateTask(
    private val service: AudioPlayerService,
    private val state: PlayerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PLAYER_STATE, state.name)
            .commit()
    }

    companion object {
        const val PREFS_NAME = "audio_player_state"
        const val KEY_PLAYER_STATE = "player_state"
    }
}
