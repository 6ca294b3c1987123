/*
 * A no-argument callback that sets the shared boolean state to false.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(private val flag: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
