package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookingOutcome

/**
 * Always supplies BookingOutcome.BookingFailedSlotUnavailable; one shared instance serves every caller.
 */
object BookingSlotUnavailableProvider : () -> BookingOutcome {
    override operator fun invoke(): BookingOutcome = BookingOutcome.BookingFailedSlotUnavailable
}
