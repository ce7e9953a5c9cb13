/*
 * The track AudioPlayerService is asked to play; trackId stays -1 until a track is chosen.
 */
package unnamed

class PlayRequest {
    @JvmField
    var trackId: Int = -1
}
