/*
 * Yields the RebookingSuccessful outcome each time it is invoked, as a shared object.
 */
package co.velratix.rider.handover.warmup

object RebookingSuccessfulProvider : () -> RebookDeliveryViewModel.RebookOutcome {
    override fun invoke(): RebookDeliveryViewModel.RebookOutcome {
        return RebookDeliveryViewModel.RebookOutcome.RebookingSuccessful
    }
}
