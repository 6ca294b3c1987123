/*
 * Copies the properties with remainingMileage set from the captured known int, keeping all other
 * fields.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class ValueStateUpdater2(private val state: StatusValue.KnownInt) : (VehicleProperties) -> VehicleProperties {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        return vehicleProperties.copy(remainingMileage = state.value)
    }
}
