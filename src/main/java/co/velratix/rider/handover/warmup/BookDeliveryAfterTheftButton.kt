/*
 * Composable wrapper that draws SubmitButton with the schedule-slot call-to-action string, passing
 * the held state and onAction through unchanged.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.Composable
import co.velratix.rider.R

class BookDeliveryAfterTheftButton(
    private val viewModel: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState,
    private val onAction: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        SubmitButton(R.string.onboarding_schedule_slot_cta, viewModel, onAction)
    }
}
