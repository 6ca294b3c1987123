/*
 * Location callback that ignores its argument and does nothing.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location

private object ConsumeLocationCallback : (Location) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Location) {
        // No-op
    }
}
