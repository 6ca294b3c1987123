package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookingOutcome

/**
 * Always yields BookingOutcome.BookingFailed, the same effect the failure providers in
 * bookStationsAfterTheft give.
 */
object BookingFailedAction : () -> BookingOutcome {
    override operator fun invoke(): BookingOutcome = BookingOutcome.BookingFailed
}
