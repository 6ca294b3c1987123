package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Int-to-mutator mapping flow.
 *
 * Consumes an upstream flow of [Number] and converts each value
 * into an [IntStateUpdater] mutator for [VehicleProperties].
 */
class IntMappedPropertiesFlow(
    private val upstream: Flow<Number>,
    private val strategy: HMIPelleBexStrategy
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(
        collector: FlowCollector<(VehicleProperties) -> VehicleProperties>
    ) {
        upstream.collect(IntMappedPropertiesCollector(collector, strategy))
    }

    private class IntMappedPropertiesCollector(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val strategy: HMIPelleBexStrategy
    ) : FlowCollector<Number> {

        /**
         * Number.toInt() truncates toward zero, so 3.9 becomes 3, and keeps only the low 32 bits
         * of wider integers.
         */
        override suspend fun emit(value: Number) {
            downstream.emit(IntStateUpdater(value.toInt()))
        }
    }
}
