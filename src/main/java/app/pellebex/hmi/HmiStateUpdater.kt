/*
 * Copies the properties with totalMileage taken from the captured known int; other fields are
 * kept.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class HmiStateUpdater(private val state: StatusValue.KnownInt) : (VehicleProperties) -> VehicleProperties {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        return vehicleProperties.copy(totalMileage = state.value)
    }
}
