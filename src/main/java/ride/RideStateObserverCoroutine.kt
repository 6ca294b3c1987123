/*
 * Watches the current ride's state and posts a RideStartedProvider or RideEndedProvider effect to
 * the view model on each move into or out of InRide.
 */
package ride

import co.velratix.rider.home.overlays.HomeInRideDashboardViewModel
import app.ride.CanDataUseChecker
import app.ride.InRideFlow
import app.ride.data.RideState
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class RideStateObserverCoroutine(private val viewModel: HomeInRideDashboardViewModel) {
    suspend fun run() {
        val flow =
            InRideFlow(viewModel.canDataUseChecker.settings.currentRide())
        // Emits true while a ride is in progress, only when that changes.
        val newFlow =
            flow.map { it is RideState.InRide }.distinctUntilChanged().buffer(1)
        newFlow.collect {
            // The first value also posts an effect: a ride already in progress gives RideStarted
            // at once.
            if (it) {
                viewModel.postEffect(RideStartedProvider)
            } else {
                viewModel.postEffect(RideEndedProvider)
            }
        }
    }
}
