/*
 * Immutable analytics event for a finished pomodoro cycle, carrying four integer totals; it fixes
 * the event name passed to BaseEvent, compares and hashes by those four values, and exposes them
 * as a parameter map with snake_case keys.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PomodoroCycleCompleteEvent extends BaseEvent {
    public final int cycleDuration;
    public final int totalFocusTime;
    public final int totalPauses;
    public final int totalSessions;

    public PomodoroCycleCompleteEvent(int totalSessions, int totalFocusTime, int totalPauses, int cycleDuration) {
        super("pomodoro_cycle_complete", 7);
        this.totalSessions = totalSessions;
        this.totalFocusTime = totalFocusTime;
        this.totalPauses = totalPauses;
        this.cycleDuration = cycleDuration;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PomodoroCycleCompleteEvent) {
                PomodoroCycleCompleteEvent rawCastOrNull = (PomodoroCycleCompleteEvent) object;
                if (totalSessions != rawCastOrNull.totalSessions) {
                    return false;
                }
                if (totalFocusTime != rawCastOrNull.totalFocusTime) {
                    return false;
                }
                if (totalPauses != rawCastOrNull.totalPauses) {
                    return false;
                }
                if (cycleDuration != rawCastOrNull.cycleDuration) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds totalSessions, totalFocusTime and totalPauses in that order, each added and then
        // multiplied by 31, then adds cycleDuration; it reads the same four fields as equals, so
        // equal events hash alike.
        int result = Integer.hashCode(totalSessions) * 31;
        result = (result + Integer.hashCode(totalFocusTime)) * 31;
        result = (result + Integer.hashCode(totalPauses)) * 31;
        return Integer.hashCode(cycleDuration) + result;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("PomodoroCycleComplete(totalSessions=").append(totalSessions).append(", totalFocusTime=").append(totalFocusTime).append(", totalPauses=").append(totalPauses).append(", cycleDuration=");
        int i = cycleDuration;
        return append.append(i).append(")").toString();
    }

    @Override
    public final Map params() {
        Pair[] pairArr = new Pair[4];
        Integer valueOf = totalSessions;
        pairArr[0] = new Pair("total_sessions", valueOf);
        Integer valueOf2 = totalFocusTime;
        pairArr[1] = new Pair("total_focus_time", valueOf2);
        Integer valueOf3 = totalPauses;
        pairArr[2] = new Pair("total_pauses", valueOf3);
        Integer valueOf4 = cycleDuration;
        pairArr[3] = new Pair("cycle_duration", valueOf4);
        return MapsKt.mapOf(pairArr);
    }
}
