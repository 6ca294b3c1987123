package warmup

import co.velratix.rider.handover.warmup.WarmupViewModel
import kotlinx.coroutines.flow.combine
import app.permission.PermissionItem
import permissions.allPermissions
import permissions.DancePermissionsProvider as PermissionsProvider
import app.vehicle.VehicleStrategyHolder as LocalConnection
import app.vehicle.PeripheralDiscoveryModeFlow
import app.vehicle.StrategyStateFlow
import app.vehicle.VehicleFeaturesUseCase
import app.permissions.LockConnectionConfig as VehicleFinder

/**
 * Builds a flow of required permissions from vehicle features and the peripheral discovery mode,
 * then feeds it into the view model's state. collect casts the station repository to the
 * permissions provider, takes the features flow from its connection status and wraps the local
 * connection's strategies and connection-config flow into a discovery-mode flow.
 */
class WarmupInitCollector(private val viewModel: WarmupViewModel) {
    /**
     * Reducer that copies the state with only requiredPermissions replaced; as an object it holds
     * nothing between calls.
     */
    private object WarmupSetCollectorAction : (WarmupState, Set<PermissionItem>) -> WarmupState {
        override fun invoke(state: WarmupState, value: Set<PermissionItem>) =
            state.copy(requiredPermissions = value)
    }

    suspend fun collect() {
        val provider = viewModel.stationRepository as PermissionsProvider
        val features = (provider.connectionStatus as VehicleFeaturesUseCase).features()
        val strategies = (provider.localConnection as LocalConnection).strategies
        val discovery = PeripheralDiscoveryModeFlow(
            StrategyStateFlow((strategies.vehicleFinder as VehicleFinder).observeConnectionConfig(), strategies)
        )
        // combine emits only after both flows have emitted once, then recomputes allPermissions
        // whenever either one emits a new value.
        val combined = combine(features, discovery) { featureState, scanMode -> provider.allPermissions(featureState, scanMode) }
        viewModel.collectAndSetState(combined, WarmupSetCollectorAction)
    }
}
