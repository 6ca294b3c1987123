/*
 * Reducer that sets the delivery slot state to Unloaded and keeps all other fields;
 * loadDeliverySlots applies it when the slot request returns an error.
 */
package co.velratix.rider.repair.request.exchange

internal object ResetSlotsState : (ScheduleExchangeViewModel.ScheduleExchangeState) -> ScheduleExchangeViewModel.ScheduleExchangeState {
    override fun invoke(oldState: ScheduleExchangeViewModel.ScheduleExchangeState): ScheduleExchangeViewModel.ScheduleExchangeState {
        return oldState.copy(
            deliverySlotState = ScheduleExchangeViewModel.DeliverySlotState.Unloaded
        )
    }
}
