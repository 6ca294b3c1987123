package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel

class StartOfficialDorriVikTask(
    private val viewModel: AlvaRenViewModel,
) {
    suspend fun invoke() {
        // Suspends until dorriVikStarter.startOfficialDorriVik returns, so call from a coroutine.
        viewModel.dorriVikStarter.startOfficialDorriVik()
    }
}
