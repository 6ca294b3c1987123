/*
 * Turns low-level peripheral connection states into PelleBexState values for collectors. Each
 * collect wraps the downstream collector in a VehicleConnectionCollector and passes the manager,
 * connection, retry hook and strategy along to it. The collector logs every state and then chooses
 * the state to emit. Only an authenticated connection produces a ConnectedState, and every other
 * state collapses into Searching, Connecting or Disconnected.
 */
package app.vehicle

import app.pairing.PeripheralConnection
import app.permissions.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each peripheral connection state to a PelleBexState. It emits exactly one value per
 * upstream state and never filters any out.
 */
class VehicleConnectionFlow(
    private val upstream: Flow<PeripheralConnection.ConnectionState>,
    private val manager: VehicleConnectionManager,
    private val connection: PeripheralConnection,
    private val onRetry: () -> Unit,
    private val vehicleProvider: PelleBexStrategy
) : Flow<PelleBexState> {

    /**
     * The flow is cold: each collect starts a new upstream collection with its own collector, so
     * two collectors get two independent mappings.
     */
    override suspend fun collect(collector: FlowCollector<PelleBexState>) {
        upstream.collect(
            VehicleConnectionCollector(
                collector,
                manager,
                connection,
                onRetry,
                vehicleProvider
            )
        )
    }

    class VehicleConnectionCollector(
        private val downstream: FlowCollector<PelleBexState>,
        private val manager: VehicleConnectionManager,
        private val connection: PeripheralConnection,
        private val onRetry: () -> Unit,
        private val vehicleProvider: PelleBexStrategy
    ) : FlowCollector<PeripheralConnection.ConnectionState> {
        override suspend fun emit(value: PeripheralConnection.ConnectionState) {
            // Logging happens first, so states that are emitted as nothing special still appear in
            // the verbose log.
            manager.logger.verbose("RC9 pairing state ${value.name} with manager $connection")
            when (value) {
                PeripheralConnection.ConnectionState.Init -> {
                    downstream.emit(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Searching))
                }

                // Every state between the first search and authentication maps to Connecting, and
                // so do Ready, Authenticating and Disconnecting. Consumers therefore see no
                // progress until Authenticated arrives.
                PeripheralConnection.ConnectionState.Connecting,
                PeripheralConnection.ConnectionState.Connected,
                PeripheralConnection.ConnectionState.ReadyStateBase.Ready,
                PeripheralConnection.ConnectionState.ReadyStateBase.Authenticating,
                PeripheralConnection.ConnectionState.Disconnecting,
                -> {
                    downstream.emit(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Connecting))
                }

                // Vehicle data is read from vehicleProvider for connection at the moment
                // Authenticated arrives.
                PeripheralConnection.ConnectionState.ReadyStateBase.Authenticated -> {
                    // The five flows are created again on each Authenticated. If the link drops
                    // and then authenticates again, downstream gets a new ConnectedState with
                    // fresh flows bound to the same connection, not the ones it got before.
                    downstream.emit(
                        PelleBexState.ConnectedState(
                            vehicleProvider.createReportedLockStateFlow(connection),
                            vehicleProvider.createStateSource(connection),
                            vehicleProvider.createFilteredStateFlow(connection),
                            vehicleProvider.createEmptyFlow(connection),
                            vehicleProvider.createLockStateFlow(connection),
                            vehicleProvider.supported
                        )
                    )
                }

                is PeripheralConnection.ConnectionState.Disconnected -> {
                    // Searching tells consumers that the link can come back, while Disconnected
                    // marks a failure.
                    when (value.reason) {
                        PeripheralConnection.ConnectionState.DisconnectReason.None,
                        PeripheralConnection.ConnectionState.DisconnectReason.LinkLoss,
                        -> {
                            // onRetry runs before the Searching state is emitted. A retry
                            // triggered here therefore starts while this collector is still
                            // handling the current state.
                            onRetry()
                            downstream.emit(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Searching))
                        }

                        // A Timeout shows the same Searching state as a link loss, but it does not
                        // call onRetry.
                        PeripheralConnection.ConnectionState.DisconnectReason.Timeout -> {
                            downstream.emit(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Searching))
                        }

                        // NotSupported and FailedToAuthenticate are logged as errors and reported as
                        // Disconnected, with no retry.
                        PeripheralConnection.ConnectionState.DisconnectReason.NotSupported -> {
                            manager.logger.error(IllegalStateException("Could not connect to vehicle, Not Supported"))
                            downstream.emit(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Disconnected))
                        }

                        PeripheralConnection.ConnectionState.DisconnectReason.FailedToAuthenticate -> {
                            manager.logger.error(IllegalStateException("Could not connect to vehicle, Auth Failed"))
                            downstream.emit(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Disconnected))
                        }
                    }
                }
            }
        }

    }
}
