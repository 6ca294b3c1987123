/*
 * Callback that sets the given Compose flag to true on each call.
 */
package co.velratix.rider.auth

import androidx.compose.runtime.MutableState

internal class SetFlagTrue(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
