/*
 * Feeds the insurance view model: collectInsuranceInfo calls fetchVehicleState in the
 * CacheFirstFetcher scope. For each response carrying a Moped state, it replaces the model's state
 * with that moped's vehicle. Error responses and other vehicle states are ignored, which keeps the
 * previous state. The call suspends until the flow completes.
 */
package app.insurance2

import app.analytics3.VehicleHolder
import app.flow.ApiResponse
import co.velratix.rider.concierge.vehicle.InsuranceInfoViewModel

internal class InsuranceInfoViewModelCollector(private val model: InsuranceInfoViewModel) {
    suspend fun collectInsuranceInfo() {
        with(VehicleHolder.CacheFirstFetcher) { model.vehicleUseCase.fetchVehicleState() }.collect {
            when (it) {
                is ApiResponse.ApiResponseWithData -> {
                    if (it.data is VehicleHolder.VehicleState.Moped) {
                        model.setState { _ ->
                            (it.data as VehicleHolder.VehicleState.Moped).vehicle
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
