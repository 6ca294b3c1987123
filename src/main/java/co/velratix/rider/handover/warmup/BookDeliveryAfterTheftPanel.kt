/*
 * Adapts a value, a booking state and a click callback into a composable lambda that renders
 * SubmitButton with exactly those arguments.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.Composable

internal class BookDeliveryAfterTheftPanel(
    val value: Int,
    val state: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState,
    val onAction: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = SubmitButton(value, state, onAction)
}
