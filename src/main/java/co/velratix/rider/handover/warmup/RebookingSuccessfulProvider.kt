package co.velratix.rider.handover.warmup

/**
 * Posted only when a result exists and carries no error.
 */
object RebookingSuccessfulProvider : () -> RebookDeliveryViewModel.RebookOutcome2 {
    override fun invoke(): RebookDeliveryViewModel.RebookOutcome2 {
        return RebookDeliveryViewModel.RebookOutcome2.RebookingSuccessful
    }
}
