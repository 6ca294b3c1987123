/*
 * Suspends until the view model's endRideUseCase finishes its load call.
 */
package ride

import co.velratix.rider.home.overlays.HomeInRideDashboardViewModel

class EndRideCoroutine(private val viewModel: HomeInRideDashboardViewModel) {
    suspend fun run() {
        viewModel.endRideUseCase.load()
    }
}
