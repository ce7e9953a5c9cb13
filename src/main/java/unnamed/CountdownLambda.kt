/*
 * Each pass calls z70.k(1000L) and stops if previewing has ended, then publishes the passes left,
 * so 3 gives 2, 1, 0.
 */
package unnamed

class CountdownLambda(
    private val repeatCount: Int,
    private val source: AudioPlayerViewModel,
) {
    suspend operator fun invoke() {
        repeat(repeatCount) {
            z70.k(1000L)
            if (!source.isPremiumPreviewing.value) return
            source.previewDuration.j(null, repeatCount - it - 1)
        }
    }
}
