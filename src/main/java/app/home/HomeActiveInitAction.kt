/*
 * Feeds flag maps derived from the view model's bikeRepository into its stateFlow3, with each map
 * overwriting the previous one.
 */
package app.home

import featureflags2.FlagRepository
import co.velratix.rider.home.HomeActiveViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

class HomeActiveInitAction(
    private val viewModel: HomeActiveViewModel,
) {
    suspend operator fun invoke() = execute()

    suspend fun execute() {
        // The cast throws if bikeRepository is not a FlagRepository.
        val repository = viewModel.bikeRepository as FlagRepository
        // flatMapLatest cancels the FlagValuesFlatMap built for earlier providers when new
        // providers arrive.
        val flags = ProvidersFlow(repository).flatMapLatest { providers ->
            FlagValuesFlatMap(providers)
        }
        // collect suspends until the flow completes, so execute returns only then.
        flags.collect(VehicleMapCollector(viewModel))
    }

    class VehicleMapCollector(
        private val viewModel: HomeActiveViewModel,
    ) : FlowCollector<Map<*, *>> {
        override suspend fun emit(value: Map<*, *>) {
            viewModel.stateFlow3.value = value
        }
    }
}
