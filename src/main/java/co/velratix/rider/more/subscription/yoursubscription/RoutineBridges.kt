package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context

/** The view model's actions under the names and call forms the launch actions B, C, D and RefreshLaunchAction use. */
internal suspend fun BuyCreditsRoutine(viewModel: YourSubscriptionViewModel, context: Context) =
    viewModel.onBuyCreditsClicked(context)

internal suspend fun ChangePaymentMethodRoutine(viewModel: YourSubscriptionViewModel, context: Context) =
    viewModel.onManagePaymentClicked(context)

/** Undoes a pending cancellation, as the reactivate row does. */
internal suspend fun SubscriptionRoutine(viewModel: YourSubscriptionViewModel) =
    AbortCancelSubscriptionCoroutine(viewModel)()

internal suspend fun YourSubscriptionViewModel.LoadCancellationFlowCollector2() = loadCancellationFlowCollector()
