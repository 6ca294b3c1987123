/*
 * Renders ConfirmBooking for the current repair booking, with the experience type and three
 * callbacks and null in the fourth argument slot.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import app.repair.confirm.ConfirmBooking
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.RepairViewState

class RepairStatusLambda(private val viewState: RepairViewState, private val experienceType: ExperienceType, private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val thirdAction: () -> Unit) {
    @Composable
    public operator fun invoke() {
        val repairBooking: RepairBooking? = this.viewState.repairBooking
        // Without a booking nothing is composed, so ConfirmBooking is only reached with a non-null
        // booking.
        if (repairBooking != null) {
            ConfirmBooking(this.experienceType, repairBooking, this.firstAction, null, this.secondAction, this.thirdAction)
        }
    }
}
