package app.vehicle

import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.Context
import app.log.Logger2
import app.permissions.ConnectionState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Keeps the connection to the member's vehicle: the configured strategy says how to talk to it,
 * the companion-device association names the device, and the peripheral's connection states
 * become [PelleBexState]s. A pairing event (or a retry) connects again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VehicleConnectionManager(
    private val context: Context,
    private val strategies: PelleBexStrategies,
    val logger: Logger2,
) {
    /** Signals a new pairing, so the connection is tried again with the newest association. */
    val pairingEvents = Channel<Unit>(Channel.CONFLATED)

    val pelleBexStates: Flow<PelleBexState> =
        StrategyStateFlow(strategies.vehicleFinder.observeConnectionConfig(), strategies)
            .combine(pairingEvents.receiveAsFlow().onStart { emit(Unit) }) { strategy, _ -> strategy }
            .flatMapLatest { strategy ->
                val address = associatedAddress()
                when {
                    strategy == null -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.MissingVehicleConnectionData))
                    address == null -> flowOf(PelleBexState.NotConnectedState(ConnectionState.NotConnected.WaitingToPair(strategy.scanFilter)))
                    else -> connect(strategy, address)
                }
            }

    private fun associatedAddress(): String? =
        context.getSystemService(CompanionDeviceManager::class.java)?.associations?.lastOrNull()

    private fun connect(strategy: PelleBexStrategy, address: String): Flow<PelleBexState> {
        val connection = strategy.createLockPeripheral(false)
        val device = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(address)
        logger.verbose("Connecting to $address with $connection")
        return VehicleConnectionFlow(connection.connectionStateFlow, this, connection, { pairingEvents.trySend(Unit) }, strategy)
            .onStart { connection.connect(device).retry(3, 100).enqueue() }
            .onCompletion { connection.disconnect().enqueue() }
    }
}
