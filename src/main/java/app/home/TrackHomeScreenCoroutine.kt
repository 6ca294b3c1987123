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
                firstVisit = firstVisit,
                isSignedIn = signedIn,
                authProvider = viewModel.stateHolder.resolveAuthProvider()
            )
        )
    }
}
