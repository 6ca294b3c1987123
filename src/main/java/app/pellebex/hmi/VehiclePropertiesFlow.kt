/*
 * Classifies each VehicleProperties value from the upstream flow as partial or complete and emits
 * the matching VehiclePropertiesState downstream, one state per upstream value. Collection goes
 * through VehiclePropertiesCollector, so every collect subscribes to the upstream flow again.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import app.vehicle.VehiclePropertiesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehiclePropertiesFlow(
    private val vehiclePropertiesMutableFlow: Flow<VehicleProperties>
) : Flow<VehiclePropertiesState> {
    override suspend fun collect(collector: FlowCollector<VehiclePropertiesState>) {
        vehiclePropertiesMutableFlow.collect(
            VehiclePropertiesCollector(collector)
        )
    }

    private class VehiclePropertiesCollector(
        private val downstream: FlowCollector<VehiclePropertiesState>
    ) : FlowCollector<VehicleProperties> {
        override suspend fun emit(value: VehicleProperties) {
            // Complete only when every property and every battery cell is known
            val state = value.run {
                // A null batteryCells makes the ?.any expression null, and null != false is true,
                // so the value stays partial. A list such as [3, null] is partial too, while an
                // empty list gives false and passes this check.
                if (
                    vehicleVersionProperties == null ||
                    totalMileage == null ||
                    remainingMileage == null ||
                    assistLevel == null ||
                    speed == null ||
                    lightsState == null ||
                    batteryState == null ||
                    batterySerialNumber == null ||
                    motorControllerSerialNumber == null ||
                    hmiSerialNumber == null ||
                    batteryInformation == null ||
                    batteryCells?.any { it == null } != false ||
                    batteryErrorState == null ||
                    mcErrorState == null ||
                    hmiErrorState == null
                ) {
                    VehiclePropertiesState.PartialVehicleProperties(value)
                } else {
                    VehiclePropertiesState.CompleteVehicleProperties(value)
                }
            }
            // A state is emitted for every upstream value, so identical properties received twice
            // produce two equal states.
            downstream.emit(state)
        }

    }
}
