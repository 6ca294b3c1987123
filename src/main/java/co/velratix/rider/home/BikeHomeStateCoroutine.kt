/*
 * Turns the vehicle feature state into a battery-level availability value and writes it into the
 * home state. For each feature emission, flatMapLatest switches to a new inner flow and cancels
 * the previous one. Unknown features give Unsupported. Known features that report battery both on
 * the vehicle and through a local connection follow the vehicle state's battery percentage, and
 * any other reporting gives Unknown. The reducer replaces only batteryLevelAvailability.
 */
package co.velratix.rider.home

import app.permissions.VehicleFeatures
import app.vehicle.VehicleFeaturesUseCase
import app.vehicle.VehicleRepository
import co.velratix.rider.home.BikeHomeViewModel.BatteryLevelAvailability
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class BikeHomeStateCoroutine(private val viewModel: BikeHomeViewModel) {

    operator suspend fun invoke() {
        // Both repositories are cast, and each cast throws ClassCastException if the object is of
        // another type.
        viewModel.collectAndReduce(
            (viewModel.bikeAvailabilityRepository as VehicleFeaturesUseCase).features()
                .flatMapLatest { connectionState ->
                    when (connectionState) {
                        VehicleFeatures.VehicleFeatureState.UnknownVehicleFeatures ->
                            flowOf(BatteryLevelAvailability.Unsupported)
                        is VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures -> {
                            // Only this availability subscribes to vehicleState; a null vehicle
                            // state still yields Supported, with a null percentage.
                            if (connectionState.batteryLevelAvailability
                                == VehicleFeatures.BatteryLevelAvailability.OnVehicleAndThroughLocalConnection
                            ) {
                                (viewModel.userRepository as VehicleRepository).vehicleState()
                                    .map { vehicleState ->
                                        BatteryLevelAvailability.Supported(vehicleState?.batteryPercentageRemaining)
                                    }
                            } else {
                                flowOf(BatteryLevelAvailability.Unknown)
                            }
                        }
                    }
                },
            ScanStateUpdater
        )
    }

    object ScanStateUpdater :
        (BikeHomeViewModel.BikeHomeState, BatteryLevelAvailability) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(
            innerState: BikeHomeViewModel.BikeHomeState,
            availability: BatteryLevelAvailability
        ): BikeHomeViewModel.BikeHomeState = innerState.copy(batteryLevelAvailability = availability)
    }
}
