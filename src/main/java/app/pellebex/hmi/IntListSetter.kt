/*
 * Returns a copy of the given VehicleProperties whose batteryCells is replaced by the held list.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class IntListSetter(
    private val items: List<Int>
) : (VehicleProperties) -> VehicleProperties {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        return vehicleProperties.copy(batteryCells = items)
    }
}
