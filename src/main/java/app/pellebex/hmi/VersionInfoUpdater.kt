package app.pellebex.hmi

import app.vehicle.VehicleProperties
import app.vehicle.VehicleVersionProperties

/**
 * Replaces all four version fields at once from one Versions snapshot; null clears them.
 */
class VersionInfoUpdater(private val versions: Versions?) : (VehicleProperties) -> VehicleProperties {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        // The arguments are positional, so their order must follow VehicleVersionProperties'
        // parameter order.
        return vehicleProperties.copy(
            vehicleVersionProperties = if (versions == null) null else VehicleVersionProperties(
                versions.hmiHardwareVersion,
                versions.hmiFirmwareVersion,
                versions.batteryFirmwareVersion,
                versions.motorControllerVersion
            )
        )
    }
}
