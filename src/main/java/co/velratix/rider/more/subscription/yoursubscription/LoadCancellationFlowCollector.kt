/*
 * Loads the cancellation flow for the your-subscription screen and reports the outcome only
 * through effects. Before the request it marks the action as CancelSubmitting. After the request
 * it sets the action back to CancellationSurvey, whatever the result.
 */
package co.velratix.rider.more.subscription.yoursubscription

import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.graphql2.CancellationFlowQuery
import app.nav.ErrorKind
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.Effect as YourSubscriptionEffect
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction

internal suspend fun YourSubscriptionViewModel.loadCancellationFlowCollector() {
    setState { updateSuccessState(SetCancelSubmittingStateUpdate) }

    // Suspends until the offer store answers; each response branch below posts exactly one effect.
    val response = offerStore()
    when (response) {
        is ApplicationErrorResponse, ServerErrorResponse, UnknownErrorResponse ->
            postEffect { YourSubscriptionEffect.CancelFlowFailure.LoadCancellationFlowFailed(ErrorKind.ServerError) }

        NetworkErrorResponse ->
            postEffect { YourSubscriptionEffect.CancelFlowFailure.LoadCancellationFlowFailed(ErrorKind.NetworkError) }

        is ApiResponseWithData<CancellationFlowQuery.Data> -> {
            val flow = response.data.cancellationFlow
            // A data response without a flow means cancelling is refused. If the current Success
            // state holds a cancellationAllowedAfter date, the user is told when they may cancel;
            // otherwise it counts as a server error.
            if (flow == null) {
                val cancellableAfterDate =
                    (getState() as? YourSubscriptionUiState.Success)?.cancellationAllowedAfter
                if (cancellableAfterDate != null) {
                    postEffect { YourSubscriptionEffect.TriedToCancelOutsideAllowedWindow(cancellableAfterDate) }
                } else {
                    postEffect { YourSubscriptionEffect.CancelFlowFailure.LoadCancellationFlowFailed(ErrorKind.ServerError) }
                }
            } else {
                postEffect { YourSubscriptionEffect.CancellationFlowLoaded(flow) }
            }
        }
    }

    // Runs after every branch, so the submitting action does not stay on screen once any response
    // has arrived.
    setState { updateSuccessState { it.copy(yourSubscriptionAction = YourSubscriptionAction.CancellationSurvey) } }
}
