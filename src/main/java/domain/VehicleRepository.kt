/*
 * Supplies the rider's handover vehicle as a flow of API results.
 */
package domain

import kotlinx.coroutines.flow.Flow
import network.ApiResult
import claimflow.HandoverVehicle

/** The rider's vehicle. */
interface VehicleRepository {
    fun getVehicle(): Flow<ApiResult<HandoverVehicle>>
}
