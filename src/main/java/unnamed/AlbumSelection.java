/*
 * The Music tab's selection when an album of a section is picked (ActionRunner case 23): the album
 * and the title of the section it was picked from; the track list shows it as an Album list.
 */
package unnamed;

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

public final class AlbumSelection extends AlbumHandler {
    public final BgmAlbum album;
    public final String sectionTitle;
    public final TrackListType.Album type;

    public AlbumSelection(BgmAlbum album, String sectionTitle) {
        this.album = album;
        this.sectionTitle = sectionTitle;
        this.type = new TrackListType.Album(sectionTitle);
    }

    @Override // unnamed.AlbumHandler
    public final TrackListType getType() {
        return this.type;
    }
}
