/*
 * Builds one CustomerSession from the latest feature flag, lock connection config and core state
 * response. A failed core state response is treated as a lost session: it logs, tracks a
 * SignedOutEvent, signs out, clears the Firebase user id and every known user property, then
 * returns SignedOutSession. A response with data records the connection type, account id, feature
 * flag and area in Firebase, sets the Crashlytics user id, and returns AuthorizedSession. Each
 * call therefore writes analytics state as a side effect, once per combined emission.
 */
package app.auth

import app.flow.ApiResponse
import app.graphql2.CoreStateQuery
import app.permissions.LockConnectionConfig
import app.analytics.events.SignedOutEvent
import co.velratix.rider.AuthRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SessionStateCombiner(private val manager: DanceSessionManager) {
    suspend fun combine(
        authenticatedUser: Boolean,
        stage: LockConnectionConfig.ConnectionConfig,
        coreState: ApiResponse<CoreStateQuery.Data>,
    ): AuthRepository.CustomerSession =
        when (coreState) {
            is app.flow.ApiResponse.ErrorResponse -> {
                // The error is logged as an exception and the full response text goes to the info
                // log, so both are recorded before anything is cleared.
                manager.logger.error(
                    IllegalStateException("Could not read core state for authenticated user"),
                )
                manager.logger.info(
                    "Returning not authorized session state as we could not fetch the core state. Got response $coreState",
                )
                // The event is tracked before signOut runs and before the Firebase user id is
                // cleared.
                manager.analyticsTracker.track(SignedOutEvent())

                manager.signOut()
                // Clears the Firebase user id and every known user property
                val firebaseAnalytics = manager.firebaseAnalytics
                firebaseAnalytics.setUserId(null)
                for (property in FirebaseUserProperties.values()) {
                    firebaseAnalytics.setUserProperty(property.key, null)
                }
                AuthRepository.CustomerSession.SignedOutSession
            }

            is app.flow.ApiResponse.ApiResponseWithData -> {
                // The property mirrors the connection config, for example an HmiConfig writes
                // "HMI" and NoneConfig writes "none".
                manager.firebaseAnalytics.setUserProperty(
                    "vehicle_connection_type",
                    when (stage) {
                        LockConnectionConfig.ConnectionConfig.NoneConfig -> "none"
                        is LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig -> "HMI"
                        is LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig -> "ILockIt"
                    },
                )
                // The display stage is derived from both the core state and the connection config,
                // and is what the returned session carries.
                val displayStage = manager.toCustomerStage(coreState, stage)
                manager.logger.info("Returning authorized session state with stage $displayStage")
                val coreData = coreState.data
                manager.firebaseAnalytics.setUserId(coreData.account.id)
                FirebaseCrashlytics.getInstance().setUserId(coreData.account.id)
                // The Boolean is stored as text, so the property reads "true" or "false".
                manager.firebaseAnalytics.setUserProperty(
                    FirebaseUserProperties.InternalFeatureAccess.key,
                    authenticatedUser.toString(),
                )
                manager.firebaseAnalytics.setUserProperty(
                    FirebaseUserProperties.DanceArea.key,
                    coreData.account.danceArea.rawValue,
                )
                // The session carries the same account id just sent to Firebase and Crashlytics,
                // plus the feature flag and display stage.
                AuthRepository.CustomerSession.AuthorizedSession(coreState.data.account.id, authenticatedUser, displayStage)
            }
        }
}
