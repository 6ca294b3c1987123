/*
 * Turns a stream of vehicle-state API responses into a stream of map positions. Collecting it
 * collects the upstream through a nested collector that emits exactly one LatLng or null for each
 * upstream value, so every response, including one without data, reaches downstream as a position
 * update.
 */
package app.vehicle

import app.analytics3.VehicleHolder
import app.flow.ApiResponse
import app.repair.location.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionMappingFlow(
    private val upstream: Flow<ApiResponse<VehicleHolder.VehicleState>>,
) : Flow<LatLng?> {
    override suspend fun collect(collector: FlowCollector<LatLng?>) {
        upstream.collect(
            PositionMappingCollector(collector),
        )
    }

    class PositionMappingCollector(
        private val downstream: FlowCollector<LatLng?>,
    ) : FlowCollector<ApiResponse<VehicleHolder.VehicleState>> {
        override suspend fun emit(value: ApiResponse<VehicleHolder.VehicleState>) {
            val position =
                when (value) {
                    is ApiResponse.ApiResponseWithData -> {
                        // Only a bike with a known location yields coordinates, while a bike with
                        // a null location, a moped, no vehicle, and any response without data all
                        // emit null.
                        when (val state = value.data) {
                            is VehicleHolder.VehicleState.Bike ->
                                state.vehicle.location
                                    ?.let { LatLng(it.latitude, it.longitude) }
                            is VehicleHolder.VehicleState.Moped ->
                                null
                            VehicleHolder.VehicleState.NoVehicle ->
                                null
                        }
                    }
                    else ->
                        null
                }
            downstream.emit(position)
        }
    }
}
