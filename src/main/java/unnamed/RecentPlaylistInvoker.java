/*
 * Runs as a no-argument callback that turns recent-play statistics into a playlist and starts
 * playback at a chosen track. Each recent entry is matched by track id against every track in the
 * current sections' albums, and by album id against those albums. The matches supply audio,
 * section title and parent album data for a new Track. The list keeps the order of the recent
 * entries, so the start index is the position of the entry whose track id equals the stored
 * topTrackStats.
 */
package unnamed;

import android.content.Context;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.data.database.model.TopTrackStats;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.BgmAudio;
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.SectionItem;
import com.renravo.studyaide.feature.audio.domain.model.SoundType;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RecentPlaylistInvoker implements Function0<Unit> {
    public final Context context;
    public final FavoriteState recentPlaysState;
    public final AudioPlayerViewModel playerViewModel;
    public final MutableState sectionsState;
    public final TopTrackStats topTrackStats;

    public RecentPlaylistInvoker(Context context, FavoriteState favoriteState, AudioPlayerViewModel audioPlayerViewModel, MutableState sectionsState, TopTrackStats topTrackStats) {
        this.context = context;
        this.recentPlaysState = favoriteState;
        this.playerViewModel = audioPlayerViewModel;
        this.sectionsState = sectionsState;
        this.topTrackStats = topTrackStats;
    }

    @Override
    public final Unit invoke() {
        List<TopTrackStats> recentPlays = this.recentPlaysState.items;
        List sections = (List) this.sectionsState.getValue();
        ArrayList allBgmAlbums = new ArrayList();
        // Sections are flattened into one album list; sections whose album list is null are
        // skipped.
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            List sectionAlbums = ((SectionItem) it.next()).getAlbums();
            if (sectionAlbums != null) {
                CollectionsKt.addAll(allBgmAlbums, sectionAlbums);
            }
        }
        ArrayList allTracks = new ArrayList();
        // All tracks of all albums are pooled, and an album whose track list is null adds nothing.
        Iterator it2 = allBgmAlbums.iterator();
        while (it2.hasNext()) {
            List list = ((BgmAlbum) it2.next()).getTracks();
            if (list == null) {
                list = Collections.emptyList();
            }
            CollectionsKt.addAll(allTracks, list);
        }
        this.context.getString(R.string.recent_tracks_title);
        List sortedAlbums = recentPlays;
        // recentPlays is a List, so the capacity is its size; the default of 10 applies only to
        // inputs that are not collections.
        int capacity = CollectionsKt.collectionSizeOrDefault(sortedAlbums, 10);
        ArrayList mappedTracks = new ArrayList(capacity);
        Iterator iterator2 = sortedAlbums.iterator();
        int i = 0;
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            // i2 is the entry's zero-based position, later stored in the Track. It goes negative
            // only if the counter overflows, and then the code throws.
            int i2 = i;
            i++;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TopTrackStats topTrackStats = (TopTrackStats) next;
            BgmAlbum matchedAlbum = null;
            BgmTrack matchedTrack = null;
            // Linear search for the first pooled track with the same id; if several tracks share
            // an id, the first one found wins.
            Iterator iterator3 = allTracks.iterator();
            while (true) {
                if (!iterator3.hasNext()) break;
                Object next2 = iterator3.next();
                if (((BgmTrack) next2).getId() == topTrackStats.getTrackId()) {
                    matchedTrack = (BgmTrack) next2;
                    break;
                }
            }
            BgmTrack bgmTrack = matchedTrack;
            List list2 = bgmTrack != null ? bgmTrack.getAudio() : null;
            // Audio falls back in steps: the matched track's audio list, else a single BgmAudio
            // built from the stored audio URL, else an empty list.
            if (list2 == null) {
                if (topTrackStats.getAudioUrl() != null) {
                    String audioUrl = topTrackStats.getAudioUrl();
                    list2 = Collections.singletonList(new BgmAudio(audioUrl, 64));
                } else {
                    list2 = Collections.emptyList();
                }
            }
            List albums = list2;
            int trackId = topTrackStats.getTrackId();
            String title2 = topTrackStats.getTitle();
            // A null title becomes "Unknown", both here and for the Track built below.
            if (title2 == null) {
                title2 = "Unknown";
            }
            int duration = topTrackStats.getTotalDurationSeconds();
            BgmTrack track2 = new BgmTrack(trackId, title2, albums, duration, false, 0);

            // For each entry, sections are read and flattened again, then searched for the first
            // album whose id equals the entry's album id.
            List bgmAlbums = (List) this.sectionsState.getValue();
            ArrayList allBgmAlbums2 = new ArrayList();
            Iterator it4 = bgmAlbums.iterator();
            while (it4.hasNext()) {
                List sectionAlbums = ((SectionItem) it4.next()).getAlbums();
                if (sectionAlbums != null) {
                    CollectionsKt.addAll(allBgmAlbums2, sectionAlbums);
                }
            }
            Iterator it5 = allBgmAlbums2.iterator();
            while (true) {
                if (it5.hasNext()) {
                    Object nextAlbum = it5.next();
                    if (((BgmAlbum) nextAlbum).getId() == topTrackStats.getAlbumId()) {
                        matchedAlbum = (BgmAlbum) nextAlbum;
                        break;
                    }
                } else {
                    break;
                }
            }
            BgmAlbum parentAlbum = matchedAlbum;

            int id = topTrackStats.getTrackId();
            String title3 = topTrackStats.getTitle();
            if (title3 == null) {
                title3 = "Unknown";
            }
            // The Track's URL is the first audio entry's URL, or null when the audio list is
            // empty.
            BgmAudio firstAudio = (BgmAudio) CollectionsKt.firstOrNull(albums);
            String sectionTitle = parentAlbum != null ? parentAlbum.getSectionTitle() : null;
            if (sectionTitle == null) {
                sectionTitle = "";
            }
            // The Track carries a new album holding only track2. Album title and cover URL default
            // to empty strings, and the section title comes from the matched album or is empty.
            Track track = new Track(i2, id, title3, null, SoundType.BGM, null, 0.0f, firstAudio != null ? firstAudio.getUrl() : null, topTrackStats.getTotalDurationSeconds(), false, 0, new BgmAlbum(topTrackStats.getAlbumId(), topTrackStats.getAlbumTitle() == null ? "" : topTrackStats.getAlbumTitle(), Collections.singletonList(track2), topTrackStats.getCoverImageUrl() == null ? "" : topTrackStats.getCoverImageUrl(), 0, null, false, sectionTitle));
            mappedTracks.add(track);
        }
        PlayListItem virtualAlbum = new PlayListItem();
        virtualAlbum.setBgm(new ArrayList<>(mappedTracks));

        // Start index search: with recent track ids [7, 3, 9] and a stored id of 3, the loop stops
        // at 1. With id 5 it runs out and sets -1, which the check below turns into 0, so playback
        // starts at the first track.
        int index = 0;
        Iterator indexIterator = recentPlays.iterator();
        while (true) {
            if (!indexIterator.hasNext()) {
                index = -1;
                break;
            }
            TopTrackStats track = (TopTrackStats) indexIterator.next();
            if (track.getTrackId() == this.topTrackStats.getTrackId()) {
                break;
            }
            index++;
        }
        if (index < 0) {
            index = 0;
        }

        this.playerViewModel.playFromItem(virtualAlbum, index, TrackListType.Recent.INSTANCE);
        return Unit.INSTANCE;
    }
}
