/*
 * Copies VehicleProperties with hmiSerialNumber set to the known string's value; all other
 * properties are kept.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class ValueUpdater(val state: OptionalString.KnownString)
    : (VehicleProperties) -> VehicleProperties {
    override fun invoke(prev: VehicleProperties): VehicleProperties {
        return prev.copy(hmiSerialNumber = state.value)
    }
}
