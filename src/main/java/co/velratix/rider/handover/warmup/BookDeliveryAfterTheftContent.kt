/*
 * Composable wrapper that holds a state, a list of booking outcomes and three callbacks, and hands
 * them all to BookDeliveryScaffold each time it is invoked. It keeps no state of its own.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

class BookDeliveryAfterTheftContent(
    private val viewModel: BookDeliveryAfterTheftViewModel.BookDeliveryState2,
    private val state: ImmutableList<BookDeliveryAfterTheftViewModel.BookingOutcome>,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // onConfirm goes into the scaffold's onSubmit parameter, so the two names differ across
        // this call.
        BookDeliveryScaffold(
            viewModel,
            state,
            onBack = onBack,
            onSubmit = onConfirm,
            onRetry = onRetry,
        )
    }
}
