/*
 * Each pass waits a second (delay(1000L)) and stops if previewing has ended, then publishes the passes left,
 * so 3 gives 2, 1, 0.
 */
package unnamed

import kotlinx.coroutines.delay

class CountdownLambda(
    private val repeatCount: Int,
    private val source: AudioPlayerViewModel,
) {
    suspend operator fun invoke() {
        repeat(repeatCount) {
            delay(1000L)
            if (!source._isPremiumPreviewing.value) return
            source._previewDuration.value = repeatCount - it - 1
        }
    }
}
