package co.velratix.rider.handover.warmup

import app.flow.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Finds where the delivery goes: the booked delivery's own coordinates when it has them, else the
 * first match of a lookup of its address. The state stays null when neither gives a place.
 */
class DeliveryAddressCoordinatesLoader(
    private val viewModel: DeliveryAddressCoordinatesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addressRepository.fetchCacheFirst().collect { response ->
            val details = if (response is ApiResponse.ApiResponseWithData) response.data else return@collect
            val coordinates = details.latLon?.let { DeliveryAddressCoordinatesViewModel.Coordinates(it.latitude, it.longitude) }
                ?: viewModel.coordinatesRepository.lookupAddress(details.address).first()
                    .let { if (it is ApiResponse.ApiResponseWithData) it.data.resolveAddress.firstOrNull() else null }
                    ?.let { DeliveryAddressCoordinatesViewModel.Coordinates(it.latitude, it.longitude) }
            if (coordinates != null) viewModel.setState { coordinates }
        }
    }
}
