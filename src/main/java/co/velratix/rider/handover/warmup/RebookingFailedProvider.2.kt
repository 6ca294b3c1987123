package co.velratix.rider.handover.warmup

/**
 * Posted when the response carries no result at all.
 */
object RebookingFailedProvider : () -> RebookDeliveryViewModel.RebookOutcome2 {
    override fun invoke(): RebookDeliveryViewModel.RebookOutcome2 {
        return RebookDeliveryViewModel.RebookOutcome2.RebookingFailed
    }
}
