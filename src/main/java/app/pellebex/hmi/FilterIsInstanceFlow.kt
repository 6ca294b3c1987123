/*
 * Narrows a state flow of battery states to the known ones: collecting wraps the downstream
 * collector in a filter that forwards KnownBatteryState values and drops all others.
 */
package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(
    private val source: kotlinx.coroutines.flow.StateFlow<BatteryState>,
) : Flow<BatteryState.KnownBatteryState> {

    override suspend fun collect(collector: FlowCollector<BatteryState.KnownBatteryState>) {
        source.collect(FilteringCollector(collector))
    }

    private class FilteringCollector(
        private val downstream: FlowCollector<BatteryState.KnownBatteryState>
    ) : FlowCollector<BatteryState> {
        override suspend fun emit(value: BatteryState) {
            // Other states are dropped without a trace. Because a StateFlow never completes,
            // collecting runs until it is cancelled.
            if (value is BatteryState.KnownBatteryState) {
                downstream.emit(value)
            }
        }
    }
}
