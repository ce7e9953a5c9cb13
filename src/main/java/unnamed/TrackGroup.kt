/*
 * The sounds ComposeContent case 4 shows as chips (one per track, with its icon and title). No file
 * declares it; the chips read its tracks.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.Track

class TrackGroup(@JvmField val tracks: List<Track>)
