/*
 * Acts as a flat-map step that ignores the incoming lockState.
 */
package app.home

import app.permissions.VehicleLockProvider
import co.velratix.rider.home.HomeActiveViewModel
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackAfterLockingFlatMap(
    private val viewModel: HomeActiveViewModel,
    private val lockStates: List<String>
) {
    suspend operator fun invoke(
        upstreamCollector: FlowCollector<List<String>>,
        lockState: VehicleLockProvider.LockStateResult<ReportedLockState>
    ) {
        // Collects pelleBex's connection states, keeps only the Locked ones, and emits the fixed
        // lockStates list once for each into upstreamCollector. It suspends until that connection
        // flow completes.
        MappedListFlow(
            upstream = LockedStateFlow(
                viewModel.pelleBex.connectionState(),
                viewModel
            ),
            list = lockStates
        ).collect(upstreamCollector)
    }
}
