/*
 * Books a station delivery after theft. It marks the submission as in progress, then reads the
 * timeslot and the location's station id from the view model's current state. It sends the
 * schedule mutation through bookDeliveryUseCase and turns the outcome into a BookingFailed or
 * BookingSuccessful effect, or hands it to the view model's delivery-error handling. State changes
 * and effects are passed to setState and postEffect as private singleton function objects, and
 * each state updater changes only submissionState, using copy.
 */
package co.velratix.rider.handover.warmup

import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation.Data2.ScheduleStationDeliveryAfterTheftError
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryState2
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.Effect
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.SubmissionState

suspend fun bookStationsAfterTheft(viewModel: BookDeliveryAfterTheftViewModel) {
    viewModel.setState(SetSubmittingState)
    // Both values are read from the current state value; a null location makes stationId null as
    // well.
    val timeslotId = viewModel.getStateFlow().value.timeslotId
    val location = viewModel.getStateFlow().value.location
    val stationId = location?.stationId
    // If either input is missing, the function reports BookingFailed and resets to Idle before any
    // network call is made.
    if (timeslotId == null || stationId == null) {
        viewModel.postEffect(BookingFailedMissingInputProvider)
        viewModel.setState(SetIdleWhenFieldsMissing)
        return
    }
    val mutation = ScheduleStationDeliveryAfterTheftMutation(timeslotId, stationId)
    val response = viewModel.bookDeliveryUseCase.scheduleStationDelivery(mutation)
    if (response is ApiResponseWithData) {
        val data = response.data.scheduleStationDeliveryAfterTheft
        // A null result field in a response that carries data still counts as a failure, and the
        // screen returns to Idle.
        if (data == null) {
            viewModel.postEffect(BookingFailedNoResultProvider)
            viewModel.setState(SetIdleAfterNullResult)
            return
        }
        // The result is a union; only the ScheduleStationDeliveryAfterTheftError variant carries
        // an error. Any other non-null variant, or an error variant whose error is null, is
        // treated as a success.
        val error = (data as? ScheduleStationDeliveryAfterTheftError)?.error
        if (error != null) {
            viewModel.handleDeliveryError(error)
        } else {
            viewModel.postEffect(BookingSuccessfulProvider)
        }
    } else if (response is ErrorResponse) {
        viewModel.setState(SetIdleAfterOtherResult)
        viewModel.postEffect(BookingFailedOnErrorProvider)
    }
}

/**
 * Each private object below is a fixed function passed to setState or postEffect. The three Idle
 * updaters behave identically.
 */
private object SetSubmittingState : (BookDeliveryState2) -> BookDeliveryState2 {
    override operator fun invoke(state: BookDeliveryState2): BookDeliveryState2 =
            state.copy(submissionState = SubmissionState.Submitting)
}

private object BookingFailedMissingInputProvider : () -> Effect {
    override operator fun invoke(): Effect = Effect.BookingFailed
}

private object SetIdleWhenFieldsMissing : (BookDeliveryState2) -> BookDeliveryState2 {
    override operator fun invoke(state: BookDeliveryState2): BookDeliveryState2 =
            state.copy(submissionState = SubmissionState.Idle)
}

private object BookingFailedNoResultProvider : () -> Effect {
    override operator fun invoke(): Effect = Effect.BookingFailed
}

private object SetIdleAfterNullResult : (BookDeliveryState2) -> BookDeliveryState2 {
    override operator fun invoke(state: BookDeliveryState2): BookDeliveryState2 =
            state.copy(submissionState = SubmissionState.Idle)
}

private object BookingSuccessfulProvider : () -> Effect {
    override operator fun invoke(): Effect = Effect.BookingSuccessful
}

private object SetIdleAfterOtherResult : (BookDeliveryState2) -> BookDeliveryState2 {
    override operator fun invoke(state: BookDeliveryState2): BookDeliveryState2 =
            state.copy(submissionState = SubmissionState.Idle)
}

private object BookingFailedOnErrorProvider : () -> Effect {
    override operator fun invoke(): Effect = Effect.BookingFailed
}
