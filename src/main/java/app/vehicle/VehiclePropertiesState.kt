/*
 * Labels a VehicleProperties snapshot as complete or partial; both cases carry the same payload,
 * so only the subclass tells them apart.
 */
package app.vehicle

sealed class VehiclePropertiesState(
    open val vehicleProperties: VehicleProperties
) {

    data class CompleteVehicleProperties(
        override val vehicleProperties: VehicleProperties
    ) : VehiclePropertiesState(vehicleProperties)

    data class PartialVehicleProperties(
        override val vehicleProperties: VehicleProperties
    ) : VehiclePropertiesState(vehicleProperties)
}
