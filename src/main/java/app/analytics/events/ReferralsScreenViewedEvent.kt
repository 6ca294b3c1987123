package app.analytics.events

import app.analytics3.AnalyticsEvent

/** Sent once when the referrals screen's view model starts. */
object ReferralsScreenViewedEvent : AnalyticsEvent {
    override val name: String = "Referrals Screen Viewed"
    override val properties: Map<String, Any?> = emptyMap()
}
