package co.velratix.rider.concierge.theftreporting

import app.analytics3.AnalyticsEvent

/** Sent when the rider has finished a theft report. */
internal object TheftReported : AnalyticsEvent {
    override val name: String = "Theft Reported"
    override val properties: Map<String, String> = emptyMap()
}
