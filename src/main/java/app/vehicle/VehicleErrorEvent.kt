package app.vehicle

import app.analytics3.AnalyticsEvent

// Analytics event fired for a vehicle error
class VehicleErrorEvent(vehicleProperties: VehicleProperties) : AnalyticsEvent {
   override val name: String = "Vehicle Error"
   /**
    * Adding an empty list leaves the properties equal to vehicleProperties.toMap().
    */
   override val properties: Map<String, Any> =
      vehicleProperties.toMap() + emptyList<Pair<String, Any>>()
}
