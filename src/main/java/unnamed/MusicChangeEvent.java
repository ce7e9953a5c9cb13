/*
 * Immutable analytics event carrying two track ids and an album id. parameters() exposes them as a
 * map of decimal strings, and equals, hashCode and toString all use the same three fields.
 */
package unnamed;

import java.util.Map;

public final class MusicChangeEvent extends AnalyticsEvent {
    
    public final int fromTrackId;
    public final int toTrackId;
    public final int albumId;

    @Override
    public final Map parameters() {
        // Keys are fixed snake_case names, and each int goes through String.valueOf, so 42 becomes
        // "42" and negatives keep their minus sign.
        return Maps.mapOfPairs(new ValuePair("from_track_id", String.valueOf(this.fromTrackId)), new ValuePair("to_track_id", String.valueOf(this.toTrackId)), new ValuePair("album_id", String.valueOf(this.albumId)));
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
        // Starts from fromTrackId times 31, folds in toTrackId through hashStep with multiplier
        // 31, then adds albumId, so events that are equal under equals hash alike.
        return Integer.hashCode(this.albumId) + DataClassHelpers.hashStep(this.toTrackId, Integer.hashCode(this.fromTrackId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.startToString(this.fromTrackId, this.toTrackId, "MusicChange(fromTrackId=", ", toTrackId=", ", albumId=");
        return StringBuilderHelpers.appendIntAndClose(this.albumId, ")", sb);
    }
    
    public MusicChangeEvent(int fromTrackId, int toTrackId, int albumId) {
        super("music_change", 4);
        this.fromTrackId = fromTrackId;
        this.toTrackId = toTrackId;
        this.albumId = albumId;
    }
}
