/*
 * Keeps the view model's flagValues in step with the flag providers by turning each providersFlow
 * value into a map.
 */
package app.graphql2

import co.velratix.rider.MainViewModel
import featureflags2.FlagRepository
import featureflags2.FlagValuesFlatMap
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flow

internal class ObserveMapCoroutine(
    private val viewModel: MainViewModel
) {

    suspend fun run() {
        (viewModel.rideStatusRepository as FlagRepository).also {
            // If a newer providers value arrives, transformLatest cancels the unfinished
            // transform. The inner it is that value.
            val flagFlow = it.providersFlow.transformLatest { FlagValuesFlatMap().transform(this, it) }
            val stateCollector = MapStateCollector(viewModel)
            flagFlow.collect(stateCollector)
        }
    }
}
