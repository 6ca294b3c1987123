/*
 * Works out whether the location permission is still ungranted and stores that item in the view
 * model's state. Vehicle features from the provider's connection status, and a discovery mode
 * taken from the vehicle finder's connection config and the strategies, are combined through
 * allPermissions. AllUngrantedPermissionsFlow then narrows the combined result to a set, and
 * locationFlow keeps only its location entry. Every cast on the provider and its connections must
 * succeed before any flow is built.
 */
package co.velratix.rider.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import app.permission.PermissionItem
import permission.PermissionKind
import permissions.allPermissions
import permissions.AllUngrantedPermissionsFlow
import permissions.DancePermissionsProvider as PermissionsProvider
import app.vehicle.VehicleStrategyHolder
import app.vehicle.PelleBexStrategies
import app.vehicle.PeripheralDiscoveryModeFlow
import app.vehicle.StrategyStateFlow
import app.permissions.VehicleFeatures
import app.vehicle.VehicleFeaturesUseCase

class LocationStateCollector(
    private val viewModel: BikeHomeViewModel
) {

    suspend fun collect() {
        // Each cast here and below throws ClassCastException if the checker or its connections
        // have another runtime type.
        val provider = viewModel.bluetoothPermissionChecker as PermissionsProvider
        val flow1 = (provider.connectionStatus as VehicleFeaturesUseCase)
            .features()
        val vehicleFinder = (provider.localConnection as VehicleStrategyHolder).strategies
            .vehicleFinder
        val flow2 = vehicleFinder
            .observeConnectionConfig()
        // StrategyStateFlow takes the connection config flow together with the same strategies
        // that supplied the vehicle finder.
        val flow3 = StrategyStateFlow(flow2, (provider.localConnection as VehicleStrategyHolder).strategies)
        val flow4 = PeripheralDiscoveryModeFlow(flow3)
        // combine emits nothing until flow1 and flow4 have each emitted once. After that it calls
        // allPermissions with the latest pair whenever either flow emits.
        val flow5 = combine(flow1, flow4, provider::allPermissions)
        // transformLatest drops the unfinished ungranted-permission work whenever a newer combined
        // value arrives.
        val flow6 = flow5
            .transformLatest(AllUngrantedPermissionsFlow(provider))
            .locationFlow()
        viewModel.collectAndSetState(flow6, SetLocationReducer)
    }

    private fun Flow<Set<PermissionItem>>.locationFlow(): Flow<PermissionItem?> =
        map(LocationFilterCollector())

    // Picks the location permission entry, or null when the set has none.
    private class LocationFilterCollector :
        suspend (Set<PermissionItem>) -> PermissionItem? {
        override suspend fun invoke(p1: Set<PermissionItem>): PermissionItem? {
            // If several entries have the Location kind, only the first in the set's iteration
            // order is returned.
            return p1.firstOrNull { it.kind == PermissionKind.Location }
        }
    }

    /**
     * A null value sets containLocationPermission to null and replaces any item stored earlier.
     */
    private object SetLocationReducer :
        (BikeHomeViewModel.BikeHomeState, PermissionItem?) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(
            state: BikeHomeViewModel.BikeHomeState,
            value: PermissionItem?
        ): BikeHomeViewModel.BikeHomeState =
            state
                .copy(
                    containLocationPermission = value
                )
    }
}
