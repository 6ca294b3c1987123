package co.velratix.rider.handover.warmup

/**
 * Despite the name, this sets the slot state to DeliverySlotError. Every other field is copied
 * unchanged.
 */
internal object SetSlotsLoadingState : (BookDeliveryAfterTheftViewModel.BookDeliveryState2) -> BookDeliveryAfterTheftViewModel.BookDeliveryState2 {
    override fun invoke(it: BookDeliveryAfterTheftViewModel.BookDeliveryState2): BookDeliveryAfterTheftViewModel.BookDeliveryState2 {
        return it.copy(deliverySlotState = BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotError)
    }

}
