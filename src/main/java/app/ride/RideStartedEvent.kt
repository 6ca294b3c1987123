package app.ride

import app.analytics3.AnalyticsEvent

internal object RideStartedEvent : AnalyticsEvent {
    override fun getName(): String = "Ride Started"

    override fun getProperties(): Map<String, Any> = emptyMap()
}
