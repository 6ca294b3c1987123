/*
 * A state reducer that copies the booking state with its delivery-slot state set back to Loading
 * and leaves every other field unchanged.
 */
package co.velratix.rider.handover.warmup

internal object ResetFailureStateReducer : (BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState) -> BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState {
    override fun invoke(state: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState): BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState =
        state.copy(deliverySlotState = BookDeliveryAfterTheftViewModel.DeliverySlotState.Loading)
}
