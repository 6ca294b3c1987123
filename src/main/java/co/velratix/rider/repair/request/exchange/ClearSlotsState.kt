/*
 * Reducer that marks delivery slots as Loading, dropping any previously loaded slot map while
 * leaving the rest of the state untouched.
 */
package co.velratix.rider.repair.request.exchange

internal object ClearSlotsState : (ScheduleExchangeViewModel.ScheduleExchangeState) -> ScheduleExchangeViewModel.ScheduleExchangeState {
    override fun invoke(oldState: ScheduleExchangeViewModel.ScheduleExchangeState): ScheduleExchangeViewModel.ScheduleExchangeState {
        return oldState.copy(
            deliverySlotState = ScheduleExchangeViewModel.DeliverySlotState.Loading,
        )
    }
}
