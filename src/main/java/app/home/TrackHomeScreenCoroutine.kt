/*
 * Sends one HomeScreenViewedEvent through the view model's scanSource. The event is built from the
 * two constructor flags and the auth provider, which is resolved when run is called.
 */
package app.home

import app.analytics.events.HomeScreenViewedEvent
import co.velratix.rider.home.HomeActiveViewModel

internal class TrackHomeScreenCoroutine(
    private val viewModel: HomeActiveViewModel,
    private val firstVisit: Boolean,
    private val signedIn: Boolean
) {
    suspend fun run() {
        viewModel.scanSource.track(
            HomeScreenViewedEvent(
                darkTheme = firstVisit,
                hasLocationPermission = signedIn,
                authProvider = viewModel.stateHolder.resolveAuthProvider()
            )
        )
    }
}
