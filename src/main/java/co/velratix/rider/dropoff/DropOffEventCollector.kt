/*
 * Turns drop-off events from a flow into UI effects. Each Stage event becomes a string resource
 * shown in a snackbar. A Completed event passes a result carrying the current dry-run flag to the
 * completion callback.
 */
package co.velratix.rider.dropoff

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import dropoffui.DropOffUiState
import app.dropoff.DropoffCompleteResult
import app.resources2.StringResources

class DropOffEventCollector(
    private val snackbarHostState: SnackbarHostState,
    private val resources: Resources,
    private val onComplete: (DropoffCompleteResult) -> Unit,
    private val viewModelState: State<DropOffUiState>
) : FlowCollector<DropOffState> {

    /**
     * The flow calls this once per event. showSnackbar suspends until the snackbar is dismissed,
     * so the next event is not taken until then.
     */
    override suspend fun emit(value: DropOffState) {
        when (value) {
            is DropOffState.Stage -> {
                val msg = when (value) {
                    is DropOffState.Stage.Pending  -> StringResources.dropoff_confirm_failed_no_lock_connection
                    is DropOffState.Stage.Locked   -> StringResources.general_network_error
                    is DropOffState.Stage.Failed   -> StringResources.general_server_error
                    is DropOffState.Stage.Cancelled -> StringResources.dropoff_confirm_image_upload_failed
                    is DropOffState.Stage.Parked    -> StringResources.cancellation_dropOff_error_subscriptionPastDue_message
                    is DropOffState.Stage.Unlocked  -> StringResources.more_cancellation_error_notWithinCancellationPeriod_message
                    // Stage is not sealed: a stage added later shows the generic error.
                    else -> StringResources.general_server_error
                }
                snackbarHostState.showSnackbar(resources.getString(msg))
            }
            is DropOffState.Completed -> {
                // Reads the live State when the event arrives, so the result carries the dry-run
                // flag as last toggled.
                onComplete(DropoffCompleteResult(viewModelState.value.dryRunFlag))
            }
        }
    }
}
