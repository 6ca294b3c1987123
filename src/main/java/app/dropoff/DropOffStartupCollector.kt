/*
 * Sets the dry-run flags in the drop-off view model's state at startup. Development enables both
 * canSetDryDun and isDryRun, and Production disables both.
 */
package app.dropoff

import app.notifications.Environment2
import co.velratix.rider.dropoff.DropOffViewModel

class DropOffStartupCollector(private val viewModel: DropOffViewModel) {
    suspend fun run() {
        // The subject is the constant Environment2.Production, so only the Production branch runs
        // and both flags always end up false. Any other value would leave the state untouched.
        when (Environment2.Production) {
            Environment2.Development -> viewModel.setState(DevelopmentFlagsReducer)
            Environment2.Production -> viewModel.setState(ProductionFlagsReducer)
            else -> Unit
        }
    }

    private object DevelopmentFlagsReducer : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            state.copy(
                canSetDryDun = true,
                isDryRun = true,
            )
    }

    private object ProductionFlagsReducer : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            state.copy(
                canSetDryDun = false,
                isDryRun = false,
            )
    }
}
