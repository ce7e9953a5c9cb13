/*
 * The player's audio-state store: one Preferences DataStore ("audio_state") holding the last saved
 * SavedAudioState (the playing track and its position, the white-noise sounds, the list type and
 * the playlist) as JSON. SaveAudioStateCoroutine writes it whenever the player saves its state.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.renravo.studyaide.feature.audio.domain.model.SavedAudioState

private val Context.audioStateDataStore: DataStore<Preferences> by preferencesDataStore(name = "audio_state")

class AudioDataStoreRepository(context: Context) {
    private val dataStore = context.applicationContext.audioStateDataStore

    /** Replaces the stored state with [audioState]. */
    suspend fun saveAudioState(audioState: SavedAudioState) {
        val json = Gson().toJson(audioState)
        dataStore.edit { it[AUDIO_STATE] = json }
    }

    companion object {
        @JvmField val AUDIO_STATE = stringPreferencesKey("saved_audio_state")
    }
}
