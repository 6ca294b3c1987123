/*
 * Resolves each coordinate lookup request from the view model's channel into an address and writes
 * it into the UI state. onStart marks the state as resolving once, when collection begins and
 * before any request arrives. flatMapLatest drops a lookup that has not finished when a newer
 * request comes in, so only the latest point reaches ResultReducer.
 */
package addresslocator.state

import app.apollo.usecase.ResolveCoordinatesUseCase
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class AddressLocatorLocationCollector(private val viewModel: AddressLocatorViewModel) {

    suspend fun run() {
        val step = viewModel.lookupRequests.receiveAsFlow()
            .onStart { viewModel.setState(LoadedStateReducer.instance) }
            .flatMapLatest { input ->
                val coordinates = (viewModel.coordinatesApi as ResolveCoordinatesUseCase)
                    .resolveCoordinates(
                        latitude = input.point.latitude(),
                        longitude = input.point.longitude(),
                    )
                MappedResultFlow(coordinates, input)
            }
        viewModel.collectAndSetState(step, ResultReducer.instance)
    }
}
