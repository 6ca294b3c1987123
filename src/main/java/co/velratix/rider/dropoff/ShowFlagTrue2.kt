/*
 * Writes true into the shared MutableState flag on every invocation, whatever its previous value.
 */
package co.velratix.rider.dropoff

import androidx.compose.runtime.MutableState

class ShowFlagTrue2(
    val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val b = true
        flag.value = b
    }
}
