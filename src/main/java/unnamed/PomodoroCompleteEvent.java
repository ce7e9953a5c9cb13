/*
 * Value object recording a completed pomodoro session: focus times, pauses, session index, music
 * state and effect count. It exposes these as analytics parameters and defines equality, hashing
 * and text over all seven fields in the same order.
 */
package unnamed;

import java.util.Map;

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
    public final Map getParameters() {
        // Parameter keys are the snake_case forms of the field names, in declaration order.
        return MapUtils.mapOf(new Pair2("actual_focus_time", this.actualFocusTime),
                new Pair2("focus_duration", this.focusDuration),
                new Pair2("pause_count", this.pauseCount),
                new Pair2("session_index", this.sessionIndex),
                new Pair2("is_music_playing", this.isMusicPlaying),
                new Pair2("music_album_id", this.musicAlbumId),
                new Pair2("effect_count", this.effectCount));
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
        // The running result starts as actualFocusTime times 31; the helpers fold in each middle
        // field with multiplier 31, and effectCount is added last without a further
        // multiplication.
        int result = Integer.hashCode(this.actualFocusTime) * 31;
        result = HashUtils.hashStep(this.focusDuration, result, 31);
        result = HashUtils.hashStep(this.pauseCount, result, 31);
        result = HashUtils.hashStep(this.sessionIndex, result, 31);
        result = ComposeCleanup.hashBoolean(result, 31, this.isMusicPlaying);
        result = ComposeCleanup.hashObject(result, this.musicAlbumId, 31);
        return Integer.hashCode(this.effectCount) + result;
    }

    @Override
    public final String toString() {
        // Built in declaration order: the two helper calls each take the next pair of int fields
        // with their labels, and finishInt adds the closing parenthesis.
        StringBuilder sb = HashUtils.startBuilder(this.actualFocusTime, this.focusDuration, "PomodoroComplete(actualFocusTime=", ", focusDuration=", ", pauseCount=");
        ComposeCleanup.appendInts(this.pauseCount, this.sessionIndex, ", sessionIndex=", ", isMusicPlaying=", sb);
        sb.append(this.isMusicPlaying);
        sb.append(", musicAlbumId=");
        sb.append(this.musicAlbumId);
        sb.append(", effectCount=");
        return ComposeCleanup.finishInt(this.effectCount, ")", sb);
    }
}
