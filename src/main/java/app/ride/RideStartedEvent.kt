/*
 * Defines the analytics event "Ride Started", sent with no properties.
 */
package app.ride

import app.analytics3.AnalyticsEvent

internal object RideStartedEvent : AnalyticsEvent {
    override val name: String = "Ride Started"

    override val properties: Map<String, Any> = emptyMap()
}
