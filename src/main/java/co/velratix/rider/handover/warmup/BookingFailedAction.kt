/*
 * Supplies the BookingFailed outcome, through the Effect alias of BookingOutcome, whenever it is
 * invoked.
 */
package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookingOutcome as Effect

object BookingFailedAction : () -> Effect {
    override operator fun invoke(): Effect = Effect.BookingFailed
}
