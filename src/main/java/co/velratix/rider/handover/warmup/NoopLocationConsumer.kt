/*
 * A singleton location consumer whose invocation has no effect on anything.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location2

internal object NoopLocationConsumer : (Location2) -> Unit {
    override fun invoke(location: Location2) = Unit
}
