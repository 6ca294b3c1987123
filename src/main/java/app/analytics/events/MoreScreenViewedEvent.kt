package app.analytics.events

import app.analytics3.AnalyticsEvent

/** Sent each time the More (settings) screen is shown. */
object MoreScreenViewedEvent : AnalyticsEvent {
    override val name: String = "More Screen Viewed"
    override val properties: Map<String, Any> get() = ScreenDestination.More.toProperties()
}
