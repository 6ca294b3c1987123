/*
 * Suspends while collecting the view model's lock-state flow, handing each result to a
 * LockStateCollector.
 */
package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

internal class LockStateObserver(
    private val viewModel: DropOffViewModel,
) {
  suspend fun observe() {
    viewModel.lockProvider.lockState().collect(LockStateCollector(viewModel))
  }
}
