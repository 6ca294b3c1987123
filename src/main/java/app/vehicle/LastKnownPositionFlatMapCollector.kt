/*
 * Picks the source of last known positions from the vehicle's feature state, then forwards that
 * flow to the collector. Unknown features give one null. Known features that report location from
 * the API map a single fetched vehicle state. Otherwise positions are read from the repository's
 * local data store and mapped.
 */
package app.vehicle

import app.flow.toSingleFlow
import app.permissions.VehicleFeatures.VehicleFeatureState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class LastKnownPositionFlatMapCollector(private val useCase: LastKnownPositionUseCase) {

    suspend operator fun app.vehicle.LastKnownPositionFlatMapCollector.invoke(
        flowCollector: FlowCollector<Any?>,
        value: VehicleFeatureState
    ) {
        val flow = when (value) {
            VehicleFeatureState.UnknownVehicleFeatures -> flowOf(null)

            is VehicleFeatureState.KnownPelleBexFeatures ->
                if (value.locationReportingFromApi) {
                    PositionMappingFlow(
                        apiResponse = useCase.vehicleHolder.fetchVehicleState().toSingleFlow()
                    )
                } else {
                    // Positions stored locally in the repository's data store
                    val repository = useCase.repository as VehiclePositionRepositoryImpl
                    // The cast above throws ClassCastException unless the repository is a
                    // VehiclePositionRepositoryImpl, whose context supplies the data store read
                    // here.
                    StoredPositionMappingFlow(
                        VehiclePositionFlow(
                            data = repository.context.dataStoreName.data,
                            vehicleRepository = repository
                        )
                    )
                }
        }
        flowCollector.emitAll(flow)
    }
}
