package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel

class StartShortDorriVikTask(
    private val viewModel: AlvaRenViewModel,
) {
    suspend fun invoke() {
        // Suspends until dorriVikStarter.startShortDorriVik returns, so call from a coroutine.
        viewModel.dorriVikStarter.startShortDorriVik()
    }
}
