/*
 * Turns one-shot effects from the subscription view model into UI reactions. A dismissal calls
 * back, a failed cancellation load shows a snackbar, and two effects write into Compose state
 * holders that the screen watches to open a dialog or a sheet. Other effects are ignored.
 */
package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.Effect
import errors.ErrorType
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import resources.R

internal fun YourSubscriptionCollector(
    onDismissed: () -> Unit,
    snackbarState: SnackbarHostState,
    context: Context,
    resultState: MutableState<ZonedDateTime?>,
    cancelState: MutableState<CancellationFlow?>,
) = FlowCollector<Effect> {
    when (it) {
        Effect.Dismissed -> onDismissed()
        is Effect.CancelFlowFailure -> {
            // A network error gets the short network message, and any other reason gets the
            // generic server error text.
            snackbarState.showSnackbar(
                message = if (it.reason == ErrorType.NetworkError)
                    context.resources.getString(R.string.general_network_error_short)
                else context.resources.getString(R.string.general_server_error)
            )
        }
        is Effect.TriedToCancelOutsideAllowedWindow -> {
            resultState.value = it.cancellableAfter
        }
        is Effect.CancellationFlowLoaded -> {
            cancelState.value = it.cancellationFlow
        }
        else -> {}
    }
}
