/*
 * Immutable analytics event carrying two track ids and an album id. params() exposes them as a
 * map of decimal strings, and equals, hashCode and toString all use the same three fields.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MusicChangeEvent extends BaseEvent {
    
    public final int fromTrackId;
    public final int toTrackId;
    public final int albumId;

    @Override
    public final Map params() {
        // Keys are fixed snake_case names, and each int goes through String.valueOf, so 42 becomes
        // "42" and negatives keep their minus sign.
        return MapsKt.mapOf(new Pair("from_track_id", String.valueOf(this.fromTrackId)), new Pair("to_track_id", String.valueOf(this.toTrackId)), new Pair("album_id", String.valueOf(this.albumId)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicChangeEvent)) {
            return false;
        }
        MusicChangeEvent musicChangeEvent = (MusicChangeEvent) obj;
        return this.fromTrackId == musicChangeEvent.fromTrackId && this.toTrackId == musicChangeEvent.toTrackId && this.albumId == musicChangeEvent.albumId;
    }

    @Override
    public final int hashCode() {
        // Starts from fromTrackId times 31, adds toTrackId and multiplies by 31 again, then adds
        // albumId, so events that are equal under equals hash alike.
        return Integer.hashCode(this.albumId) + ((Integer.hashCode(this.fromTrackId) * 31) + Integer.hashCode(this.toTrackId)) * 31;
    }

    @Override
    public final String toString() {
        return "MusicChange(fromTrackId=" + this.fromTrackId + ", toTrackId=" + this.toTrackId + ", albumId=" + this.albumId + ")";
    }
    
    public MusicChangeEvent(int fromTrackId, int toTrackId, int albumId) {
        super("music_change", 4);
        this.fromTrackId = fromTrackId;
        this.toTrackId = toTrackId;
        this.albumId = albumId;
    }
}
