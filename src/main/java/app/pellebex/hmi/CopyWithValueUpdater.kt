/*
 * Copies the properties, setting motorControllerSerialNumber from the captured known string; other
 * fields are kept.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class CopyWithValueUpdater(private val value: OptionalString.KnownString) :
    (VehicleProperties) -> (VehicleProperties) {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        return vehicleProperties.copy(motorControllerSerialNumber = value.value)
    }
}
