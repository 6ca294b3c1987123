/*
 * Shows the review-and-book stage by passing the state's repair booking and the close, back and
 * success callbacks to ConfirmBooking.
 */
package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.confirm.ConfirmBooking

/** The review-and-book stage of repairScreen: the booking of the state, booked by ConfirmBooking. */
@Composable
fun ConfirmBookingScreen(state: RepairViewState, experienceType: ExperienceType, onClose: () -> Unit, onBack: () -> Unit, onSuccess: () -> Unit) {
    // With no booking in the state, this stage composes nothing.
    val booking = state.repairBooking ?: return
    ConfirmBooking(
        experienceType = experienceType,
        repairBooking = booking,
        onBack = onBack,
        onCloseBookingOverlay = onClose,
        onSuccessfulBooking = onSuccess,
    )
}
