/*
 * The settings screen's dialog-flag actions, chosen by kind: 1 (upgrade), 3 (language) and 9 (promo
 * code) open their dialog by setting the flag; 0 (promo code), 2 (upgrade) and 4 (language) close it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetter(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        state.value = when (kind) {
            1, 3, 9 -> true
            0, 2, 4 -> false
            else -> throw IllegalArgumentException("no dialog flag action $kind")
        }
    }
}
