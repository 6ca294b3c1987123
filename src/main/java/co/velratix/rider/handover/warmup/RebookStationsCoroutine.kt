/*
 * Submits a pickup-station rebooking. The state is first set to Submitting and an analytics event
 * is tracked, then the mutation runs and its result becomes an effect. A null payload or an error
 * response posts RebookingFailed and returns to Idle. A typed error payload goes to
 * onRebookResult, and anything else posts RebookingSuccessful. selectStation forwards straight to
 * this function.
 */
package co.velratix.rider.handover.warmup

import app.analytics.events.ScreenDestination
import app.analytics.events.StationDeliveryRescheduledEvent
import app.apollo.usecase.RescheduleStationDeliveryUseCase
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse
import app.graphql2.RescheduleStationDeliveryMutation

private suspend fun RebookDeliveryViewModel.rebookStations(
    stationRequest: RescheduleStationDeliveryMutation,
) {
    setState { it.copy(submissionState = RebookDeliveryViewModel.SubmissionState.Submitting) }

    analyticsUseCase.track(
        StationDeliveryRescheduledEvent(
            ScreenDestination.Warmup(ScreenDestination.WarmupSubScreen.RebookDelivery),
        ),
    )

    // The cast throws ClassCastException if defaultLocationUseCase is not a
    // RescheduleStationDeliveryUseCase.
    val handler = defaultLocationUseCase as RescheduleStationDeliveryUseCase
    when (val result = handler(stationRequest)) {
        is ApiResponseWithData -> {
            val rescheduleResult = result.data.rescheduleStationDelivery
            if (rescheduleResult == null) {
                postEffect { RebookDeliveryViewModel.RebookOutcome.RebookingFailed }
                setState { it.copy(submissionState = RebookDeliveryViewModel.SubmissionState.Idle) }
            } else {
                // A non-error payload, or an error subtype whose error is null, counts as success.
                val error = (rescheduleResult as? RescheduleStationDeliveryMutation.Data.RescheduleStationDeliveryErrorRescheduleStationDelivery)?.error
                if (error != null) {
                    onRebookResult(error)
                } else {
                    // submissionState is not reset here, so it stays Submitting after success.
                    postEffect { RebookDeliveryViewModel.RebookOutcome.RebookingSuccessful }
                }
            }
        }
        is ErrorResponse -> {
            setState { it.copy(submissionState = RebookDeliveryViewModel.SubmissionState.Idle) }
            postEffect { RebookDeliveryViewModel.RebookOutcome.RebookingFailed }
        }
    }
}

/** The screen's "confirm" for a pickup-station rebooking. */
internal suspend fun RebookDeliveryViewModel.selectStation(stationRequest: RescheduleStationDeliveryMutation) =
    rebookStations(stationRequest)
