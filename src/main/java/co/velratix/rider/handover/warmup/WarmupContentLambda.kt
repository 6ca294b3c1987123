/*
 * Wraps a submit button as a composable function object that keeps the state and retry callback,
 * so each call renders SubmitButton with the schedule-slot call-to-action text.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState as BookDeliveryState

private class WarmupContentLambda(val state: BookDeliveryState, val onRetry: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubmitButton(
            StringResources.onboarding_schedule_slot_cta_copy,
            state,
            onRetry
        )
    }
}
