/*
 * Returns a copy of the given VehicleProperties whose batteryInformation is replaced by the held
 * status.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class StatusSetter(
    private val status: BatteryInformation
) : (VehicleProperties) -> VehicleProperties {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        return vehicleProperties.copy(batteryInformation = status)
    }
}
