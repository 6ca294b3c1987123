/*
 * Reduces a state to its battery, MC and HMI error values, which serve as the key so only changes
 * in those three count as distinct.
 */
package app.bridge

import app.vehicle.VehiclePropertiesState

internal object ToPropertiesTriple : (VehiclePropertiesState) -> Presence {
    override fun invoke(state: VehiclePropertiesState): Presence {
        val props = state.vehicleProperties
        return Presence(
            first = props.batteryErrorState,
            second = props.mcErrorState,
            third = props.hmiErrorState,
        )
    }
}
