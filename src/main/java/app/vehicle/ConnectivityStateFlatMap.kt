/*
 * Turns one status-query response into connectivity results. A successful response whose member
 * state is subscription, cancellation or handover switches to the vehicle-config query, and
 * VehicleStatusFlatMap turns each of its responses into results. Any other member state, and any
 * response that is not a success, emits NoneConfig once.
 */
package app.vehicle

import app.api.CustomerState
import app.permissions.ConnectionConfig
import app.flow.ApiResponse
import app.flow.toResponseFlow
import app.graphql2.StatusQuery
import app.repository.VehicleConfigQuery
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal class ConnectivityStateFlatMap(
    private val useCase: GetVehicleConnectivityUseCase
) {
    suspend fun run(collector: FlowCollector<Any>, it: ApiResponse<StatusQuery.Data>) {
        val emitter: suspend (Flow<Any>) -> Unit = { source ->
            collector.emitAll(source)
        }
        when (it) {
            is ApiResponse.Success -> when (it.data().memberStatus.state) {
                CustomerState.SUBSCRIPTION, CustomerState.CANCELLATION, CustomerState.HANDOVER -> {
                    // transformLatest cancels the VehicleStatusFlatMap work for an older config
                    // response as soon as a newer one arrives.
                    val vehicleFlow = VehicleConfigQuery.create(useCase.apolloClient).toResponseFlow()
                        .transformLatest { response ->
                            VehicleStatusFlatMap(useCase).run(this, response)
                        }
                    // emitAll keeps run suspended until the vehicle-config flow completes, so this
                    // status response stays active until then.
                    emitter(vehicleFlow)
                }
                else -> collector.emit(ConnectionConfig.Result.NoneConfig)
            }
            else -> collector.emit(ConnectionConfig.Result.NoneConfig)
        }
    }
}
