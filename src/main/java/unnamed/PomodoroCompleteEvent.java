/*
 * Value object recording a completed pomodoro session: focus times, pauses, session index, music
 * state and effect count. It exposes these as analytics parameters and defines equality, hashing
 * and text over all seven fields in the same order.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroCompleteEvent extends BaseEvent {
    public final int actualFocusTime;
    public final int focusDuration;
    public final int pauseCount;
    public final int sessionIndex;
    public final boolean isMusicPlaying;
    public final String musicAlbumId;
    public final int effectCount;

    public PomodoroCompleteEvent(int actualFocusTime, int focusDuration, int pauseCount, int sessionIndex, boolean isMusicPlaying, String musicAlbumId, int effectCount) {
        super("pomodoro_complete", 7);
        // Only musicAlbumId is reference-typed, and a null one is rejected here with a
        // NullPointerException.
        musicAlbumId.getClass();

        this.actualFocusTime = actualFocusTime;
        this.focusDuration = focusDuration;
        this.pauseCount = pauseCount;
        this.sessionIndex = sessionIndex;
        this.isMusicPlaying = isMusicPlaying;
        this.musicAlbumId = musicAlbumId;
        this.effectCount = effectCount;
    }

    @Override
    public final Map params() {
        // Parameter keys are the snake_case forms of the field names, in declaration order.
        return MapsKt.mapOf(new Pair("actual_focus_time", this.actualFocusTime),
                new Pair("focus_duration", this.focusDuration),
                new Pair("pause_count", this.pauseCount),
                new Pair("session_index", this.sessionIndex),
                new Pair("is_music_playing", this.isMusicPlaying),
                new Pair("music_album_id", this.musicAlbumId),
                new Pair("effect_count", this.effectCount));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PomodoroCompleteEvent)) {
            return false;
        }
        // Every field must match; the album id is compared by value through Intrinsics.areEqual,
        // the rest with ==.
        return (this.actualFocusTime == ((PomodoroCompleteEvent) o).actualFocusTime) &&
                this.focusDuration == ((PomodoroCompleteEvent) o).focusDuration &&
                this.pauseCount == ((PomodoroCompleteEvent) o).pauseCount &&
                this.sessionIndex == ((PomodoroCompleteEvent) o).sessionIndex &&
                this.isMusicPlaying == ((PomodoroCompleteEvent) o).isMusicPlaying &&
                Intrinsics.areEqual(this.musicAlbumId, ((PomodoroCompleteEvent) o).musicAlbumId) &&
                this.effectCount == ((PomodoroCompleteEvent) o).effectCount;
    }

    @Override
    public final int hashCode() {
        // The running result starts as actualFocusTime times 31; each middle field is added and
        // the sum multiplied by 31, and effectCount is added last without a further
        // multiplication.
        int result = Integer.hashCode(this.actualFocusTime) * 31;
        result = (result + Integer.hashCode(this.focusDuration)) * 31;
        result = (result + Integer.hashCode(this.pauseCount)) * 31;
        result = (result + Integer.hashCode(this.sessionIndex)) * 31;
        result = (result + Boolean.hashCode(this.isMusicPlaying)) * 31;
        result = (result + this.musicAlbumId.hashCode()) * 31;
        return Integer.hashCode(this.effectCount) + result;
    }

    @Override
    public final String toString() {
        // Built in declaration order, each field after its label, closed by a parenthesis.
        StringBuilder sb = new StringBuilder("PomodoroComplete(actualFocusTime=").append(this.actualFocusTime).append(", focusDuration=").append(this.focusDuration).append(", pauseCount=");
        sb.append(this.pauseCount).append(", sessionIndex=").append(this.sessionIndex).append(", isMusicPlaying=");
        sb.append(this.isMusicPlaying);
        sb.append(", musicAlbumId=");
        sb.append(this.musicAlbumId);
        sb.append(", effectCount=");
        return sb.append(this.effectCount).append(")").toString();
    }
}
