/*
 * Callback that sets the shared warmup step to the AddOns step.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState

internal class ResetStateAction(private val state: MutableState<WarmupStep>) : Function0<Unit> {
    override fun invoke() {
        state.value = WarmupStep.AddOns.INSTANCE
    }
}
