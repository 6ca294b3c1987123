/*
 * Loads the repair-now estimation from the view model and writes the result into a Compose
 * MutableState, so composables reading it recompose. Since fetch suspends, it must be called from
 * a coroutine.
 */
package app.repair.confirm

import androidx.compose.runtime.MutableState
import co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel

internal class RepairNowEstimationFetcher(
    private val viewModel: ConfirmBookingViewModel,
    private val state: MutableState<RepairNowEstimation?>,
) {
    suspend fun fetch() {
        state.value = viewModel.loadRepairNowEstimation()
    }
}
