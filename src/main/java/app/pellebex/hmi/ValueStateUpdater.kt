/*
 * Copies VehicleProperties with lightsState set to the known integer, leaving all other properties
 * unchanged.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class ValueStateUpdater(val value: StatusValue.KnownInt)
    : (VehicleProperties) -> VehicleProperties {
    override fun invoke(it: VehicleProperties): VehicleProperties {
        return it.copy(lightsState = value.value)
    }

}
