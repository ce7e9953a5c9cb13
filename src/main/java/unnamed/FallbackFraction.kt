/*
 * Returns a fraction in the range 0 to 1, preferring the first provider's current value, then the
 * second's, and 1.0 when neither is present and in range.
 */
package unnamed

class FallbackFraction(val first: FloatProvider, val second: FloatProvider) {

    fun validFraction(): Double {
        val primaryValue = first.currentValue()
        primaryValue?.let {
            val value = primaryValue.toDouble()
            // Out-of-range values such as 1.5 or NaN fail this check and fall through.
            if (value in 0.0..1.0) return value
        }

        val secondaryValue = second.currentValue()
        secondaryValue?.let {
            val value = secondaryValue.toDouble()
            if (value in 0.0..1.0) return value
        }

        return 1.0
    }

    /**
     * The second provider is awaited only after the first completes.
     */
    suspend fun awaitBoth() {
        first.await()
        second.await()
    }
}
