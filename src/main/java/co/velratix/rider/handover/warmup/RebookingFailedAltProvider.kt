/*
 * Yields the RebookingFailed outcome each time it is invoked, as a shared object.
 */
package co.velratix.rider.handover.warmup

object RebookingFailedAltProvider : () -> RebookDeliveryViewModel.RebookOutcome {
    override fun invoke(): RebookDeliveryViewModel.RebookOutcome {
        return RebookDeliveryViewModel.RebookOutcome.RebookingFailed
    }
}
