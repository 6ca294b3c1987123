/*
 * Exposes a vehicle as a flow of API responses, each wrapping a VehicleState of no vehicle, a bike
 * or a moped. The details and specs getters read the bike's bikeConnectivity and iLockIt fields
 * and return null for mopeds and for no vehicle. CacheFirstFetcher adds an extension that observes
 * with the cache-first fetch policy.
 */
package app.analytics3

import app.apollo.usecase.VehicleUseCase
import app.flow.FetchPolicy
import app.graphql2.VehicleQuery.Data2.BikeVehicle
import app.graphql2.VehicleQuery.Data2.BikeVehicle.BikeConnectivity
import app.graphql2.VehicleQuery.Data2.BikeVehicle.ILockIt
import app.graphql2.VehicleQuery.Data2.EmopedVehicle
import app.flow.ApiResponse
import kotlinx.coroutines.flow.Flow

interface VehicleHolder {
    /** The member's vehicle, as it changes. */
    fun observeVehicle(fetchPolicy: FetchPolicy): Flow<ApiResponse<VehicleState>>

    sealed class VehicleState {
        val details: BikeConnectivity?
            get() = when (this) {
                is Moped,
                NoVehicle,
                -> null

                is Bike -> vehicle.bikeConnectivity
            }

        val specs: ILockIt?
            get() = when (this) {
                is Moped,
                NoVehicle,
                -> null

                is Bike -> vehicle.iLockIt
            }

        // NoVehicle is a singleton, so the getters match it by equality rather than by type.
        object NoVehicle : VehicleState()
        data class Bike(val vehicle: BikeVehicle) : VehicleState()
        data class Moped(val vehicle: EmopedVehicle) : VehicleState()
    }

    object CacheFirstFetcher {
        // The holder is always backed by the vehicle use case.
        fun VehicleHolder.fetchVehicleState() = (this as VehicleUseCase).observeVehicle(
            fetchPolicy = FetchPolicy.CacheFirst,
        )
    }
}
