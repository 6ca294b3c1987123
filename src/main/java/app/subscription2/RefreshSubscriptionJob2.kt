package app.subscription2

import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel

/** Reloads Your Subscription once, in the call form LoadInvoicesLaunchAction uses. */
suspend fun YourSubscriptionViewModel.RefreshSubscriptionJob2() = refresh()
