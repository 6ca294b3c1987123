/*
 * Analytics event named "Ride Ended" whose only property, ended_via, carries the raw string for
 * how the ride ended.
 */
package app.ride

import app.analytics3.AnalyticsEvent

internal class RideEndedEvent(endedVia: RideEndedVia) : AnalyticsEvent {
    override val name: String = "Ride Ended"
    override val properties: Map<String, Any> = mapOf("ended_via" to endedVia.rawValue)

    @Suppress("unused")
    internal enum class RideEndedVia(val rawValue: String) {
        // Each rawValue is the exact string sent as ended_via.
        CANDataTimeout("CAN Data Timeout"),
        CANDataChangeTimeout("CAN Data Change Timeout"),
        LockClosed("Lock Closed"),
        Disconnection("Disconnection"),
        Manually("Manually")
    }
}
