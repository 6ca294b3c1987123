/*
 * Folds the outcome of an address resolution into the schedule-exchange state;
 * loadAddressFromAccount hands it to collectAndSetState so each resolved result replaces the
 * location.
 */
package co.velratix.rider.repair.request.exchange

import app.pages.AddressResolution
import app.repair.location.ResolvedLocation

internal object AddressResultReducer :
    (ScheduleExchangeViewModel.ScheduleExchangeState, AddressResolution) -> ScheduleExchangeViewModel.ScheduleExchangeState {
    override fun invoke(
        oldState: ScheduleExchangeViewModel.ScheduleExchangeState,
        result: AddressResolution,
    ): ScheduleExchangeViewModel.ScheduleExchangeState {
        // Any failure reason yields null, clearing a previously set location instead of keeping
        // it.
        val location = when (result) {
            is AddressResolution.ResolvedAddressFailed -> null
            is AddressResolution.ResolvedAddressSuccess -> with(result) {
                ResolvedLocation(resolvedAddress.address, resolvedAddress.latLon, true)
            }
        }

        return oldState.copy(
            location = location,
        )
    }
}
