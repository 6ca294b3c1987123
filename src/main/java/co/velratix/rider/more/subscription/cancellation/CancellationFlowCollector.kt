/*
 * Turns each view-model effect into UI output. Failures become a snackbar with a network or server
 * error message, an accepted retention offer forwards its discount price text, and a started pause
 * forwards its end date. It is passed to Flow.collect, so effects are handled one at a time in the
 * order they are emitted.
 */
package co.velratix.rider.more.subscription.cancellation

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import app.resources2.StringResources
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class CancellationFlowCollector(
    private val resources: Resources,
    private val snackbarState: SnackbarHostState,
    private val onNewOfferAccepted: (String?) -> Unit,
    private val onPauseStarted: (LocalDate) -> Unit
) : FlowCollector<CancellationFlowViewModel.Effect> {
    override suspend fun emit(value: CancellationFlowViewModel.Effect) {
        when (value) {
            is CancellationFlowViewModel.Effect.Failed -> {
                when (value) {
                    CancellationFlowViewModel.Effect.Failed.FailedFromNetwork -> {
                        // showSnackbar suspends until the snackbar is dismissed, so later effects
                        // wait until then.
                        snackbarState.showSnackbar(resources.getString(StringResources.general_network_error_short))
                    }

                    CancellationFlowViewModel.Effect.Failed.FailedFromUnknown -> {
                        snackbarState.showSnackbar(resources.getString(StringResources.general_server_error))
                    }
                }
            }

            is CancellationFlowViewModel.Effect.AcceptRetentionOfferSuccess -> {
                onNewOfferAccepted(value.discountPriceText)
            }

            is CancellationFlowViewModel.Effect.StartPauseSuccess -> {
                onPauseStarted(value.pausedUntil)
            }
        }
    }
}
