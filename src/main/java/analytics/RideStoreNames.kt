package analytics

import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener

// The composition's event tracker (app.analytics3 provides it), under the names the moped and exchange sheets use.

val LocalRideStore get() = app.analytics3.LocalRideStore

/** Logs [event] to the tracker. */
fun ErrorListener.log(event: AnalyticsEvent) = track(event)
