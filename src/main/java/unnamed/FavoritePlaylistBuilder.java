/*
 * When invoked, turns a list of favorite tracks into a playlist and starts playback at the current
 * track. Each favorite becomes a Track wrapped in its own one-track BgmAlbum, and the Track's
 * first argument is the favorite's list position. The title comes from a string resource. The
 * start position comes from matching track ids against currentTrack and is passed with the
 * playlist to AudioPlayerViewModel.playFromItem.
 */
package unnamed;

import android.content.Context;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.BgmAudio;
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.SoundType;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FavoritePlaylistBuilder implements Function0<Unit> {
    public final Context context;
    public final List favoriteTracks;
    public final AudioPlayerViewModel viewModel;
    public final FavoriteTrackWithMetadata currentTrack;

    @Override
    public final Unit invoke() {
        String string = this.context.getString(R.string.favorite_music_title);
        // getClass throws NullPointerException if the resource lookup yields null, so the playlist
        // never gets a null title.
        string.getClass();
        List list = this.favoriteTracks;
        ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow past Integer.MAX_VALUE items, and the
            // throw null guarantees the loop stops there.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FavoriteTrackWithMetadata favoriteTrackWithMetadata = (FavoriteTrackWithMetadata) item;
            // A track with no audio URL gets an empty audio list instead of a BgmAudio holding
            // null.
            List audioList = favoriteTrackWithMetadata.getAudioUrl() != null ? Collections.singletonList(new BgmAudio(favoriteTrackWithMetadata.getAudioUrl(), 64)) : Collections.emptyList();
            int trackId = favoriteTrackWithMetadata.getTrackId();
            String trackTitle = favoriteTrackWithMetadata.getTrackTitle();
            // A missing title falls back to "Unknown", while the album title, cover URL and
            // section title below fall back to an empty string.
            if (trackTitle == null) {
                trackTitle = "Unknown";
            }
            BgmTrack bgmTrack = new BgmTrack(trackId, trackTitle, audioList, 0, false, 0);
            int playTrackId = favoriteTrackWithMetadata.getTrackId();
            String playTrackTitle = favoriteTrackWithMetadata.getTrackTitle();
            if (playTrackTitle == null) {
                playTrackTitle = "Unknown";
            }
            String audioUrl = favoriteTrackWithMetadata.getAudioUrl();
            SoundType soundType = SoundType.BGM;
            int albumId = favoriteTrackWithMetadata.getAlbumId();
            String albumTitle = favoriteTrackWithMetadata.getAlbumTitle();
            if (albumTitle == null) {
                albumTitle = "";
            }
            // Each album lists only the track built above, so a favorite's album never holds its
            // neighbours.
            List albumTracks = Collections.singletonList(bgmTrack);
            String coverImageUrl = favoriteTrackWithMetadata.getCoverImageUrl();
            if (coverImageUrl == null) {
                coverImageUrl = "";
            }
            String sectionTitle = favoriteTrackWithMetadata.getSectionTitle();
            if (sectionTitle == null) {
                sectionTitle = "";
            }
            BgmAlbum bgmAlbum = new BgmAlbum(albumId, albumTitle, albumTracks, coverImageUrl, 0, null, false, sectionTitle);
            tracks.add(new Track(index, playTrackId, playTrackTitle, null, soundType, null, 0.0f, audioUrl, 0, false, 0, bgmAlbum));
            index = nextIndex;
        }
        PlayListItem playListItem = new PlayListItem();
        playListItem.setTitle(string);
        // A fresh ArrayList copy is set on the playlist rather than the list filled in the loop.
        playListItem.setBgm(new ArrayList(tracks));
        Iterator iterator = list.iterator();
        // Finds the position of the first favorite whose track id equals currentTrack's: for ids
        // 5, 9, 9 and a current id of 9, the result is 1.
        int startIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // No match leaves -1, which is clamped to 0 below, so a current track missing from
                // the list starts playback at the first entry.
                startIndex = -1;
                break;
            } else if (((FavoriteTrackWithMetadata) iterator.next()).getTrackId() == this.currentTrack.getTrackId()) {
                break;
            } else {
                startIndex++;
            }
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        this.viewModel.playFromItem(playListItem, startIndex, TrackListType.Favorite.INSTANCE);
        return Unit.INSTANCE;
    }

    public FavoritePlaylistBuilder(Context context, List favoriteTracks, AudioPlayerViewModel audioPlayerViewModel, FavoriteTrackWithMetadata favoriteTrackWithMetadata) {
        this.context = context;
        this.favoriteTracks = favoriteTracks;
        this.viewModel = audioPlayerViewModel;
        this.currentTrack = favoriteTrackWithMetadata;
    }
}
