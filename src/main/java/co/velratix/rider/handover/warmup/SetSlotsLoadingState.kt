/*
 * A reducer that copies the booking state with the delivery slot state set to Error. All other
 * fields are kept as they were.
 */
package co.velratix.rider.handover.warmup

internal object SetSlotsLoadingState : (BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState) -> BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState {
    override fun invoke(it: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState): BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState {
        return it.copy(deliverySlotState = BookDeliveryAfterTheftViewModel.DeliverySlotState.Error)
    }

}
