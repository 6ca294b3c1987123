/*
 * Zero-argument callback that fixes one RepairPhoto and, when invoked, passes it to onAction.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking

internal class ItemClickLambda(
    private val onAction: (RepairBooking.RepairPhoto) -> Unit,
    private val item: RepairBooking.RepairPhoto,
) : () -> Unit {
    override fun invoke() {
        onAction(item)
    }
}
