/*
 * Returns a copy of the Success state with its action set to None, keeping all other fields.
 */
package co.velratix.rider.more.subscription.yoursubscription

/**
 * Stateless, so one instance can serve as any Success-to-Success update.
 */
internal object SetNoneStateUpdate : (YourSubscriptionViewModel.YourSubscriptionUiState.Success) -> YourSubscriptionViewModel.YourSubscriptionUiState.Success {
    override fun invoke(
        state: YourSubscriptionViewModel.YourSubscriptionUiState.Success,
    ): YourSubscriptionViewModel.YourSubscriptionUiState.Success =
        state.copy(yourSubscriptionAction = YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction.None)
}
