/*
 * Lists the vehicle availability states for the home screen. IdleState means the state is not yet
 * known, and the moped and exchange states carry their data.
 */
package app.home

import app.domain.DeliveryDetails
import app.graphql2.VehicleQuery

sealed class HomeAvailability {
    object NoVehicleState : HomeAvailability()

    object IdleState : HomeAvailability()

    sealed class VehicleAvailable : HomeAvailability() {
        data class MopedAvailableState(
            val emopedVehicle: VehicleQuery.Data2.EmopedVehicle,
        ) : VehicleAvailable()
    }

    data class VehicleExchangeState(
        val details: DeliveryDetails,
    ) : HomeAvailability()
}
