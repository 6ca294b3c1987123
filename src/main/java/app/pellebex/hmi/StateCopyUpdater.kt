/*
 * Copies VehicleProperties, replacing batteryErrorState, mcErrorState and hmiErrorState from one
 * RawErrorStatus and keeping all other properties.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties

class StateCopyUpdater(
    val state: RawErrorStatus
) : (VehicleProperties) -> VehicleProperties  {
    override fun invoke(prev: VehicleProperties): VehicleProperties {
        return prev.copy(
            batteryErrorState = state.batteryErrors,
            mcErrorState = state.mcErrors,
            hmiErrorState = state.hmiErrors
        )
    }
}
