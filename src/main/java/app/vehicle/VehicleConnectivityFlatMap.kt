/*
 * Turns an auth state into connectivity results. Unknown and NotAuthorized emit NoneConfig once.
 * Authorized follows the vehicle-state responses from deletionSource and maps each one through
 * ConnectivityStateFlatMap.
 */
package app.vehicle

import app.auth.AuthStatus.AuthState
import app.permissions.ConnectionConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal class VehicleConnectivityFlatMap(
    private val useCase: GetVehicleConnectivityUseCase
) {

    suspend fun run(collector: FlowCollector<Any>, it: AuthState) {
        val emitter: suspend (Flow<Any>) -> Unit = { source ->
            collector.emitAll(source)
        }
        when (it) {
            AuthState.Unknown, AuthState.NotAuthorized -> {
                collector.emit(ConnectionConfig.Result.NoneConfig)
            }
            AuthState.Authorized -> {
                // A newer status response cancels the mapping still running for the previous one.
                val statusQueryResponseFlow = useCase.deletionSource.fetchVehicleState()
                val connectivityStateFlow = statusQueryResponseFlow
                    .transformLatest { response ->
                        ConnectivityStateFlatMap(useCase).run(this, response)
                    }
                    .distinctUntilChanged()
                // run stays suspended for as long as the status-driven flow is active.
                emitter(connectivityStateFlow)
            }
        }
    }
}
