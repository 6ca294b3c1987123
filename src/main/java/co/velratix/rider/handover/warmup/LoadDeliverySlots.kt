/*
 * Fetches delivery slots for the currently selected station and applies the result to view-model
 * state through state reducers.
 */
package co.velratix.rider.handover.warmup

import app.flow.ApiResponse
import app.flow.toSingleFlow

internal suspend fun BookDeliveryAfterTheftViewModel.loadDeliverySlots() {
    val stateValue = this.stateFlow.value
    // This is null when no location is set in state, and the null is passed to the use case
    // unchanged.
    val stationId = stateValue.location?.stationId
    deliverySlotsUseCase
        .fetchByContactless(stationId, true)
        .toSingleFlow()
        .collect { response ->
            when (response) {
                is ApiResponse.ApiResponseWithData<*> ->
                    setState(GroupSlotsByDay(response))
                is ApiResponse.ErrorResponse -> setState(SetSlotsLoadingState)
                else -> Unit
            }
        }
}
