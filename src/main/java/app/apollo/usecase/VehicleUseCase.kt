/*
 * Exposes the current vehicle as a flow of states built from a watched vehicle query, and
 * subscribes again whenever the lazily provided client emits.
 */
package app.apollo.usecase

import app.analytics3.VehicleHolder
import app.flow.ApiResponse
import app.flow.FetchStrategy
import app.flow.mapResponseWith
import app.graphql2.VehicleQuery
import apollo.LazyApolloClient
import apollo.watchFlow
import apollo.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class VehicleUseCase(
    private val lazyApolloClient: LazyApolloClient
) : VehicleHolder {
    /**
     * flatMapLatest cancels the previous query watch when a new client arrives. The vehicle's type
     * decides the state: a moped or a bike is wrapped as it is, and any other value becomes
     * NoVehicle.
     */
    override fun observeVehicle(fetchPolicy: FetchStrategy): Flow<ApiResponse<VehicleHolder.VehicleState>> =
        lazyApolloClient.asFlow()
            .flatMapLatest { apolloClient ->
                apolloClient.query(VehicleQuery())
                    .watchFlow(fetchPolicy)
                    .mapResponseWith { data: VehicleQuery.Data2 ->
                        when (val vehicle = data.vehicle) {
                            is VehicleQuery.Data2.EmopedVehicle -> VehicleHolder.VehicleState.Moped(vehicle)
                            is VehicleQuery.Data2.BikeVehicle -> VehicleHolder.VehicleState.Bike(vehicle)
                            else -> VehicleHolder.VehicleState.NoVehicle
                        }
                    }
            }
}
