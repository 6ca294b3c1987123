package co.velratix.rider.auth

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.tasks.RefreshTokenWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Job 12: once the rider has signed in, every member API request carries the session's token (the Cognito
 * interceptor), and the daily token refresh is scheduled; the worker the program's factory builds runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TokenFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun signedInRequestsCarryTheTokenAndTheDailyRefreshRuns() {
        driver.start()
        val activity = driver.launch()
        val signedOut = driver.server.authorizations.size
        driver.signIn()
        val token = driver.server.signIn.accessTokens.keys.single()
        // The Rides tab asks the member API again.
        val home = driver.server.authorizations.size
        driver.click(activity.getString(R.string.rides_title))
        driver.idle(1000)
        assertTrue(driver.server.authorizations.size > home)
        assertEquals(listOf(token), driver.server.authorizations.drop(signedOut).distinct())

        // The signed-in session scheduled the daily refresh: a day after sign-in, then daily, when online.
        val refresh = WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork("refresh-token-work").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, refresh.state)
        assertEquals(TimeUnit.DAYS.toMillis(1), refresh.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, refresh.constraints.requiredNetworkType)

        // WorkManager builds the worker with the program's factory. Only Auth0 sessions are refreshed by it: the Cognito
        // member has no Auth0 credentials, which is a success (Amplify renews a Cognito session when it hands it out).
        val factory = driver.app.workManagerConfiguration.workerFactory
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            refresh.id, Data.EMPTY, refresh.tags, WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorkerWithDefaultFallback(driver.app, RefreshTokenWorker::class.java.name, params)!!
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as RefreshTokenWorker).doWork() })
        assertEquals(token, driver.server.signIn.accessTokens.keys.single())
    }
}
