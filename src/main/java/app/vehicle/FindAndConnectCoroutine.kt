/*
 * Builds the stream of finder events for one scan request. If the permissions provider supplies a
 * vehicle, it reports that vehicle as Connected. Otherwise it follows Bluetooth state, scans for
 * the request's identifier, turns each scan state into a state update, and connects when the
 * device is found. Every stage uses flatMapLatest, so a new upstream value cancels the scan or
 * connection started for the previous one. Leaving a connection's flow always cancels its connect
 * job and disconnects.
 */
package app.vehicle

import app.auth.AuthStatus.AuthState
import app.connectivity.VehicleFinder
import app.coroutines.flatMapLatestWhen
import app.flags2.FeatureFlag
import co.velratix.rider.bluetooth.ScanSession
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
internal class FindAndConnectCoroutine(
    private val finder: VehicleConnectionManager,
    private val request: ScanRequest<Any>,
    private val onComplete: () -> Unit,
) {

    /**
     * Only the first element of each provider list is used; an empty list counts the same as a
     * null vehicle.
     */
    suspend operator fun invoke(authState: AuthState): Flow<FinderEvent> =
        finder.permissionsProvider()
            .map { it.firstOrNull() }
            .flatMapLatest { vehicle ->
                if (vehicle != null) {
                    // A known vehicle skips scanning entirely. If the provider later yields no
                    // vehicle, this branch is cancelled and the Bluetooth branch starts.
                    flowOf(FinderEvent.StateUpdate(VehicleFinder.State.Connected(vehicle)))
                } else {
                    finder.bluetoothStatesObservable().flatMapLatestWhen(
                        { it },
                        { FinderEvent.StateUpdate(VehicleFinder.State.BluetoothDisabled) },
                    ) {
                        finder.logger.log("About to scan for " + request.identifier())
                        val scanFilter = request.scanFilter()
                        // A new scan starts each time the Bluetooth branch is re-entered; the
                        // states are followed for the request's identifier.
                        finder.scanner.scan(scanFilter)
                            .states(request.identifier())
                            .flatMapLatest { scanState ->
                                finder.logger.log("Received scan state " + scanState.label)
                                // Starting and Scanning both map to Searching, so collectors
                                // cannot tell them apart.
                                when (scanState) {
                                    ScanSession.State.Starting ->
                                        flowOf(FinderEvent.StateUpdate(VehicleFinder.State.Searching))
                                    ScanSession.State.Scanning ->
                                        flowOf(FinderEvent.StateUpdate(VehicleFinder.State.Searching))
                                    ScanSession.State.Failed ->
                                        flowOf(FinderEvent.StateUpdate(VehicleFinder.State.ScanFailed))
                                    ScanSession.State.LocationDisabled ->
                                        flowOf(FinderEvent.StateUpdate(VehicleFinder.State.LocationDisabled))
                                    is ScanSession.State.NotFound ->
                                        flowOf(
                                            FinderEvent.StateUpdate(
                                                VehicleFinder.State.VehicleNotFound(request.identifier())
                                            )
                                        )
                                    is ScanSession.State.Found ->
                                        finder.featureFlags.isEnabled(FeatureFlag.VerbosePelleBex)
                                            .filterNotNull()
                                            .flatMapLatest { verbose ->
                                                val device = scanState.device
                                                // Each flag value gets a fresh connection object,
                                                // built with that value.
                                                val connection = request.createConnection(verbose)
                                                // Shared between the start and completion handlers below
                                                var connectionJob: Job? = null
                                                finder.logger.log("Found peripheral $device, trying to connect with $connection")
                                                // onStart runs before ConnectionStateFlow is
                                                // collected, so the connect job always exists before
                                                // any state is read.
                                                ConnectionStateFlow(connection.state, finder, connection, onComplete, request)
                                                    .onStart {
                                                        connectionJob = finder.connect(connection, device, request)
                                                    }
                                                    .onCompletion {
                                                        connectionJob?.cancel()
                                                        finder.disconnect(connection)
                                                    }
                                            }
                                }
                            }
                    }
                }
            }
}
