package co.velratix.rider.handover.warmup

/**
 * The given string becomes timeslotId; every other state field is copied unchanged.
 */
internal class SetMessageStateReducer(private val message: String) : (BookDeliveryAfterTheftViewModel.BookDeliveryState2) -> BookDeliveryAfterTheftViewModel.BookDeliveryState2 {
    override fun invoke(state: BookDeliveryAfterTheftViewModel.BookDeliveryState2): BookDeliveryAfterTheftViewModel.BookDeliveryState2 =
        state.copy(timeslotId = message)
}
