/*
 * Turns a flow of battery states into lock-state results: each state becomes one result, passed
 * straight on in upstream order by a private collector.
 */
package app.pellebex.hmi

import app.permissions.VehicleLockProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts battery state into [VehicleLockProvider.LockStateResult] entries:
 * the state of charge when it is known, not available otherwise.
 */
class BatteryStateFlow(
    private val upstream: Flow<BatteryState>
) : Flow<VehicleLockProvider.LockStateResult<Int>> {

    /**
     * Each call starts a new upstream collection, so nothing runs until someone collects.
     */
    override suspend fun collect(
        collector: FlowCollector<VehicleLockProvider.LockStateResult<Int>>
    ) {
        upstream.collect(BatteryStateCollector(collector))
    }

    private class BatteryStateCollector(
        private val downstream: FlowCollector<VehicleLockProvider.LockStateResult<Int>>
    ) : FlowCollector<BatteryState> {

        override suspend fun emit(value: BatteryState) {
            // The when is an expression, so it must cover every BatteryState case; a new state
            // subtype will not compile until it is mapped here.
            val result = when (value) {
                is BatteryState.KnownBatteryState -> VehicleLockProvider.LockStateResult.Available(value.batterySOC)
                BatteryState.UnknownBatteryState -> VehicleLockProvider.LockStateResult.Unavailable.NotAvailable
            }
            // Emitting suspends until the downstream collector returns, so the upstream waits for
            // each result to be handled.
            downstream.emit(result)
        }
    }
}
