package tracking

import app.analytics3.AnalyticsEvent

/** Support-centre analytics events (ReportSupportEventAction reports Opened when the support screen opens). */
sealed class SupportEvent(override val name: String) : AnalyticsEvent {
    override val properties: Map<String, Any?> get() = emptyMap()

    data object Opened : SupportEvent("Support Opened")
}
