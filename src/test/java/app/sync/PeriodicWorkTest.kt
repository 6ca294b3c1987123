/*
 * Checks that WorkManagerPeriodicInitializer schedules unique work by sign-in state. Configuration
 * work is enqueued at start and a queued lock-connection job is cancelled. Member sync and token
 * refresh are enqueued when the member signs in and cancelled on sign-out. The test wires a
 * Cognito observable and an Auth0 credentials wrapper into the combined authorisation observable.
 * It adds a flag repository whose boolean source always answers false, plus a freshly initialised
 * WorkManager. Then it drives sign-in state by emitting into the Cognito flow while initialize
 * runs on another coroutine, and polls each unique work's state until it matches.
 */
package app.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import co.velratix.rider.tasks.BackgroundLockConnectionWorker
import java.util.concurrent.TimeUnit
import androidx.work.impl.WorkManagerImpl
import app.auth.ContextHolder
import app.auth.config.Auth0AudienceProvider
import app.auth2.AuthZeroFactory
import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoAuthorisationStateObservable
import app.auth5.AuthStateSource.AuthState
import app.analytics3.SuspendingBooleanSource
import app.coroutines.AuthZeroAuthClient
import app.session.CommonAuthorisationStateObservable
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import com.amplifyframework.core.Amplify
import com.amplifyframework.kotlin.auth.Auth
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeriodicWorkTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = CrashReportFiles()

    /**
     * Clearing the delegate first lets initialize install this configuration even when a
     * WorkManager was already set up in the process.
     */
    private fun workManager(): WorkManager {
        // One single-thread executor runs both the work and WorkManager's internal tasks, so they
        // run one at a time off the test thread.
        val direct = Executors.newSingleThreadExecutor()
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build())
        return WorkManager.getInstance(context)
    }

    /**
     * Gives null when no work, or more than one, is queued under the name, so awaiting null waits
     * until none is left.
     */
    private fun WorkManager.state(name: String) = getWorkInfosForUniqueWork(name).get().singleOrNull()?.state

    /**
     * Polls every 20 ms. After 10 s withTimeout throws, so a state never reached fails the test
     * instead of hanging.
     */
    private suspend fun WorkManager.await(name: String, state: WorkInfo.State?) =
        withTimeout(10_000) { while (state(name) != state) delay(20) }

    @Test
    fun memberSyncAndTokenRefreshFollowTheSignIn() = runBlocking {
        // Firebase's default app is created only when none exists, since creating it a second time
        // throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val cognito = CognitoAuthorisationStateObservable(Auth(Amplify.Auth), logger)
        val factory = AuthZeroFactory(
            Auth0AudienceProvider(ConfigurationStorage(context, logger)), AuthZeroAuthClient(context as android.app.Application), { ContextHolder(context) }
        )
        val credentials = CredentialsManagerWrapper(CredentialsManagerWrapper.AuthZeroCredentialsManagerWrapperParams(factory, Dispatchers.IO))
        val flags = FlagRepository(InternalFeatureFlagProvider(context), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        val workManager = workManager()
        val initializer = WorkManagerPeriodicInitializer(CommonAuthorisationStateObservable(cognito, credentials), workManager, flags, logger)
        // Job 75: lock-connection work (only ever cancelled) left queued by an earlier install is cancelled at start.
        workManager.enqueueUniqueWork("bg-lock-connect-work", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(BackgroundLockConnectionWorker::class.java).setInitialDelay(1, TimeUnit.DAYS).build()).result.get()
        // The lock-connection request above is blocked on with result.get(), so it is queued
        // before initialize starts. Running initialize on Default leaves the runBlocking thread
        // free to poll and emit. The job is cancelled at the end.
        val job = launch(Dispatchers.Default) { initializer.initialize() }

        workManager.await("mobile-configuration-work", WorkInfo.State.ENQUEUED)
        workManager.await("bg-lock-connect-work", WorkInfo.State.CANCELLED)
        // Signing in is simulated by emitting Authorized from the Cognito source.
        cognito.authorisationState.tryEmit(AuthState.Authorized)
        workManager.await("member-api-sync-work", WorkInfo.State.ENQUEUED)
        // Token refresh is read once, without waiting, after member sync is seen enqueued.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.state("refresh-token-work"))

        // Signing out cancels both member sync and token refresh.
        cognito.authorisationState.tryEmit(AuthState.NotAuthorized)
        workManager.await("member-api-sync-work", WorkInfo.State.CANCELLED)
        assertEquals(WorkInfo.State.CANCELLED, workManager.state("refresh-token-work"))
        job.cancel()
    }
}
