/*
 * Holds a factory that passes its arguments unchanged to r57, and an extension that hands an h0
 * block plus a fresh ro6 holder to g. It also holds three policy instances created once.
 */
package unnamed

object FlowFactory {

    /** Creates the element for the given arguments. */
    fun createSharedFlow(
        scope: i28,
        initialValue: iv5,
        type: Boolean,
        startMode: Boolean,
        parent: kc5,
    ): i75 {
        return r57(scope, initialValue, type, startMode, parent)
    }

    /** Runs a block at default priority and converts the value it recorded into the result. */
    suspend fun g67.receiveWithTimeout(maxEmissions: Long): ym5 {
        val ref = ro6()
        g(sd5.Default, h0(this, maxEmissions, ref, null, 2))
        return ym5(i(ref.C))
    }

    val defaultPolicy = s57()

    val bufferPolicy = g62(2)

    val dropPolicy = gy5(1)
}
