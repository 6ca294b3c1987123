package co.velratix.rider.handover.warmup

import app.flow.ApiResponse
import app.flow.toSingleFlow
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the delivery slots for the rebooking's location (its station, if any) and handover type
 * once: slots grouped by the start of their day, or Unavailable when the request fails.
 */
class DeliverySlotsLoader(private val viewModel: RebookDeliveryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow.value
        viewModel.stationsUseCase
            .fetchByContactless(state.location?.stationId, state.isContactless)
            .toSingleFlow()
            .collect { response ->
                when (response) {
                    is ApiResponse.ApiResponseWithData -> viewModel.setState {
                        it.copy(
                            deliverySlotState = RebookDeliveryViewModel.DeliverySlotState.Loaded(
                                response.data.items.groupBy { slot -> slot.start.truncatedTo(ChronoUnit.DAYS) }.toSortedMap()
                            )
                        )
                    }
                    is ApiResponse.ErrorResponse -> viewModel.setState {
                        it.copy(deliverySlotState = RebookDeliveryViewModel.DeliverySlotState.Unavailable)
                    }
                }
            }
    }
}
