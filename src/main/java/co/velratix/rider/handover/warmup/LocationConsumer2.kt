/*
 * A singleton location callback that ignores whatever location it receives.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location2

internal object LocationConsumer2 : Function1<Location2, Unit> {
    override fun invoke(location: Location2) {
    }
}
