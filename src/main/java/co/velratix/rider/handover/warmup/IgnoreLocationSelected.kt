/*
 * A location callback that ignores the selected Location2 and has no effect.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location2

object IgnoreLocationSelected : (Location2) -> Unit {
    override operator fun invoke(location: Location2): Unit = Unit
}
