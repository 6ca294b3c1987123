/*
 * Tracks whether the rider has a current repair booking, using a ReduxViewModel with Unit effects.
 * The state starts as LoadingRepair. On creation a coroutine passes this view model to
 * ConciergeCurrentRepairLoader and runs its load(). State can be LoadingRepair, NoRepair, or
 * HasCurrentRepair, which carries the booking fields.
 */
package co.velratix.rider.concierge.ops

import androidx.lifecycle.viewModelScope
import app.flow.ReduxViewModel
import app.log.Logger
import app.repair.ApolloActiveRepairUseCase
import repository.RepairRepository
import co.velratix.rider.fragment.CoreRepairBookingFields
import kotlinx.coroutines.launch

internal class ConciergeCurrentRepairViewModel(
    private val logger: Logger,
    activeRepairUseCase: ApolloActiveRepairUseCase,
) : ReduxViewModel<ConciergeCurrentRepairViewModel.State, Unit>(ConciergeCurrentRepairViewModel.State.LoadingRepair) {

    /**
     * Internal, so other code in this module can reach the repair source through this view model.
     */
    internal val repairRepository: RepairRepository = activeRepairUseCase

    sealed class State {
        data class HasCurrentRepair(
            val coreRepairBookingFields: CoreRepairBookingFields,
        ) : State()

        object LoadingRepair
            : State()

        object NoRepair
            : State()
    }

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            ConciergeCurrentRepairLoader(this@ConciergeCurrentRepairViewModel).load()
        }
    }
}
