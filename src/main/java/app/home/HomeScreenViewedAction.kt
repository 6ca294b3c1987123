/*
 * Tracks one HomeScreenViewedEvent through the view model's taskWidgetRepository, built from the
 * constructor flags and an auth provider.
 */
package app.home

import app.analytics.events.HomeScreenViewedEvent
import app.session.AuthProviderResolver
import co.velratix.rider.home.BikeHomeViewModel

class HomeScreenViewedAction(
    private val viewModel: BikeHomeViewModel,
    private val connected: Boolean,
    private val fromResume: Boolean,
) {
    suspend fun execute() {
        val analytics = viewModel.taskWidgetRepository
        val wasConnected = connected
        val wasPaired = fromResume
        // The cast throws if bikeSearchRepository is not an AuthProviderResolver, and the provider
        // is resolved before track is called.
        val authProvider = (viewModel.bikeSearchRepository as AuthProviderResolver).resolveAuthProvider()
        analytics.track(HomeScreenViewedEvent(wasConnected, wasPaired, authProvider))
    }
}
