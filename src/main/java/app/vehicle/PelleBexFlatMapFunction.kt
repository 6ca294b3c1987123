/*
 * Maps an optional peripheral connection to a flow of vehicle states. A null connection yields a
 * single not-connected state for missing vehicle connection data; otherwise the states come from
 * retryWhen over the session store's state.
 */
package app.vehicle

import app.pairing.PeripheralConnection
import app.permissions.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PelleBexFlatMapFunction(private val manager: VehicleConnectionManager) {
    /**
     * Emits the states produced for the given connection, or a missing-connection-data state
     * when there is no connection.
     */
    suspend fun FlowCollector<PelleBexState>.invoke(value: PeripheralConnection<*>?) =
        emitAll((value?.let { source ->
            val trigger = ChannelTrigger(manager)
            // The trigger built above lets the finder send Unit on the manager's pairing events
            // channel.
            retryWhen(
                source = manager.sessionStore.state,
                authorizationPredicate = IsAuthorizedPredicate(),
                connectivityStateMapper = ToConnectivityStateMapper,
                finder = FindAndConnectCoroutine(manager, source, trigger),
            )
        } ?: kotlinx.coroutines.flow.flowOf<PelleBexState>(
            PelleBexState.NotConnectedState(ConnectionState.NotConnected.MissingVehicleConnectionData)
        )))
}
