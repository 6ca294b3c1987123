package app.pellebex.hmi

import app.vehicle.VehicleProperties

class IntStateUpdater(
    private val value: Int
) : (VehicleProperties) -> VehicleProperties {
    /**
     * Sets only speed and copies every other property unchanged.
     */
    override fun invoke(it: VehicleProperties): VehicleProperties {
        return  it.copy(speed = value)
    }
}
