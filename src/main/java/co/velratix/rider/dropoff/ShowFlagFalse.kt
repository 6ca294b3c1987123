/*
 * Each call stores false in the captured MutableState flag; repeated calls leave it false.
 */
package co.velratix.rider.dropoff

import androidx.compose.runtime.MutableState

class ShowFlagFalse(
    val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val b = false
        flag.value = b
    }
}
