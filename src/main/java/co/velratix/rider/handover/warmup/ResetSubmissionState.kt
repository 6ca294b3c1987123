package co.velratix.rider.handover.warmup

/**
 * Returns submission to Idle and copies every other field unchanged.
 */
internal object ResetSubmissionState : (BookDeliveryAfterTheftViewModel.BookDeliveryState2) -> BookDeliveryAfterTheftViewModel.BookDeliveryState2 {
    override fun invoke(it: BookDeliveryAfterTheftViewModel.BookDeliveryState2): BookDeliveryAfterTheftViewModel.BookDeliveryState2 {
        return it.copy(submissionState = BookDeliveryAfterTheftViewModel.SubmissionState.Idle)
    }

}
