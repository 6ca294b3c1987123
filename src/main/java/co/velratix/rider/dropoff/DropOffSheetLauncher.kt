package co.velratix.rider.dropoff

import app.analytics3.ErrorListener
import analytics.AnalyticsEvent

/** Reports an [AnalyticsEvent] to the listener it is given. */
object DropOffSheetLauncher : (ErrorListener) -> Unit {
    /**
     * Every call reports a new default AnalyticsEvent to the given listener.
     */
    override fun invoke(store: ErrorListener) { store.report(AnalyticsEvent()) }
}
