/*
 * Fetches delivery slots and stores them in the state as a map from day to that day's slots, or
 * resets the slot state to Unloaded when the request fails.
 */
package co.velratix.rider.repair.request.exchange

import app.flow.ApiResponse
import app.flow.toSingleFlow
import java.time.ZoneId

internal suspend fun ScheduleExchangeViewModel.loadDeliverySlots() {
    submissionRepository
        .fetchByContactless(null, false)
        .toSingleFlow()
        .collect { response ->
            when (response) {
                is ApiResponse.ApiResponseWithData -> {
                    setState {
                        it.copy(
                            deliverySlotState = ScheduleExchangeViewModel.DeliverySlotState.Loaded(
                                slotMap = response.data
                                    .items
                                    // Slots are grouped by the start of their day in the local time zone
                                    .groupBy {
                                        it.end.toLocalDate().atStartOfDay(ZoneId.systemDefault())
                                    }
                                    .toSortedMap()
                            )
                        )
                    }
                }
                is ApiResponse.ErrorResponse -> {
                    // An error drops the slot state back to Unloaded rather than leaving it as
                    // Loading, so the state no longer reports a load in progress.
                    val reducer = ResetSlotsState
                    setState(reducer)
                }
            }
        }
}
