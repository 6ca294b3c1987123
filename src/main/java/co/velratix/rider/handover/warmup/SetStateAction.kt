/*
 * Callback that sets the shared warmup step to the StationAndTimeslots step.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState

internal class SetStateAction(private val state: MutableState<WarmupStep>) : Function0<Unit> {
    override fun invoke() {
        state.value = WarmupStep.StationAndTimeslots.INSTANCE
    }
}
