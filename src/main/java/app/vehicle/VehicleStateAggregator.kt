package app.vehicle

import app.analytics3.VehicleHolder
import app.api.CustomerState
import app.apollo.usecase.ApolloStatusUseCase
import app.auth5.AuthStateSource
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.permissions.LockConnectionConfig
import featureflags2.FlagRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * The connection config of the member's vehicle: none while signed out or without a vehicle in
 * hand (only handover, subscription and cancellation have one), else the vehicle's HMI or iLockIt
 * config, re-read as the auth state, the member status or the vehicle changes.
 */
class VehicleStateAggregator(
    private val vehicleHolder: VehicleHolder,
    private val authStateSource: AuthStateSource,
    private val statusSource: ApolloStatusUseCase,
    val flags: FlagRepository,
) : LockConnectionConfig {
    override fun observeConnectionConfig(): Flow<LockConnectionConfig.ConnectionConfig> =
        authStateSource.getState().transformLatest { authState ->
            if (authState != AuthStateSource.AuthState.Authorized) {
                emit(LockConnectionConfig.ConnectionConfig.NoneConfig)
            } else {
                emitAll(statusSource.fetchStatus().transformLatest { status ->
                    val state = (status as? ApiResponse.ApiResponseWithData)?.data?.memberStatus?.state
                    if (state != CustomerState.HANDOVER && state != CustomerState.SUBSCRIPTION && state != CustomerState.CANCELLATION) {
                        emit(LockConnectionConfig.ConnectionConfig.NoneConfig)
                    } else {
                        emitAll(vehicleHolder.observeVehicle(FetchPolicy.CacheFirst).transformLatest {
                            AvailableConnectivityFlatMap(this@VehicleStateAggregator)(this, it)
                        })
                    }
                })
            }
        }.distinctUntilChanged()
}
