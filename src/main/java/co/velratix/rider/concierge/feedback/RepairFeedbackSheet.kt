/*
 * Shows the repair feedback sheet for a pending repair id and calls onFeedbackSubmitted after the
 * view model reports Done.
 */
package co.velratix.rider.concierge.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import feedback.RepairActionLambda
import feedback.RepairMessageLambda
import feedback.FeedbackSheet
import app.resources2.StringResources

@Composable
fun ShowRepairFeedback(
    allowBottomSheetToHide: (Boolean) -> Unit,
    onFeedbackSubmitted: () -> Unit,
    pendingRepairFeedbackId: String,
    model: ConciergeFeedbackViewModel = viewModel()
) {
    val state = model.stateFlow.collectAsState()
    // Because the effect is keyed on the state value, recompositions that leave the state
    // unchanged do not call the callback again.
    LaunchedEffect(state.value) {
        if (state.value == ConciergeFeedbackViewModel.FeedbackState.Done) {
            onFeedbackSubmitted()
        }
    }

    // Both handlers receive the same model and repair id, so either choice drives the single
    // shared state.
    FeedbackSheet(
        headerText = stringResource(StringResources.home_feedback_repair_title),
        showSheet = state.value == ConciergeFeedbackViewModel.FeedbackState.Idle,
        onNegativeFeedback = RepairMessageLambda(model, pendingRepairFeedbackId),
        onPositiveFeedback = RepairActionLambda(model, pendingRepairFeedbackId),
        allowBottomSheetToHide = allowBottomSheetToHide
    )
}
