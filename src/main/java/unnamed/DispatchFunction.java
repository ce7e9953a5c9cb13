/*
 * One-argument functions that R8 merged into one class, the case number choosing the body: the
 * app's own are the recently played tracks (case 0: the play logs grouped by track, newest first,
 * with the stored metadata) and the most played tracks (case 1: the daily summaries grouped by
 * track) as the Music tab's queries map them on a database connection, and the short name of a
 * day of the week (case 19), and the onboarding's step transition (case 8: the next step slides in
 * from the side of the flow it lies on, with a fade; StepBody's AnimatedContent runs it); the
 * library bodies (navigation state, gestures, serialization
 * descriptors, the recomposer, graphics layers ...) stand in DispatchFunctionFragments.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.Transition;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.renravo.studyaide.core.data.database.model.TopTrackStats;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingFlowConfig;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several one-argument bodies picked by caseIndex. Cases 0 and 1 read a SQLite
 * connection and return a list of TopTrackStats, case 8 builds the onboarding content transform,
 * and case 19 returns a day name. Any other index throws IllegalStateException naming the index.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke to pick the branch.
     */
    public final int caseIndex;
    /**
     * Read only by case 8, which casts it to OnboardingFlowConfig, and by case 19, which casts it
     * to Locale; cases 0 and 1 ignore it.
     */
    public final Object payload;

    public DispatchFunction(int caseIndex, Object payload, Object captured) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    public DispatchFunction(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every throwable from a branch, checked or not, leaves through sneakyThrow unchanged, so
        // callers see the original exception type.
        try {
            switch (caseIndex) {
                case 0:
                    SQLiteConnection conn = (SQLiteConnection) arg;
                    // Null check: a null connection throws NullPointerException here, before any
                    // statement is prepared.
                    conn.getClass();
                    SQLiteStatement stmt = conn.prepare("\n        SELECT \n            l.trackId, \n            m.albumId, \n            MAX(l.playedAt) as lastPlayedAt,\n            COUNT(*) as totalPlayCount, \n            SUM(l.durationSeconds) as totalDurationSeconds,\n            m.title, \n            m.albumTitle, \n            m.coverImageUrl,\n            m.section as sectionTitle,\n            m.audioUrl\n        FROM music_playback_logs l\n        LEFT JOIN music_metadata m ON l.trackId = m.trackId\n        GROUP BY l.trackId\n        ORDER BY lastPlayedAt DESC\n        LIMIT ?\n    ");
                    try {
                        // Binds the single LIMIT placeholder, so at most 10 tracks come back.
                        stmt.bindLong(1, 10L);
                        ArrayList<TopTrackStats> out = new ArrayList<>();
                        // Each step moves to the next grouped row, and rows arrive newest
                        // lastPlayedAt first because the query orders them that way.
                        while (stmt.step()) {
                            // Ids and counts are read as long and narrowed to int, so a value past
                            // Integer.MAX_VALUE wraps instead of failing.
                            int trackId = (int) stmt.getLong(0);
                            int albumId = (int) stmt.getLong(1);
                            // A NULL lastPlayedAt stays null and reaches the converter as null
                            // instead of being read as 0.
                            Long lastPlayRaw = stmt.isNull(2) ? null : Long.valueOf(stmt.getLong(2));
                            LocalDateTime lastPlayed = DateTimeConverters.toLocalDateTime(lastPlayRaw);
                            int totalPlays = (int) stmt.getLong(3);
                            int totalDuration = (int) stmt.getLong(4);
                            // Metadata text columns come from the LEFT JOIN and are null when the
                            // track has no music_metadata row.
                            String title = stmt.isNull(5) ? null : stmt.getText(5);
                            String albumTitle = stmt.isNull(6) ? null : stmt.getText(6);
                            String coverUrl = stmt.isNull(7) ? null : stmt.getText(7);
                            String section = stmt.isNull(8) ? null : stmt.getText(8);
                            String audioUrl = stmt.isNull(9) ? null : stmt.getText(9);
                            // lastPlayed goes last in the TopTrackStats constructor even though it
                            // is the third column read.
                            out.add(new TopTrackStats(trackId, albumId, totalPlays, totalDuration, title, albumTitle, coverUrl, section, audioUrl, lastPlayed));
                        }
                        return out;
                    } finally {
                        // Closing in finally releases the statement even when step or a column
                        // read throws.
                        stmt.close();
                    }

                case 1:
                    SQLiteConnection conn2 = (SQLiteConnection) arg;
                    conn2.getClass();
                    // Sums play counts and durations across the summary rows of each track and
                    // album; COALESCE turns a missing album into 0.
                    SQLiteStatement stmt2 = conn2.prepare("\n        SELECT \n            s.trackId, \n            COALESCE(m.albumId, 0) as albumId, \n            SUM(s.playCount) as totalPlayCount, \n            SUM(s.totalDurationSeconds) as totalDurationSeconds,\n            m.title, \n            m.albumTitle, \n            m.coverImageUrl,\n            MAX(s.lastPlayedAt) as lastPlayedAt\n        FROM music_playback_summaries s\n        LEFT JOIN music_metadata m ON s.trackId = m.trackId\n        GROUP BY s.trackId, m.albumId\n        ORDER BY lastPlayedAt DESC\n        LIMIT ?\n    ");
                    try {
                        // Same limit of 10 rows as case 0.
                        stmt2.bindLong(1, 10L);
                        ArrayList<TopTrackStats> out2 = new ArrayList<>();
                        while (stmt2.step()) {
                            int trackId = (int) stmt2.getLong(0);
                            int albumId = (int) stmt2.getLong(1);
                            int totalPlays = (int) stmt2.getLong(2);
                            int totalDuration = (int) stmt2.getLong(3);
                            String title = stmt2.isNull(4) ? null : stmt2.getText(4);
                            String albumTitle = stmt2.isNull(5) ? null : stmt2.getText(5);
                            String coverUrl = stmt2.isNull(6) ? null : stmt2.getText(6);
                            Long lastRaw = stmt2.isNull(7) ? null : Long.valueOf(stmt2.getLong(7));
                            LocalDateTime lastPlayed = DateTimeConverters.toLocalDateTime(lastRaw);
                            // Section and audio URL are not selected by this query, so those two
                            // fields are always null in this list.
                            out2.add(new TopTrackStats(trackId, albumId, totalPlays, totalDuration, title, albumTitle, coverUrl, null, null, lastPlayed));
                        }
                        return out2;
                    } finally {
                        stmt2.close();
                    }

                case 8:
                    // The scope supplies the step being left as its initial state and the step
                    // being entered as its target state.
                    Transition.Segment pair = (AnimatedContentTransitionScope) arg;
                    pair.getClass();
                    OnboardingFlowConfig flow = (OnboardingFlowConfig) payload;
                    // Compares the two steps' positions in the flow. A later target takes the
                    // first pair of offset lambdas (28 in, 29 out), while an equal or earlier
                    // target takes the second pair (0 in, 28 out). Both pairs add the same fade on
                    // each side. Example: going from position 1 to 2 takes the first branch; 2 to
                    // 2 or 2 to 1 takes the second.
                    return flow.positionOf((OnboardingStep) pair.getTargetState()) > flow.positionOf((OnboardingStep) pair.getInitialState())
                            ? AnimatedContentKt.togetherWith(BridgesOnboardingKt.slideIn(new SlideOffsetLambda(28)).plus(BridgesOnboardingKt.fadeIn(null, 3)), BridgesOnboardingKt.slideOut(new SlideOffsetLambda(29)).plus(BridgesOnboardingKt.fadeOut(null, 3)))
                            : AnimatedContentKt.togetherWith(BridgesOnboardingKt.slideIn(new SlideInOffsetLambda(0)).plus(BridgesOnboardingKt.fadeIn(null, 3)), BridgesOnboardingKt.slideOut(new SlideOffsetLambda(28)).plus(BridgesOnboardingKt.fadeOut(null, 3)));

                case 19:
                    DayOfWeek dow = (DayOfWeek) arg;
                    dow.getClass();
                    Locale loc = (Locale) payload;
                    // Uses the short text style in the payload locale, for example "Mon" for
                    // MONDAY in Locale.ENGLISH.
                    String dayNameShort = dow.getDisplayName(TextStyle.SHORT, loc);
                    // Null check on the name before it is returned.
                    dayNameShort.getClass();
                    return dayNameShort;

                default:
                    // Reached by any index other than 0, 1, 8 and 19; the catch below rethrows
                    // this exception unchanged.
                    throw new IllegalStateException("DispatchFunction case " + caseIndex + " stands in DispatchFunctionFragments");

            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return value.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped and
        // callers need no throws clause for it.
        throw (T) t;
    }
}
