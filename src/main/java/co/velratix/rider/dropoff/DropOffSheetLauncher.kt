package co.velratix.rider.dropoff

import app.analytics3.ErrorListener
import app.analytics.events.DropOffStartedEvent
import app.analytics.events.ScreenDestination

/** Reports an [AnalyticsEvent] to the listener it is given. */
object DropOffSheetLauncher : (ErrorListener) -> Unit {
    /**
     * Every call reports a new default AnalyticsEvent to the given listener.
     */
    override fun invoke(store: ErrorListener) { store.track(DropOffStartedEvent(ScreenDestination.DropOff)) }
}
