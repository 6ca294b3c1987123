package co.velratix.rider.handover.warmup

/**
 * Posted on an error response; same outcome as RebookingFailedProvider.
 */
object RebookingFailedAltProvider : () -> RebookDeliveryViewModel.RebookOutcome2 {
    override fun invoke(): RebookDeliveryViewModel.RebookOutcome2 {
        return RebookDeliveryViewModel.RebookOutcome2.RebookingFailed
    }
}
