/*
 * Holds the repair view state, view model and five callbacks, and when invoked composes NavGraph
 * with the booking's symptoms converted to an immutable list.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.repair.request.NavGraph
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class RepairDetailsLambda(private val viewState: RepairViewState, private val viewModel: RepairViewModel, private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val thirdAction: () -> Unit, private val fourthAction: () -> Unit, private val fifthAction: () -> Unit, private val changedFlags: Int) {
    @Composable
    public operator fun invoke() {
        val repairBooking: RepairBooking? = this.viewState.repairBooking
        // Without a booking, or with null symptoms, NavGraph gets an empty persistent list instead
        // of null.
        val symptoms = repairBooking?.symptoms?.toImmutableList() ?: persistentListOf()
        // The symptoms list sits between the third and fourth callbacks in NavGraph's argument
        // order, so reordering these arguments shifts which callback lands in which slot.
        NavGraph(this.viewModel, this.firstAction, this.secondAction, this.thirdAction, symptoms, this.fourthAction, this.fifthAction)
    }
}
