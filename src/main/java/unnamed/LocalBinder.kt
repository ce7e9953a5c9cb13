/*
 * The binder AudioPlayerService hands every bound client; clients reach the running service
 * through it.
 */
package unnamed

import android.os.Binder
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService

class LocalBinder(@JvmField val service: AudioPlayerService) : Binder()
