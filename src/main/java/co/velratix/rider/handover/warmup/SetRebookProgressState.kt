/*
 * Reducer that marks the delivery slot as Loading and leaves every other field of the rebook state
 * unchanged.
 */
package co.velratix.rider.handover.warmup

internal object SetRebookProgressState : (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {
    override fun invoke(state: RebookDeliveryViewModel.RebookDeliveryState): RebookDeliveryViewModel.RebookDeliveryState {
        return state.copy(deliverySlotState = RebookDeliveryViewModel.DeliverySlotState.Loading)
    }
}
