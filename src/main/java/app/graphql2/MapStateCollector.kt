/*
 * Stores each emitted map into the view model's flagValues, replacing the previous value whole.
 */
package app.graphql2

import co.velratix.rider.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class MapStateCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        viewModel.flagValues.value = value
    }
}
