/*
 * Derives two flags from the current repair booking and composes ZenriViaRoute with them, the
 * experience type, two callbacks, and a LocationSelectedHandler that pairs the view model with the
 * third callback.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.LocationSelectedHandler
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState
import co.velratix.rider.repair.request.checklist.ZenriViaRoute

class ZenriViaLambda(private val experienceType: ExperienceType, private val viewState: RepairViewState, private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val changedFlags: Int, private val viewModel: RepairViewModel, private val thirdAction: () -> Unit) {
    @Composable
    public operator fun invoke() {
        val repairBooking: RepairBooking? = this.viewState.repairBooking
        // Without a booking this is false; otherwise it is the booking's own requiresExchange
        // result.
        val requiresExchange: Boolean = repairBooking != null && repairBooking.requiresExchange()
        val currentBooking: RepairBooking? = this.viewState.repairBooking
        // True without a booking, or when a selected symptom has a sub-symptom that is both enabled and selected
        val hasSelectedSubSymptom: Boolean = if (currentBooking != null) {
            // Example: symptom A is selected and has a sub-symptom that is enabled but not
            // selected; symptom B is unselected and has a sub-symptom that is enabled and
            // selected. Together they give false, because the match must sit under a selected
            // symptom.
            currentBooking.symptoms.any { symptom ->
                symptom.selected && symptom.subSymptoms.any { it.enabled && it.selected }
            }
        } else {
            true
        }
        // The sixth argument is null, and secondAction goes in the last slot rather than next to
        // firstAction.
        ZenriViaRoute(
            this.experienceType,
            requiresExchange,
            hasSelectedSubSymptom,
            this.firstAction,
            LocationSelectedHandler(this.viewModel, this.thirdAction),
            null,
            this.secondAction,
        )
    }
}
