package analytics

import androidx.compose.runtime.Composable
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.analytics3.rememberRideStore

/** The screen's event log: each event goes to the app's tracker. */
class Analytics(private val tracker: ErrorListener) {
    fun log(event: AnalyticsEvent) = tracker.track(event)
}

@Composable
fun rememberAnalytics() = Analytics(rememberRideStore())
