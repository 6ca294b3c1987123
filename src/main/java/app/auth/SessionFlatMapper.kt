/*
 * Turns one AuthState into a stream of CustomerSession values and emits all of it into the
 * receiving collector. Unknown yields a single SessionLoading, and NotAuthorized first cleans up
 * the account and clears Firebase user data, then yields a single SignedOutSession. Authorized
 * combines the internal-feature flag, the lock connection config and the cached-first vehicle
 * state through SessionStateCombiner.combine. The invoke suspends until the chosen flow completes,
 * so for Authorized it keeps emitting for as long as the combined sources do.
 */
package app.auth

import app.auth5.AuthStateSource.AuthState
import app.flow.FetchPolicy
import app.permissions.LockConnectionConfig
import co.velratix.rider.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class SessionFlatMapper(private val manager: DanceSessionManager) {
    suspend operator fun FlowCollector<AuthRepository.CustomerSession>.invoke(authorized: AuthState): Unit = emitAll(
        when (authorized) {
            AuthState.Unknown -> {
                manager.logger.info("Returning unknown session state as authorization state is unknown")
                flowOf<AuthRepository.CustomerSession>(AuthRepository.CustomerSession.SessionLoading)
            }

            AuthState.NotAuthorized -> {
                // Cleanup and the Firebase clearing run while the branch is chosen, before the
                // SignedOutSession value is emitted.
                manager.cleanUpAccountUseCase.cleanUp()
                // Clears the Firebase user id and every known user property
                val firebaseAnalytics = manager.firebaseAnalytics
                firebaseAnalytics.setUserId(null)
                for (property in FirebaseUserProperties.values()) {
                    firebaseAnalytics.setUserProperty(property.key, null)
                }
                manager.logger.info("Returning not authorized session state as authorization state is not authorized")
                flowOf<AuthRepository.CustomerSession>(AuthRepository.CustomerSession.SignedOutSession)
            }

            AuthState.Authorized -> {
                // A cold flow, so internalFeatureAccess is read each time combine collects it and
                // emits exactly one Boolean.
                val authenticatedUserStatus: Flow<Boolean> = flow { SessionUserFlow(manager).collectUser(this) }
                val stage: Flow<LockConnectionConfig.ConnectionConfig> = manager.lockConnectionConfig.observeConnectionConfig()
                val observeVehicleState =
                    manager.coreStateSource.observeVehicleState(
                        "InitSession",
                        FetchPolicy.CacheFirst,
                    )
                // combine emits nothing until all three sources have produced a value, then
                // recomputes the session whenever any of them emits again.
                combine(authenticatedUserStatus, stage, observeVehicleState, SessionStateCombiner(manager)::combine)
            }
        },
    )
}
