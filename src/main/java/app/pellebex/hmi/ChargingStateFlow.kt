/*
 * Turns each RawErrorStatus from a state flow into a VehicleProperties update function built by
 * StateCopyUpdater, so it can be merged and folded with the other HMI update flows.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ChargingStateFlow(
    private val upstream: StateFlow<RawErrorStatus>,
    private val manager: HmiBleConnector
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        // A StateFlow never completes, so this suspends until the collecting coroutine is
        // cancelled. It first replays the current status.
        upstream.collect(ChargingStateCollector(collector, manager))
    }

    class ChargingStateCollector(
        private val collector: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val manager: HmiBleConnector
    ) : FlowCollector<RawErrorStatus> {
        override suspend fun emit(value: RawErrorStatus) {
            val state = StateCopyUpdater(value)
            collector.emit(state)
        }
    }
}
