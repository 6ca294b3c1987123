/*
 * Returns a copy of the Success state with its action set to CancellationSurvey and all other
 * fields unchanged.
 */
package co.velratix.rider.more.subscription.yoursubscription

/**
 * Being an object, one shared stateless instance serves every caller.
 */
internal object SetCancellationSurveyStateUpdate : (YourSubscriptionViewModel.YourSubscriptionUiState.Success) -> YourSubscriptionViewModel.YourSubscriptionUiState.Success {
    override fun invoke(
        state: YourSubscriptionViewModel.YourSubscriptionUiState.Success,
    ): YourSubscriptionViewModel.YourSubscriptionUiState.Success =
        state.copy(yourSubscriptionAction = YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction.CancellationSurvey)
}
