/*
 * A reducer that returns a copy of the booking state with the submission state set to Idle. Every
 * other field is unchanged, and its input is not mutated.
 */
package co.velratix.rider.handover.warmup

internal object ResetSubmissionState : (BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState) -> BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState {
    override fun invoke(it: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState): BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState {
        return it.copy(submissionState = BookDeliveryAfterTheftViewModel.SubmissionState.Idle)
    }

}
