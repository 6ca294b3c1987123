/*
 * Shows the station drop-off feedback sheet, passing the model and station id to both handlers and
 * calling onFeedbackSubmitted when the submission completes.
 */
package co.velratix.rider.concierge.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import feedback.StationFeedbackSender
import feedback.StationMessageSender
import feedback.FeedbackSheet
import app.resources2.StringResources

@Composable
fun ShowDropoffFeedback(
    allowBottomSheetToHide: (Boolean) -> Unit,
    onFeedbackSubmitted: () -> Unit,
    stationId: String,
    model: ConciergeFeedbackViewModel = viewModel()
) {
    // Collecting as Compose state makes each transition recompose this function and restart the
    // effect below with the new value.
    val state = model.stateFlow.collectAsState()
    LaunchedEffect(state.value) {
        if (state.value == ConciergeFeedbackViewModel.FeedbackState.Done) {
            onFeedbackSubmitted()
        }
    }

    // The sheet is shown only while Idle, so it hides as soon as Submitting is set.
    FeedbackSheet(
        headerText = stringResource(StringResources.cancellation_feedback_station_dropoff_title),
        showSheet = state.value == ConciergeFeedbackViewModel.FeedbackState.Idle,
        onNegativeFeedback = StationMessageSender(model, stationId),
        onPositiveFeedback = StationFeedbackSender(model, stationId),
        allowBottomSheetToHide = allowBottomSheetToHide
    )
}
