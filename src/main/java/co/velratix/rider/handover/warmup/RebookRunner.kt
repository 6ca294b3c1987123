/*
 * Submits an address rebooking request and maps the reply to view model state and one-off
 * outcomes. State first goes to Submitting. A reply without a result, or an error response, sets
 * Idle and posts a failure. A result carrying an error goes to onRebookResult, and a result with
 * no error posts success.
 */
package co.velratix.rider.handover.warmup

import app.flow.ApiResponse
import app.graphql2.RescheduleDeliveryMutation

class RebookRunner(private val viewModel: RebookDeliveryViewModel,
    private val request: RescheduleDeliveryMutation) {
    suspend fun run() {
        viewModel.setState(SetSubmittingState)
        when (val response = viewModel.locationUseCase(request)) {
            is ApiResponse.ApiResponseWithData -> {
                val result =
                    response.data.rescheduleVehicleDelivery
                if (result == null) {
                    viewModel.postEffect(RebookingFailedProvider)
                    viewModel.setState(SetIdleState)
                } else {
                    val error = result.error
                    if (error != null) {
                        viewModel.onRebookResult(error)
                    } else {
                        viewModel.postEffect(RebookingSuccessfulProvider)
                    }
                }
            }

            is ApiResponse.ErrorResponse ->  {
                viewModel.setState(SetIdleState)
                viewModel.postEffect(RebookingFailedAltProvider)
            }
            null -> {  }
        }
    }
}
