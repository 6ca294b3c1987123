/*
 * Runs the app's WorkManager workers directly, without scheduling them, against a StubServer: the
 * mobile configuration refresh, the token refresh and the member API sync. Each worker is built by
 * hand with WorkerParameters whose executor runs tasks on the calling thread, and its doWork is
 * called inside runBlocking. The configuration worker reaches the server through an interceptor
 * that rewrites each request's scheme, host and port. The values it writes to ConfigurationStorage
 * are the ones the token refresh test then builds its Auth0 client from. Firebase is initialized
 * on demand because Robolectric runs no manifest providers.
 */
package co.velratix.rider.tasks

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.apollo.usecase.OkHttpRefreshMobileConfigurationUseCase
import app.auth.ContextHolder
import app.auth.config.Auth0AudienceProvider
import app.auth2.AuthZeroFactory
import app.auth2.AuthZeroRefreshTokenWithinTtl
import app.config.AppConfigKey
import app.coroutines.AuthZeroAuthClient
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.apollo.usecase.CoreStateUseCase
import app.auth5.AuthStateSource
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.feedback.feedbackDataStore
import co.velratix.rider.more.StubMemberApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = CrashReportFiles()
    private val server = StubServer(0)
    /**
     * One storage per test instance, shared by the configuration worker, the Auth0 factory and the
     * assertions that read values back.
     */
    private val storage = ConfigurationStorage(context, logger)

    @After
    fun stop() = server.close()

    private fun params(): WorkerParameters {
        // Runs each task at once on the caller's thread, so work handed to this executor finishes
        // synchronously.
        val direct = Executor { it.run() }
        // Random id, empty input data, no tags, zero run attempts and generation zero; the
        // progress and foreground updaters throw, so a worker that reports progress or asks to run
        // in the foreground fails the test.
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
    }

    // Robolectric runs no manifest providers, so FirebaseInitProvider's work is done here.
    private fun analytics(): FirebaseAnalytics {
        // initializeApp runs only when no FirebaseApp exists yet, so building a second worker in
        // the same test does not initialize Firebase twice.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        return FirebaseAnalytics.getInstance(context)
    }

    /** The configuration host is pointed at the stub server, as a setting would point it here. */
    private fun configurationWorker(): MobileConfigurationWorker {
        val base = server.baseUrl().toHttpUrl()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(base.host).port(base.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val useCase = OkHttpRefreshMobileConfigurationUseCase(client, storage, logger, Dispatchers.IO)
        return MobileConfigurationWorker(context, params(), useCase, logger, analytics())
    }

    @Test
    fun mobileConfigurationWorkStoresTheServedConfiguration() = runBlocking {
        // The run must return success and leave the served values in storage: the member API URL
        // equals the server's own graphql URL, and the Auth0 domain equals the one it serves.
        assertEquals(Result.success(), configurationWorker().doWork())
        assertEquals(server.graphqlUrl(), storage.readValue(AppConfigKey.MEMBER_API_URL))
        assertEquals("auth0.stub", storage.readValue(AppConfigKey.AUTH0_DOMAIN))
    }

    @Test
    fun mobileConfigurationWorkFailsWithoutTheServerAndKeepsTheStoredValues() = runBlocking {
        // Read before the server closes, so the comparison covers whatever value storage held
        // before the failed run.
        val stored = storage.readValue(AppConfigKey.MEMBER_API_URL)
        server.close()
        // With the server closed the download fails, and the worker must report failure, not
        // retry.
        assertEquals(Result.failure(), configurationWorker().doWork())
        assertEquals(stored, storage.readValue(AppConfigKey.MEMBER_API_URL))
    }

    @Test
    fun refreshTokenWorkSucceedsWhenNobodyIsSignedIn() = runBlocking {
        // The Auth0 client is built from the configuration that the daily refresh stored.
        configurationWorker().doWork()
        // The factory takes its audience from the same storage that the refresh above filled, and
        // its Auth0 client from the application.
        val factory = AuthZeroFactory(
            Auth0AudienceProvider(storage), AuthZeroAuthClient(context as Application), { ContextHolder(context) }
        )
        val worker = RefreshTokenWorker(context, params(), AuthZeroRefreshTokenWithinTtl(factory, logger), logger, analytics())
        // Nobody has signed in on this fresh application, and the token refresh must still end in
        // success.
        assertEquals(Result.success(), worker.doWork())
    }

    /** Job 73: the daily sync fetches the core state; the delivery it finds finished (seed) now waits for feedback. */
    @Test
    fun memberSyncWorkFetchesTheCoreStateAndStoresTheDeliveryFeedbackTask() = runBlocking {
        val api = StubMemberApi(server)
        // The key is the delivery's id with a delivery: prefix, matching the entry the sync is
        // expected to set.
        val deliveryTask = booleanPreferencesKey("delivery:delivery-1")
        context.feedbackDataStore.edit { it[deliveryTask] = false } // underway at the previous sync
        // This auth source always reports Authorized, and the same object is given to both the use
        // case and the worker.
        val authorized = object : AuthStateSource {
            override fun getState() = flowOf(AuthStateSource.AuthState.Authorized)
        }
        val coreState = CoreStateUseCase(api.lazyClient, logger, DeliveryFeedbackMapper(context), RepairStatusStore(context), authorized, StubMemberApi.proxy())
        assertEquals(Result.success(), MemberApiSyncWorker(context, params(), authorized, coreState, logger).doWork())
        // true after the sync means the finished delivery now waits for feedback; a missing key
        // would read as null and also fail the check.
        assertEquals(true, context.feedbackDataStore.data.first()[deliveryTask])
    }
}
