/*
 * Launches a subscription refresh, then shows a snackbar confirming the accepted cancellation
 * offer with resumeLabel in its text.
 */
package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import co.velratix.rider.more.subscription.yoursubscription.refreshSubscriptionBlock as RefreshSubscriptionJob
import kotlinx.coroutines.launch
import app.resources2.StringResources

suspend fun showCancellationOfferSnackbar(
    yourSubscriptionViewModel: YourSubscriptionViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
    resumeLabel: String
) {

    // Launched in the view model's scope rather than the caller's, so the refresh runs alongside
    // the suspending showSnackbar and survives if the caller is cancelled.
    yourSubscriptionViewModel.viewModelScope.launch(block = RefreshSubscriptionJob(yourSubscriptionViewModel, null))

    snackbarHostState.showSnackbar(
        message = context.getString(
            StringResources.more_cancellation_offer_accepted_result,
            resumeLabel
        )
    )

}
