/*
 * Supplies the BookingFailedSlotUnavailable outcome, through the Effect alias of BookingOutcome,
 * each time it is invoked.
 */
package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookingOutcome as Effect

object BookingSlotUnavailableProvider : () -> Effect {
    override operator fun invoke(): Effect = Effect.BookingFailedSlotUnavailable
}
