/*
 * Value object for the recent track list: it holds the recent tracks and the sections, always
 * reports the Recent list type, and bases equality and hashing on the two lists.
 */
package unnamed;

import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentList extends AlbumHandler {
    public final List recentTracks;
    public final List sections;
    public final TrackListType.Recent type;

    public RecentList(List recentTracks, List sections) {
        // getClass acts as a null check, so a null list throws before any field is set.
        recentTracks.getClass();
        sections.getClass();
        this.recentTracks = recentTracks;
        this.sections = sections;
        this.type = TrackListType.Recent.INSTANCE;
    }

    @Override // unnamed.AlbumHandler
    public final TrackListType getType() {
        return this.type;
    }

    /**
     * type is not compared because every instance holds the same Recent singleton.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentList)) {
            return false;
        }
        RecentList recentList = (RecentList) obj;
        return Intrinsics.areEqual(this.recentTracks, recentList.recentTracks) && Intrinsics.areEqual(this.sections, recentList.sections);
    }

    /**
     * Computes 31 times the recentTracks hash plus the sections hash, matching equals, which
     * compares the same two lists.
     */
    public final int hashCode() {
        return this.sections.hashCode() + (this.recentTracks.hashCode() * 31);
    }

    public final String toString() {
        return "RecentList(recentTracks=" + this.recentTracks + ", sections=" + this.sections + ")";
    }
}
