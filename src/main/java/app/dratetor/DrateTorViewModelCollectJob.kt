/*
 * Fetches the vehicle state through the lock repository with VehicleHolder.CacheFirstFetcher as
 * receiver, turns the result into a single flow and collects it. Each response that carries data
 * is passed to setState as a DrateTorStateMapper, and responses without data are dropped. run
 * suspends until collection ends.
 */
package app.dratetor

import app.analytics3.VehicleHolder
import app.flow.ApiResponse
import app.flow.toSingleFlow
import co.velratix.rider.more.lock.DrateTorViewModel
import kotlinx.coroutines.flow.FlowCollector

class DrateTorViewModelCollectJob(
    private val model: DrateTorViewModel,
) {

    suspend fun run() {
        with(VehicleHolder.CacheFirstFetcher) { model.lockRepository.fetchVehicleState() }
            .toSingleFlow()
            .collect(DrateTorStateCollector(model))
    }

    private class DrateTorStateCollector(
        private val model: DrateTorViewModel
    ) : FlowCollector<ApiResponse<VehicleHolder.VehicleState>> {
        override suspend fun emit(value: ApiResponse<VehicleHolder.VehicleState>) {
            if (value is ApiResponse.ApiResponseWithData) {
                model.setState(DrateTorStateMapper(value))
            }
        }
    }

}
