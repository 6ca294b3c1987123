/*
 * Derives vehicle feature state from a cache-first vehicle fetch. The fetch result becomes a
 * single-item flow, a custom collector maps each API response to known or unknown features, and
 * consecutive equal states are dropped. Each call to features calls fetchVehicleState again.
 */
package app.vehicle

import app.analytics3.VehicleHolder
import app.api.BikeConnectivityType
import app.flow.ApiResponse
import app.flow.ApiResponseWithData
import app.flow.ErrorResponse
import app.flow.toSingleFlow
import app.permissions.VehicleFeatures
import app.permissions.VehicleFeatures.BatteryLevelAvailability
import app.permissions.VehicleFeatures.ConnectsWhen
import app.permissions.VehicleFeatures.VehicleFeatureState
import app.permissions.VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class VehicleFeaturesUseCase(private val repository: VehicleHolder) : VehicleFeatures {
    override fun features(): Flow<VehicleFeatureState> {
        // fetchVehicleState is called with CacheFirstFetcher as its receiver, and toSingleFlow
        // turns the result into a flow.
        val f = VehicleHolder.CacheFirstFetcher.run { repository.fetchVehicleState() }.toSingleFlow()
        return VehicleFeaturesFlow(f).distinctUntilChanged()
    }

    class VehicleFeaturesFlow(
        private val source: Flow<ApiResponse<*>>
    ) : Flow<VehicleFeatureState> {
        override suspend fun collect(collector: FlowCollector<VehicleFeatureState>) {
            source.collect(VehicleFeaturesFlowCollector(collector))
        }

        class VehicleFeaturesFlowCollector(
            private val downstream: FlowCollector<VehicleFeatureState>
        ) : FlowCollector<ApiResponse<*>> {
            override suspend fun emit(value: ApiResponse<*>) {
                // An error response maps to unknown features, so a failed fetch still produces one
                // state downstream.
                val state = when (value) {
                    is ErrorResponse -> VehicleFeatureState.UnknownVehicleFeatures
                    is ApiResponseWithData<*> -> {
                        // The data must be a VehicleState, or the cast throws ClassCastException.
                        // Missing details are handled like an unknown connectivity type.
                        when ((value.data as VehicleHolder.VehicleState).details?.bikeConnectivityType) {
                            BikeConnectivityType.RC9,
                            BikeConnectivityType.RM02 -> KnownPelleBexFeatures(
                                connectsWhen = ConnectsWhen.VehicleIsPoweredOn,
                                batteryLevelAvailability = BatteryLevelAvailability.OnVehicleAndThroughLocalConnection,
                                locationReportingFromApi = false
                            )
                            // Unknown or absent connectivity falls back to features that connect
                            // whenever the vehicle has power, report battery only on the vehicle,
                            // and take location from the API.
                            BikeConnectivityType.UNKNOWN__,
                            null -> KnownPelleBexFeatures(
                                connectsWhen = ConnectsWhen.VehicleHasPower,
                                batteryLevelAvailability = BatteryLevelAvailability.OnVehicleOnly,
                                locationReportingFromApi = true
                            )
                        }
                    }
                }
                downstream.emit(state)
            }
        }
    }
}
