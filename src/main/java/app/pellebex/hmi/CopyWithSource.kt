package app.pellebex.hmi

import app.vehicle.VehicleProperties

/**
 * Mutator updating the battery serial number from an HMI payload.
 */
class CopyWithSource(
    private val source: OptionalString.KnownString
) : (VehicleProperties) -> VehicleProperties {
    /**
     * Returns a new instance. Only the battery serial number differs.
     */
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        return vehicleProperties.copy(batterySerialNumber = source.value)
    }
}
