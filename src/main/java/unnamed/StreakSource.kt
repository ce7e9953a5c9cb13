package unnamed

import kotlinx.coroutines.flow.Flow

/** Gives the user's current study streak in days; FadeCountdown (kind 1) reads its first value. */
interface StreakSource {
    fun observeStreak(): Flow<Int>
}
