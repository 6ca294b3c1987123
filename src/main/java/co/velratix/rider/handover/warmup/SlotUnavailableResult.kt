package co.velratix.rider.handover.warmup

import kotlin.jvm.functions.Function0

/**
 * Always yields RebookingFailedSlotUnavailable; reuse Instance rather than allocating another.
 */
class SlotUnavailableResult : Function0<RebookDeliveryViewModel.RebookOutcome2> {
    override fun invoke() = RebookDeliveryViewModel.RebookOutcome2.RebookingFailedSlotUnavailable

    companion object {
        val Instance = SlotUnavailableResult()
    }
}
