package analytics

import app.analytics.events.ScreenDestination
import app.analytics3.AnalyticsEvent

/** An action taken on the concierge screen (hb/ConfigureAndInvoke tracks it); its context is the Concierge screen. */
class ConciergeActionEvent : AnalyticsEvent {
    override val name: String get() = "Concierge Action"
    override val properties: Map<String, Any?> get() = ScreenDestination.Concierge.toProperties()
}
