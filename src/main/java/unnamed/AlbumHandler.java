/*
 * Base of the player's track-list contents (an album, the favourites, the recent tracks ...): each
 * says which TrackListType it shows.
 */
package unnamed;

import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

public abstract class AlbumHandler {
    public abstract TrackListType getType();
}
