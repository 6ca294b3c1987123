/*
 * Passes on only the battery information responses whose part equals target and silently drops the
 * rest. Each collect starts a new collection of upstream, which is wrapped in a
 * FilteredRequestCollector, and keeps the order of the matching values.
 */
package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredRequestFlow(
    private val upstream: Flow<BatteryInformationResponse>,
    private val target: BatteryInfoPart
) : Flow<BatteryInformationResponse> {
    override suspend fun collect(collector: FlowCollector<BatteryInformationResponse>) {
        upstream.collect(
            FilteredRequestCollector(collector, target)
        )
    }

    private class FilteredRequestCollector(
        private val downstream: FlowCollector<BatteryInformationResponse>,
        private val target: BatteryInfoPart
    ) : FlowCollector<BatteryInformationResponse> {
        override suspend fun emit(value: BatteryInformationResponse) {
            if (value.part == target) downstream.emit(value)
        }
    }
}
