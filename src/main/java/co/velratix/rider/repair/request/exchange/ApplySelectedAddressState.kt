/*
 * Wraps a chosen appointment location as a state reducer that copies its resolved location and its
 * comment into the state.
 */
package co.velratix.rider.repair.request.exchange

import co.velratix.rider.repair.request.RepairBooking

internal class ApplySelectedAddressState(
    private val selection: RepairBooking.AppointmentLocation,
) : (ScheduleExchangeViewModel.ScheduleExchangeState) -> ScheduleExchangeViewModel.ScheduleExchangeState {
    override fun invoke(oldState: ScheduleExchangeViewModel.ScheduleExchangeState): ScheduleExchangeViewModel.ScheduleExchangeState {
        return oldState.copy(
            location = selection.resolvedLocation,
            additionalInstructions = selection.addressComment.orEmpty(),
        )
    }
}
