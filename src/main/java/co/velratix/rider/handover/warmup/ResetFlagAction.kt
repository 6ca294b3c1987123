/*
 * Callback that sets the held Boolean state to false, so Compose recomposes whatever reads that
 * state.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class ResetFlagAction(
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        flagState.value = false
    }
}
