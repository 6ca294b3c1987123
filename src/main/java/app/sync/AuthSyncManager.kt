package app.sync

import androidx.work.WorkManager
import app.auth5.AuthStateSource
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import app.log.Logger2
import app.session.CommonAuthorisationStateObservable as AuthorisationStateFlow
import featureflags2.FlagRepository

class WorkManagerPeriodicInitializer(
    authorizer: AuthorisationStateFlow,
    val workManager: WorkManager,
    configSource: FlagRepository,
    val logger: Logger2
) {
    /**
     * Constructor arguments are stored under their narrower interface types, so collectors use
     * only AuthStateSource and FeatureFlags.
     */
    val authorizer: AuthStateSource = authorizer
    val configSource: FeatureFlags = configSource

    /**
     * Schedules the periodic work and follows the auth state; does not return while it stays open.
     */
    suspend fun initialize() = PeriodicWorkCollector(this)()

    /**
     * One combined emission: the latest auth state with the latest flags map, whose values may be
     * null.
     */
    data class AuthStateAndFlags(
        val authorizationState: AuthStateSource.AuthState,
        val flags: Map<FeatureFlag, Boolean?>
    )
}
