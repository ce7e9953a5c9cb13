/*
 * Analytics event named music_play that carries a track id, album id, track list type and an
 * optional category. params turns these into an insertion-ordered map, with the numbers as strings
 * and a fixed false shuffle flag, and adds category last and only when it is non-null. equals,
 * hashCode and toString all treat shuffle as the constant false, so it never tells two events
 * apart.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayEvent extends BaseEvent {
    public final String category;
    public final int trackId;
    public final String trackListType;
    public final int albumId;

    public MusicPlayEvent(String str, int i, int i2, String str2) {
        super("music_play", 4);
        this.trackId = i;
        this.category = str;
        this.trackListType = str2;
        this.albumId = i2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MusicPlayEvent) {
            MusicPlayEvent musicPlayEvent = (MusicPlayEvent) other;
            if (this.trackId == musicPlayEvent.trackId && Intrinsics.areEqual(this.category, musicPlayEvent.category) && this.trackListType.equals(musicPlayEvent.trackListType) && this.albumId == musicPlayEvent.albumId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Map params() {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("track_id", String.valueOf(this.trackId));
        pairArr[1] = new Pair("track_list_type", this.trackListType);
        pairArr[2] = new Pair("is_shuffle", Boolean.FALSE);
        pairArr[3] = new Pair("album_id", String.valueOf(this.albumId));
        // Capacity is sized for the four fixed pairs; the optional category entry may grow the
        // map.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(4));
        MapsKt.putAll(map, pairArr);
        String str = this.category;
        if (str != null) {
            map.put("category", str);
        }
        return map;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.trackId) * 31;
        String str = this.category;
        // A null category contributes 0, matching the null-tolerant category comparison in equals.
        int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + this.trackListType.hashCode()) * 31;
        result = (result + Boolean.hashCode(false)) * 31;
        return Integer.hashCode(this.albumId) + result;
    }

    public final String toString() {
        return "MusicPlay(trackId=" + this.trackId + ", category=" + this.category + ", trackListType=" + this.trackListType + ", isShuffle=false, albumId=" + this.albumId + ")";
    }
}
