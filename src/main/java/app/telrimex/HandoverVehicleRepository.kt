package app.telrimex

import app.analytics3.VehicleHolder
import app.flow.ApiResponse
import app.flow.FetchPolicy
import claimflow.HandoverVehicle
import domain.VehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ApiResult

/** The rider's vehicle from the member API: a bike by its name (or model), a moped by its VIN. */
class HandoverVehicleRepository(private val vehicles: VehicleHolder) : VehicleRepository {
    override fun getVehicle(): Flow<ApiResult<HandoverVehicle>> =
        vehicles.observeVehicle(FetchPolicy.NetworkFirst).map { response ->
            val state = (response as? ApiResponse.ApiResponseWithData)?.data
            when (state) {
                is VehicleHolder.VehicleState.Bike -> ApiResult.Success(HandoverVehicle(state.vehicle.name ?: state.vehicle.modelName))
                is VehicleHolder.VehicleState.Moped -> ApiResult.Success(HandoverVehicle(state.vehicle.vin))
                else -> ApiResult.Failure("no vehicle: $response")
            }
        }
}
