/*
 * A singleton location consumer that ignores the location passed to it.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location2

internal object NoopBookingStateConsumer : (Location2) -> Unit {
    override fun invoke(location: Location2) = Unit
}
