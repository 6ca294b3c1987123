/*
 * Registers background WorkManager jobs and keeps the sign-in-bound ones in step with the auth
 * state. The daily configuration job is enqueued and the old lock-connect job is cancelled at
 * once. A combined stream of auth state and every feature flag is then collected, enqueuing
 * token-refresh and member-sync work when authorized and cancelling it when not. The final collect
 * suspends the caller for as long as that stream stays open. Unique names with KEEP mean a
 * repeated enqueue leaves already scheduled work and its timing unchanged.
 */
package app.sync

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import app.auth5.AuthStateSource
import app.flags2.FeatureFlag
import app.sync.WorkManagerPeriodicInitializer.AuthStateAndFlags
import co.velratix.rider.tasks.MemberApiSyncWorker
import co.velratix.rider.tasks.MobileConfigurationWorker
import co.velratix.rider.tasks.RefreshTokenWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PeriodicWorkCollector(private val manager: WorkManagerPeriodicInitializer) {
    suspend operator fun invoke() {

        // Daily mobile configuration refresh, only while connected
        manager.workManager.enqueueUniquePeriodicWork(
            "mobile-configuration-work",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(MobileConfigurationWorker::class.java, 1, TimeUnit.DAYS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        )

        // Ensure Background Lock Connect is not enqueued work
        manager.workManager.cancelUniqueWork("bg-lock-connect-work")

        // Combining the per-flag flows emits only after every flag flow has produced a value, then
        // once per change, each time as a full map keyed by FeatureFlag.
        addWorkManagers(
            combine(FeatureFlag.entries.map { flag ->
                manager.configSource.flowOf(flag).map { flag to it as Boolean? }
            }) { it.toMap() }
        )
    }

    /**
     * distinctUntilChanged compares the data class, so only a changed auth state or flag map
     * reaches the branch below; a flag change re-runs the current branch, where KEEP leaves
     * existing work as it is.
     */
    private suspend fun addWorkManagers(flagFlow: Flow<Map<FeatureFlag, Boolean?>>) {
        (
            combine(
                manager.authorizer.getState(),
                flagFlow
            ) { authorization, flags ->
                AuthStateAndFlags(
                    authorizationState = authorization,
                    flags = flags
                )
            }
        ).distinctUntilChanged().collect {
            when (it.authorizationState) {
                // Nothing is scheduled or cancelled until the state is known
                AuthStateSource.AuthState.Unknown -> Unit
                // Both jobs repeat daily and need a network; token refresh first waits a day,
                // member sync only an hour.
                AuthStateSource.AuthState.Authorized -> {
                    manager.workManager.enqueueUniquePeriodicWork(
                        "refresh-token-work",
                        ExistingPeriodicWorkPolicy.KEEP,
                        PeriodicWorkRequest.Builder(RefreshTokenWorker::class.java, 1, TimeUnit.DAYS)
                            .setConstraints(
                                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                            )
                            .setInitialDelay(1, TimeUnit.DAYS)
                            .build()
                    )
                    manager.workManager.enqueueUniquePeriodicWork(
                        "member-api-sync-work",
                        ExistingPeriodicWorkPolicy.KEEP,
                        PeriodicWorkRequest.Builder(MemberApiSyncWorker::class.java, 1, TimeUnit.DAYS)
                            .setConstraints(
                                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                            )
                            .setInitialDelay(1, TimeUnit.HOURS)
                            .build()
                    )
                }
                // Cancelling by the same unique names used above removes both sign-in jobs when
                // the user is not authorized.
                AuthStateSource.AuthState.NotAuthorized -> {
                    manager.workManager.cancelUniqueWork("refresh-token-work")
                    manager.workManager.cancelUniqueWork("member-api-sync-work")
                }
            }
        }
    }
}
