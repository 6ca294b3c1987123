/*
 * Works out the home screen's vehicle availability. It combines the current vehicle-exchange
 * stream with one cache-first vehicle-state fetch, then passes the resulting HomeAvailability flow
 * with StatusReducer to model.collectAndReduce. StatusReducer replaces only vehicleAvailability in
 * the state.
 */
package app.home

import app.analytics3.VehicleHolder
import app.analytics3.VehicleHolder.CacheFirstFetcher.fetchVehicleState
import app.flow.ApiResponse
import app.flow.toSingleFlow
import app.repair.ApolloCurrentVehicleExchangeUseCase
import co.velratix.rider.home.HomeActiveViewModel
import kotlinx.coroutines.flow.combine

class StatusLoader(private val model: HomeActiveViewModel) {
    private object StatusReducer : (HomeActiveUiState, HomeAvailability) -> HomeActiveUiState {
        override fun invoke(state: HomeActiveUiState, data: HomeAvailability): HomeActiveUiState {
            return state.copy(vehicleAvailability = data)
        }
    }

    suspend operator fun invoke() = load()

    suspend fun load() {
        // combine emits nothing until both sources have produced a value. After that, each new
        // exchange value is paired with the last vehicle state, since the fetch is a single-value
        // flow.
        model.collectAndReduce(
            combine(
                (model.settingsSource as ApolloCurrentVehicleExchangeUseCase).observeCurrentVehicleExchange(),
                model.lockRepository.fetchVehicleState().toSingleFlow()
            ) { exchange, vehicleState ->
                // A running vehicle exchange takes precedence over the vehicle state
                if (exchange != null) {
                    HomeAvailability.VehicleExchangeState(exchange)
                } else {
                    when (vehicleState) {
                        is ApiResponse.ErrorResponse -> HomeAvailability.NoVehicleState
                        is ApiResponse.ApiResponseWithData<*> -> {
                            // Only a moped counts as available. No vehicle, a bike and an error
                            // response all map to NoVehicleState, and data of any other type fails
                            // this cast.
                            when (val vehicleStatus = (vehicleState.data as VehicleHolder.VehicleState)) {
                                VehicleHolder.VehicleState.NoVehicle -> HomeAvailability.NoVehicleState
                                is VehicleHolder.VehicleState.Bike -> HomeAvailability.NoVehicleState
                                is VehicleHolder.VehicleState.Moped -> HomeAvailability.VehicleAvailable.MopedAvailableState(
                                    vehicleStatus.vehicle
                                )
                            }
                        }
                    }
                }
            }, StatusReducer
        )
    }
}
