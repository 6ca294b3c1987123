package app.vehicle

import android.bluetooth.BluetoothDevice
import app.log.Logger2
import app.pairing.PairingScanner.PairingState
import app.pairing.ReceiverContext
import app.pairing.ScannerProviderInterface
import app.permissions.ConnectionState
import co.velratix.rider.bluetooth.observeBluetoothState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformWhile

/**
 * Keeps the connection to the member's vehicle: the configured strategy says how to talk to it,
 * the scanner of its discovery mode finds the device (companion-device association, or a scan
 * whose results arrive by PendingIntent), and the peripheral's connection states become
 * [PelleBexState]s. A pairing event (or a retry) looks for the vehicle again. While Bluetooth is off it reports
 * [ConnectionState.NotConnected.NoBluetooth] and does not scan.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VehicleConnectionManager(
    private val strategies: PelleBexStrategies,
    val logger: Logger2,
    private val receiverContext: ReceiverContext,
    private val scanners: ScannerProviderInterface,
) {
    /** Signals a new pairing, so the connection is tried again with the newest association. */
    val pairingEvents = Channel<Unit>(Channel.CONFLATED)

    val pelleBexStates: Flow<PelleBexState> =
        StrategyStateFlow(strategies.vehicleFinder.observeConnectionConfig(), strategies)
            .combine(pairingEvents.receiveAsFlow().onStart { emit(Unit) }) { strategy, _ -> strategy }
            .combine(callbackFlow { observeBluetoothState(receiverContext) }.distinctUntilChanged()) { strategy, on -> strategy to on }
            .flatMapLatest { (strategy, bluetoothOn) ->
                when {
                    !bluetoothOn -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.NoBluetooth))
                    strategy == null -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.MissingVehicleConnectionData))
                    // The scan ends once the vehicle is found; its connection then runs on.
                    else -> scanners.createScanner(strategy.getLockKey()).scanForDevices(strategy.scanFilter)
                        .transformWhile { emit(it); it !is PairingState.Succeeded }
                        .flatMapLatest { found(strategy, it) }
                }
            }

    private fun found(strategy: PelleBexStrategy, state: PairingState): Flow<PelleBexState> = when (state) {
        is PairingState.Succeeded -> connect(strategy, state.bluetoothDevice)
        is PairingState.WaitingToPair -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.WaitingToPair(state.scanFilter)))
        PairingState.PairingSearching -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Searching))
        PairingState.PairingRetrying -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Retrying))
        PairingState.BluetoothNotSupported -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.NoBluetooth))
        PairingState.PairingFailed -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.Disconnected))
    }

    private fun connect(strategy: PelleBexStrategy, device: BluetoothDevice): Flow<PelleBexState> {
        val connection = strategy.createLockPeripheral(false)
        logger.verbose("Connecting to ${device.address} with $connection")
        return VehicleConnectionFlow(connection.connectionStateFlow, this, connection, { pairingEvents.trySend(Unit) }, strategy)
            .onStart { connection.connect(device).retry(3, 100).enqueue() }
            .onCompletion { connection.disconnect().enqueue() }
    }
}
