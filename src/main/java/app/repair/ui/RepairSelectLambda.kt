/*
 * Composes SymptomsScreen from the current booking's symptoms, with a RepairSubmitLambda on the
 * view model to handle a chosen symptom name, plus two callbacks.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import app.ui.wrap.SymptomsScreen
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState
import kotlinx.collections.immutable.persistentListOf

class RepairSelectLambda(private val viewState: RepairViewState, private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val changedFlags: Int, private val viewModel: RepairViewModel) {
    @Composable
    public operator fun invoke() {
        val repairBooking: RepairBooking? = this.viewState.repairBooking
        // A missing booking or a null symptom list yields an empty persistent list, so the screen
        // still renders.
        SymptomsScreen(repairBooking?.symptoms ?: persistentListOf(), RepairSubmitLambda(this.viewModel), this.firstAction, this.secondAction)
    }
}
