/*
 * A row action that does nothing, chosen by kind: 28 is the settings screen's version row, which
 * only shows the version name.
 */
package unnamed

class ConstantAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
