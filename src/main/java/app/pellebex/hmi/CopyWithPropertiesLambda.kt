/*
 * Builds a VehicleProperties transform that replaces the battery state with values from one known
 * HMI battery reading and leaves every other property unchanged.
 */
package app.pellebex.hmi

import app.vehicle.VehicleBatteryState
import app.vehicle.VehicleProperties

/**
 * Immutable transformer that updates [VehicleProperties] with battery state.
 */
class CopyWithPropertiesLambda(
    private val source: BatteryState.KnownBatteryState
) : (VehicleProperties) -> VehicleProperties {
    override fun invoke(vehicleProperties: VehicleProperties): VehicleProperties {
        // The old battery state is replaced as a whole, not merged, so any field not set here is
        // lost; fullChargeCapacity is stored as fullCapacity.
        return vehicleProperties.copy(
            batteryState = VehicleBatteryState(
                batterySOC = source.batterySOC,
                batterySOH = source.batterySOH,
                packVoltage = source.packVoltage,
                realTimeCurrent = source.realtimeCurrent.toInt(), // Mapping Hmi float to domain int
                cellTemp1 = source.cellTemp1,
                cellTemp2 = source.cellTemp2,
                dsgTemp = source.dsgTemp,
                chgTemp = source.chgTemp,
                preStartTemp = source.preStartTemp,
                remainingCapacity = source.remainingCapacity,
                fullCapacity = source.fullChargeCapacity
            )
        )
    }
}
