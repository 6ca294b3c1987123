package app.cancellation.offer

import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener

/** The survey logs its events through the app's tracker. */
internal fun ErrorListener.log(event: AnalyticsEvent) = track(event)
