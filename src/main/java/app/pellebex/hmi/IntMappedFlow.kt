package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow mappers and decoders used by the HMI layer.
 *
 * Int-to-mutator mapping flow.
 *
 * Consumes an upstream flow of [Number] and converts each value
 * into a [FieldSetter] mutator for [VehicleProperties].
 */
class IntMappedFlow(
    private val upstream: Flow<Number>,
    private val strategy: HMIPelleBexStrategy
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(
        collector: FlowCollector<(VehicleProperties) -> VehicleProperties>
    ) {
        upstream.collect(IntMappedCollector(collector, strategy))
    }

    private class IntMappedCollector(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val strategy: HMIPelleBexStrategy
    ) : FlowCollector<Number> {

        /**
         * Number.toInt() truncates fractions toward zero, so 3.9 becomes 3. Wider integer values
         * keep only their low 32 bits.
         */
        override suspend fun emit(value: Number) {
            downstream.emit(FieldSetter(value.toInt()))
        }
    }
}
