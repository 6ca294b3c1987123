package co.velratix.rider.more.subscription.yoursubscription

import app.subscription2.RefreshSubscriptionJob2
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block showCancellationOfferSnackbar starts: reloads Your Subscription once.
 * The second argument is not read by the reload; it keeps the form of the call.
 */
internal fun refreshSubscriptionBlock(
    viewModel: YourSubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend CoroutineScope.() -> Unit = { viewModel.RefreshSubscriptionJob2() }
