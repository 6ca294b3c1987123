package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.SubmissionState

/**
 * Sets submission state to Idle and keeps every other field, the same result as the Idle updaters
 * in bookStationsAfterTheft.
 */
object ResetIdleState : (BookDeliveryAfterTheftState) -> BookDeliveryAfterTheftState {
    override operator fun invoke(state: BookDeliveryAfterTheftState): BookDeliveryAfterTheftState =
            state.copy(submissionState = SubmissionState.Idle)
}
