/*
 * A reusable state update that copies the Success state with its action set to CancelSubmitting
 * and every other field kept.
 */
package co.velratix.rider.more.subscription.yoursubscription

/**
 * The cancellation-flow loader applies this before it sends its request.
 */
internal object SetCancelSubmittingStateUpdate : (YourSubscriptionViewModel.YourSubscriptionUiState.Success) -> YourSubscriptionViewModel.YourSubscriptionUiState.Success {
    override fun invoke(
        state: YourSubscriptionViewModel.YourSubscriptionUiState.Success,
    ): YourSubscriptionViewModel.YourSubscriptionUiState.Success =
        state.copy(yourSubscriptionAction = YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction.CancelSubmitting)
}
