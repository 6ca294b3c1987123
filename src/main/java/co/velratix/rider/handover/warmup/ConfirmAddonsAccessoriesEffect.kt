/*
 * Turns booking outcomes from a flow into UI reactions. A successful booking calls onDismiss, and
 * each of the two failure outcomes shows a snackbar with its own localized message.
 */
package co.velratix.rider.handover.warmup

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import app.resources2.StringResources
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookingOutcome
import kotlinx.coroutines.flow.Flow

internal suspend fun ConfirmAddonsAccessoriesEffect(
    events: Flow<BookingOutcome>,
    onDismiss: () -> Unit,
    snackbarHostState: SnackbarHostState,
    resources: Resources,
) {
    // collect keeps suspending while the flow is active. showSnackbar suspends until the snackbar
    // is dismissed, so later outcomes are handled only after the visible snackbar goes away.
    events.collect { outcome ->
        when (outcome) {
            BookingOutcome.BookingSuccessful -> onDismiss()

            BookingOutcome.BookingFailed ->
                snackbarHostState.showSnackbar(resources.getString(StringResources.error_generic_message))

            BookingOutcome.BookingFailedSlotUnavailable ->
                snackbarHostState.showSnackbar(resources.getString(StringResources.delivery_slot_unavailable_error_message))

            else -> Unit
        }
    }
}
