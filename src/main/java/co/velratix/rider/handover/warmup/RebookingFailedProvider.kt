/*
 * Singleton supplier that returns the RebookingFailed outcome on every call.
 */
package co.velratix.rider.handover.warmup

object RebookingFailedProvider : () -> RebookDeliveryViewModel.RebookOutcome {

    override fun invoke(): RebookDeliveryViewModel.RebookOutcome = RebookDeliveryViewModel.RebookOutcome.RebookingFailed
}
