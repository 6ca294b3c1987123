package app.analytics3

import app.apollo.usecase.VehicleUseCase
import app.flow.FetchPolicy
import app.graphql2.VehicleQuery.Data.BikeVehicle
import app.graphql2.VehicleQuery.Data.BikeVehicle.BikeConnectivity
import app.graphql2.VehicleQuery.Data.BikeVehicle.ILockIt
import app.graphql2.VehicleQuery.Data.EmopedVehicle

interface VehicleHolder {
    /**
     * Both getters return null for Moped and NoVehicle; only Bike exposes connectivity and lock
     * data.
     */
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

        object NoVehicle : VehicleState()
        data class Bike(val vehicle: BikeVehicle) : VehicleState()
        data class Moped(val vehicle: EmopedVehicle) : VehicleState()
    }

    /**
     * Member extension, callable only with this object in scope; a holder that is not a
     * VehicleUseCase fails the cast.
     */
    object CacheFirstFetcher {
        // The holder is always backed by the vehicle use case.
        fun VehicleHolder.fetchVehicleState() = (this as VehicleUseCase).observeVehicle(
            fetchPolicy = FetchPolicy.CacheFirst,
        )
    }
}
