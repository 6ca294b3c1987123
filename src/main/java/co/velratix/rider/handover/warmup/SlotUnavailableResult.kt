/*
 * Supplier that always returns RebookingFailedSlotUnavailable; Instance is one shared object for
 * callers needing this fixed outcome.
 */
package co.velratix.rider.handover.warmup

import kotlin.jvm.functions.Function0

class SlotUnavailableResult : Function0<RebookDeliveryViewModel.RebookOutcome> {
    override fun invoke() = RebookDeliveryViewModel.RebookOutcome.RebookingFailedSlotUnavailable

    companion object {
        val Instance = SlotUnavailableResult()
    }
}
