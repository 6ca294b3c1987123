/*
 * A state reducer that returns a copy of the rebook state with its delivery slots set to
 * Unavailable, keeping every other field.
 */
package co.velratix.rider.handover.warmup

/**
 * Marks the delivery slots as unavailable
 */
internal object ClearRebookState : (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {
    override fun invoke(setState: RebookDeliveryViewModel.RebookDeliveryState): RebookDeliveryViewModel.RebookDeliveryState {
        return setState.copy(deliverySlotState = RebookDeliveryViewModel.DeliverySlotState.Unavailable)
    }
}
