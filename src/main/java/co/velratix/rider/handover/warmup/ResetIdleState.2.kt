package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryState2
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.SubmissionState

/**
 * Sets submission state to Idle and keeps every other field, the same result as the Idle updaters
 * in bookStationsAfterTheft.
 */
object ResetIdleState : (BookDeliveryState2) -> BookDeliveryState2 {
    override operator fun invoke(state: BookDeliveryState2): BookDeliveryState2 =
            state.copy(submissionState = SubmissionState.Idle)
}
