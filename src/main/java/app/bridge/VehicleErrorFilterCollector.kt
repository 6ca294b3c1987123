package app.bridge

import app.vehicle.VehiclePropertiesState
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleErrorFilterCollector(
    private val collector: FlowCollector<VehiclePropertiesState>,
) : FlowCollector<VehiclePropertiesState> {
    /**
     * A rejected state is dropped outright; nothing is buffered or re-emitted later.
     */
    override suspend fun emit(value: VehiclePropertiesState) {
        val props = value.vehicleProperties
        val id = props.batteryErrorState
        val hmi = props.hmiErrorState
        val mc = props.mcErrorState

        // Passes only when all three error states are known and at least one of them is positive
        val isPresent = (id != null) &&
            (hmi != null) &&
            (mc != null) &&
            ((id.toLong() > 0L) || (hmi.toInt() > 0) || (mc.toInt() > 0))

        // Errors 0, 0, 3 pass; 0, 0, 0 or null, 5, 5 are dropped.
        if (isPresent) {
            collector.emit(value)
        }
    }
}
