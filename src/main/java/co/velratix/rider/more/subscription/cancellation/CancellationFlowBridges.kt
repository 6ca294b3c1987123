package co.velratix.rider.more.subscription.cancellation

import androidx.lifecycle.viewModelScope
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import subscription.PauseSubscription

/** The state the flow's stages read (submissions in flight). */
val CancellationFlowViewModel.uiState: StateFlow<CancellationFlowViewModel.State>
    get() = stateSourceFlow

/**
 * The pause stage's confirm: pauses the subscription until [date] (the chosen week's Monday).
 * Success ends the flow with that date; a failure shows a snackbar and leaves the stage open.
 */
fun CancellationFlowViewModel.pauseDateSelected(date: LocalDate) {
    viewModelScope.launch {
        setState { CancellationFlowViewModel.State.SubmittingPauseAcceptance }
        when (val result = subscriptionRepository.pauseSubscription(date)) {
            PauseSubscription.Result.Success -> postEffect { CancellationFlowViewModel.Effect.StartPauseSuccess(date) }
            is PauseSubscription.Result.Failure -> postEffect {
                when (result.reason) {
                    PauseSubscription.Result.FailureReason.Network -> CancellationFlowViewModel.Effect.Failed.FailedFromNetwork
                    PauseSubscription.Result.FailureReason.Unknown -> CancellationFlowViewModel.Effect.Failed.FailedFromUnknown
                }
            }
        }
        setState { CancellationFlowViewModel.State.Idle }
    }
}

/** What the exit dialog shows: the server's cancel dialog (its message lines, its primary action). */
class ExitConfirmation(val title: String, val options: List<String>, val message: String?, val positiveText: String)

val CancellationFlow.exitConfirmation: ExitConfirmation
    get() = ExitConfirmation(cancelDialog.title, cancelDialog.message, null, cancelDialog.primaryCta)

/** The survey option's key, which the cancellation input carries. */
val CancellationFlow.SurveyOption.id: String get() = key
