/*
 * Returns a copy of the given VehicleProperties whose assistLevel is replaced by the held value.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class FieldSetter(
    private val value: Int
) : (VehicleProperties) -> VehicleProperties {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        return vehicleProperties.copy(assistLevel = value)
    }
}
