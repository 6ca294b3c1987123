package co.velratix.rider.more.subscription.cancellation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

/**
 * The cancellation sheet of the your-subscription screen: [CancellationFlow] (the survey, the
 * retention offers, the pause, the exit confirmation). Confirming the cancellation goes on to
 * return the vehicle ([onStartDropOff]: cancelling ends with the drop-off); a taken offer or a
 * started pause closes the sheet and reloads the subscription ([onCancelled]); closing leaves it
 * as it is.
 */
@Composable
fun CancellationFlowScreen(
    experienceType: ExperienceType,
    flow: CancellationFlow,
    onDismiss: () -> Unit,
    onStartDropOff: (Boolean) -> Unit,
    onCancelled: () -> Unit,
    onFlowChanged: (CancellationFlow?) -> Unit,
    viewModel: CancellationFlowViewModel = hiltViewModel(),
) {
    CancellationFlow(
        experienceType = experienceType,
        cancellationFlow = flow,
        onAbortCancellationFlow = onDismiss,
        onContinueCancellation = onStartDropOff,
        onNewOfferAccepted = { onCancelled() },
        viewModel = viewModel,
        onPauseStarted = { onCancelled() },
    )
}
