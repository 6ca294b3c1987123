/*
 * Keeps pelleBexFeatures in BikeHomeState in step with the vehicle feature flow. invoke suspends
 * while collectAndSetState collects features(), and SourceStateReducer writes each emitted feature
 * state into a copy of the state.
 */
package co.velratix.rider.home

import app.permissions.VehicleFeatures
import app.vehicle.VehicleFeaturesUseCase

class BikeHomeSourceCollector(val viewModel: BikeHomeViewModel) {

    suspend fun invoke() {
        // The features come from bikeAvailabilityRepository viewed as a VehicleFeaturesUseCase.
        val flow = (viewModel.bikeAvailabilityRepository as VehicleFeaturesUseCase).features()
        viewModel.collectAndSetState(
            flow,
            SourceStateReducer.instance
        )
    }

    class SourceStateReducer : (BikeHomeViewModel.BikeHomeState, VehicleFeatures.VehicleFeatureState) -> BikeHomeViewModel.BikeHomeState {
        companion object {
            /**
             * The reducer holds no state, so one shared instance is reused.
             */
            val instance = SourceStateReducer()
        }

        /**
         * Each emitted feature state replaces pelleBexFeatures; all other fields are kept.
         */
        override fun invoke(state: BikeHomeViewModel.BikeHomeState, featureState: VehicleFeatures.VehicleFeatureState): BikeHomeViewModel.BikeHomeState {
            val result = state.copy(pelleBexFeatures = featureState)
            return result
        }
    }
}
