package co.velratix.rider.handover.warmup

/**
 * Puts slot state back to loading; every other state field is copied unchanged.
 */
internal object ResetFailureStateReducer : (BookDeliveryAfterTheftViewModel.BookDeliveryState2) -> BookDeliveryAfterTheftViewModel.BookDeliveryState2 {
    override fun invoke(state: BookDeliveryAfterTheftViewModel.BookDeliveryState2): BookDeliveryAfterTheftViewModel.BookDeliveryState2 =
        state.copy(deliverySlotState = BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotsLoading)
}
