/*
 * Aborts a pending subscription cancellation through the view model. It first sets the success
 * state's action to RestartSubmitting, then awaits the cancellation store. An error response posts
 * an AbortCancelFailed effect and applies SetNoneStateUpdate. Any other response applies
 * SetCancellationSurveyStateUpdate. Each private reducer ignores the state it is handed and
 * returns viewModel.updateSuccessState with its own transform.
 */
package co.velratix.rider.more.subscription.yoursubscription

import app.flow.ApiResponse
import app.graphql2.CancellationAbortMutation
import app.subscription2.toErrorType

internal class AbortCancelSubscriptionCoroutine(
    private val viewModel: YourSubscriptionViewModel,
) {
    suspend operator fun invoke() {
        // Runs before the request, so the RestartSubmitting action is visible for the whole time
        // the call is suspended.
        viewModel.setState(SetLoadingStateReducer(viewModel))

        // The store is invoked as a function. Only ErrorResponse counts as failure; every other
        // response subtype takes the else branch.
        when (val abortResponse = (viewModel.cancellationStore)()) {
            is ApiResponse.ErrorResponse -> {
                // The effect is posted before the state is reset.
                viewModel.postEffect(ErrorActionFactory(abortResponse))
                viewModel.setState(SetIdleStateReducer(viewModel))
            }

            else -> {
                // Reached for any response that is not an ErrorResponse.
                viewModel.setState(SetAbortedStateReducer(viewModel))
            }
        }
    }

    private class SetLoadingStateReducer(
        private val viewModel: YourSubscriptionViewModel,
    ) : (YourSubscriptionViewModel.YourSubscriptionUiState) -> YourSubscriptionViewModel.YourSubscriptionUiState {
        override fun invoke(state: YourSubscriptionViewModel.YourSubscriptionUiState): YourSubscriptionViewModel.YourSubscriptionUiState =
            viewModel.updateSuccessState(transform = RestartSubmittingReducer)
    }

    private class ErrorActionFactory(
        private val apiResponse: ApiResponse<CancellationAbortMutation.Data>,
    ) : () -> YourSubscriptionViewModel.Effect {
        /**
         * The cast depends on this factory being built only in the ErrorResponse branch of invoke.
         * Any other response would throw ClassCastException here.
         */
        override fun invoke(): YourSubscriptionViewModel.Effect =
            YourSubscriptionViewModel.Effect.CancelFlowFailure.AbortCancelFailed(
                toErrorType(
                    response = apiResponse as ApiResponse.ErrorResponse,
                ),
            )
    }

    private class SetIdleStateReducer(
        private val viewModel: YourSubscriptionViewModel,
    ) : (YourSubscriptionViewModel.YourSubscriptionUiState) -> YourSubscriptionViewModel.YourSubscriptionUiState {
        override fun invoke(state: YourSubscriptionViewModel.YourSubscriptionUiState): YourSubscriptionViewModel.YourSubscriptionUiState =
            viewModel.updateSuccessState(transform = SetNoneStateUpdate)
    }

    private class SetAbortedStateReducer(
        private val viewModel: YourSubscriptionViewModel,
    ) : (YourSubscriptionViewModel.YourSubscriptionUiState) -> YourSubscriptionViewModel.YourSubscriptionUiState {
        override fun invoke(state: YourSubscriptionViewModel.YourSubscriptionUiState): YourSubscriptionViewModel.YourSubscriptionUiState =
            viewModel.updateSuccessState(transform = SetCancellationSurveyStateUpdate)
    }
}
