package app.vehicle

import app.analytics3.AnalyticsEvent

// Analytics event fired after connecting the phone to a vehicle
class PelleBexEvent(vehicleProperties: VehicleProperties) : AnalyticsEvent {
  override val name: String = "Vehicle Connected"
  /**
   * Properties are computed once, when the event is created.
   */
  override val properties: Map<String, Any> = vehicleProperties.toMap()
}
