package analytics

import app.analytics.events.ScreenDestination

/** The analytics screen destinations under the name the concierge sheet actions read them by. */
object AnalyticsScreen {
    val Concierge: ScreenDestination get() = ScreenDestination.Concierge
}
