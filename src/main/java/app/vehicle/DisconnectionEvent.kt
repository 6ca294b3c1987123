package app.vehicle

import app.analytics3.AnalyticsEvent

// Analytics event fired when the phone's connection to a vehicle ends
class DisconnectionEvent(vehicleProperties: VehicleProperties) : AnalyticsEvent {
  override val name: String = "Vehicle Disconnected"

  override val properties: Map<String, Any> = vehicleProperties.toMap()
}
