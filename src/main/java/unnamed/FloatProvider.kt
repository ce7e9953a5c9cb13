package unnamed

/**
 * A source of a fraction that FallbackFraction reads: its current value (null while it has none)
 * and a wait until it is there.
 */
interface FloatProvider {
    fun currentValue(): Float?

    suspend fun await()
}
