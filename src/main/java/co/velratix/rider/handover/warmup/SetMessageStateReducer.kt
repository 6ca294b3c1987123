/*
 * A state reducer that stores its message string as the booking state's timeslotId and copies
 * every other field unchanged.
 */
package co.velratix.rider.handover.warmup

internal class SetMessageStateReducer(private val message: String) : (BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState) -> BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState {
    override fun invoke(state: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState): BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState =
        state.copy(timeslotId = message)
}
