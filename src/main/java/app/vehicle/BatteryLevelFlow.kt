/*
 * Turns lock-state results into battery levels: collect wraps the downstream collector in
 * BatteryLevelCollector, which forwards an Available result's value and emits null for any other
 * result.
 */
package app.vehicle

import app.permissions.VehicleLockProvider.LockStateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelFlow(
    private val upstream: Flow<LockStateResult<*>>,
) : Flow<Int?> {

    override suspend fun collect(flowCollector: FlowCollector<Int?>) {
        upstream.collect(BatteryLevelCollector(flowCollector))
    }

    class BatteryLevelCollector(
        private val collector: FlowCollector<Int?>,
    ) : FlowCollector<LockStateResult<*>> {

        override suspend fun emit(value: LockStateResult<*>) {
            // A non-null Available value that is not an Int throws ClassCastException here.
            collector.emit((value as? LockStateResult.Available<*>)?.value?.let { it as Int })
        }
    }
}
