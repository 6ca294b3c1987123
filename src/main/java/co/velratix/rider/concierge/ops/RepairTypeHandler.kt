/*
 * Handles a cancellation reason by handing it straight to the wrapped callback, adding no other
 * behaviour.
 */
package co.velratix.rider.concierge.ops

import app.api.RepairBookingCancellationReason

class RepairTypeHandler(
    private val callback: (RepairBookingCancellationReason) -> Unit
) : (RepairBookingCancellationReason) -> Unit {
    override fun invoke(reason: RepairBookingCancellationReason) {
        callback(reason)
    }
}
