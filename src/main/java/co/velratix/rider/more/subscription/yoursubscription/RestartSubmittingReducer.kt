package co.velratix.rider.more.subscription.yoursubscription

// Marks the success state as submitting a restart.
internal val RestartSubmittingReducer:
    (YourSubscriptionViewModel.YourSubscriptionUiState.Success) -> YourSubscriptionViewModel.YourSubscriptionUiState.Success =
    {
        it.copy(
            yourSubscriptionAction = YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction.RestartSubmitting,
        )
    }
