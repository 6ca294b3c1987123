/*
 * For every value from the vehicle provider, emits the results ConnectionConfigFlatMap produces
 * for it; transformLatest cancels the work for an older value once a newer one arrives. The Unit
 * argument is not read.
 */
package app.vehicle

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal class PelleBexFlatMap(
    private val finder: VehicleConnectionManager
) {

    suspend fun run(collector: FlowCollector<Any>, it: Unit) {
        val strategyStateFlow = finder.vehicleProvider()
            .transformLatest { config ->
                ConnectionConfigFlatMap(finder).run(this, config)
            }
        collector.emitAll(strategyStateFlow)
    }
}
