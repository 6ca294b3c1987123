/*
 * A callback that accepts a Location and ignores it without effect.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location

internal object NoOpLocationCallback : (Location) -> Unit {
    override fun invoke(it: Location) {}
}
