package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow mappers and decoders used by the HMI layer.
 */

/** Wraps individual partial byte arrays with their [BatteryInfoPart] identity. */
class PartBytesFlow(
    private val upstream: Flow<ByteArray>,
    private val part: BatteryInfoPart
) : Flow<Pair<BatteryInfoPart, ByteArray>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<BatteryInfoPart, ByteArray>>
    ) {
        upstream.collect(PartBytesCollector(collector, part))
    }

    private class PartBytesCollector(
        private val downstream: FlowCollector<Pair<BatteryInfoPart, ByteArray>>,
        private val part: BatteryInfoPart
    ) : FlowCollector<ByteArray> {

        /**
         * Every array from this flow is tagged with the same part, in upstream order, so the part
         * can be identified after merging.
         */
        override suspend fun emit(value: ByteArray) {
            downstream.emit(part to value)
        }
    }
}
