/*
 * Shows the delivery feedback sheet and reports when the submission finishes. It reads the view
 * model's state, keeps the sheet visible only while Idle, and hands the model and the pending
 * delivery id to both the negative and positive handlers.
 */
package co.velratix.rider.concierge.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import feedback.DeliveryFeedbackSender
import feedback.DeliveryMessageSender
import feedback.FeedbackSheet
import app.resources2.StringResources

@Composable
fun ShowDeliveryFeedback(
    onFeedbackSubmitted: () -> Unit,
    allowBottomSheetToHide: (Boolean) -> Unit,
    pendingDeliveryFeedbackId: String,
    model: ConciergeFeedbackViewModel = viewModel()
) {
    val state = model.stateFlow.collectAsState()
    // The effect is keyed on the state, so it reruns on each change and calls onFeedbackSubmitted
    // once Done is reached.
    LaunchedEffect(state.value) {
        if (state.value == ConciergeFeedbackViewModel.FeedbackState.Done) {
            onFeedbackSubmitted()
        }
    }

    FeedbackSheet(
        headerText = stringResource(StringResources.home_feedback_delivery_title),
        showSheet = state.value == ConciergeFeedbackViewModel.FeedbackState.Idle,
        onNegativeFeedback = DeliveryMessageSender(model, pendingDeliveryFeedbackId),
        onPositiveFeedback = DeliveryFeedbackSender(model, pendingDeliveryFeedbackId),
        allowBottomSheetToHide = allowBottomSheetToHide
    )
}
