/*
 * Submits thumbs-down feedback through ConciergeFeedbackViewModel, which is assembled from the
 * repair, delivery and station use cases. It then checks both the record the stub server stored
 * and the local flow of tasks or stations still awaiting feedback. All use cases share one
 * LazyApolloClient built in the field initializer. The configuration storage is first given the
 * server's GraphQL URL, and only then is the client wired with a pass-through interceptor, the
 * Cognito interceptor over a no-op Amplify Auth, the header interceptors and the IO, Default and
 * Main dispatchers. submitAndWait pumps the Robolectric main looper until the model reports Done.
 */
package data

import apollo.LazyApolloClient
import app.auth.config.AuthSettingsProvider
import app.auth3.CognitoAuthInterceptor
import app.auth3.NotAuthorizedHandler
import app.auth5.AuthProvider
import app.auth5.AuthProviderSource
import app.config.MobileConfiguration
import app.feedback.AppContextHolder
import app.feedback.FeedbackStorageBase
import app.feedback.FilteredIdFlow
import app.feedback.markPendingFeedback
import app.feedback.PendingFeedbackFlow
import app.feedback.RepairStatusStore
import app.feedback.TasksWaitingFeedbackFlow
import app.feedback.dropOffStationFeedbackDataStore
import app.feedback.feedbackDataStore
import app.flow.AppCoroutineDispatchers
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.log.Logger2
import app.notifications.Environment2
import app.requestheaders.HeaderEncoder
import app.ui.state.ConfigurationStorage
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import feedback.SendBadDeliveryFeedbackCoroutine
import feedback.SendBadDropOffStationFeedbackCoroutine
import feedback2.FeedbackAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubs.server.StubServer
import java.lang.reflect.Proxy

/** Ratings sent from the feedback sheet reach the stand-in member API, and the rated task no longer waits. */
@RunWith(RobolectricTestRunner::class)
class FeedbackUseCasesTest {
    private val server = StubServer(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A dynamic proxy whose handler returns null for every call; that suits methods returning Unit
     * or objects, while a method with a primitive return type would throw NullPointerException on
     * unboxing.
     */
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
    /**
     * updateFromApi completes inside runBlocking before anything else is built, so the settings
     * already hold the server's URL when AuthSettingsProvider and the client are created over
     * them.
     */
    private val client = ConfigurationStorage(app, logger).let { settings ->
        runBlocking { settings.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl())) }
        val auth = Auth(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthCategoryBehavior::class.java)) { _, _, _ -> null } as AuthCategoryBehavior)
        // The not-authorized handler's signOut does nothing, and the provider source always
        // answers AUTH0.
        val cognito = CognitoAuthInterceptor(logger, auth, object : NotAuthorizedHandler {
            override suspend fun signOut() {}
        }, object : AuthProviderSource {
            override suspend fun resolveAuthProvider() = AuthProvider.AUTH0
        })
        LazyApolloClient(
            object : HttpInterceptor {
                override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) = chain.proceed(request)
            }, cognito, LocaleHeaderInterceptor(),
            ApplicationHeaderInterceptor(HeaderEncoder(app)), OkHttpClient(), app, logger, AuthSettingsProvider(settings),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
        ) { Environment2.Production }
    }

    @After
    fun close() = server.close()

    /** Built as the app's view-model component builds it: repair, delivery, then station feedback. */
    private fun model(deliveries: FeedbackStorageBase<*>) = ConciergeFeedbackViewModel(
        RepairFeedbackUseCaseImpl(client, deliveries, logger),
        DeliveryFeedbackUseCaseImpl(client, deliveries, logger),
        DropOffStationFeedbackUseCaseImpl(client, AppContextHolder(app), logger),
    )

    /**
     * action receives the view model and returns the suspend block to submit. Polling allows 500
     * rounds of idling the looper and then sleeping 10 ms, so roughly five seconds plus idling
     * time pass before the test fails.
     */
    private fun ConciergeFeedbackViewModel.submitAndWait(action: (ConciergeFeedbackViewModel) -> suspend () -> Unit) {
        submitFeedback(action(this))
        repeat(500) {
            // Runs the tasks queued on Robolectric's main looper, where Dispatchers.Main posts its
            // work; the state is checked after each round.
            shadowOf(Looper.getMainLooper()).idle()
            if (state == ConciergeFeedbackViewModel.FeedbackState.Done) return
            Thread.sleep(10)
        }
        fail("feedback was not sent")
    }

    @Test
    fun ratedDeliveryIsStoredAndNoLongerWaits() = runBlocking {
        // Storage under the "delivery:" prefix whose toState maps "started" to Underway and any
        // other string to Finished, both for delivery-1.
        val deliveries = object : FeedbackStorageBase<String>(app, "delivery:") {
            override fun String.toState() =
                if (this == "started") FeedbackState.Underway("delivery-1") else FeedbackState.Finished("delivery-1")
        }
        // Started, then finished; the assertion below shows that this pair leaves delivery-1
        // waiting for feedback.
        deliveries.updateState("started")
        deliveries.updateState("finished")
        // Waiting ids come from feedbackDataStore and pass through FilteredIdFlow with the
        // deliveries storage; each first() reads the current list once.
        val waiting = FilteredIdFlow(TasksWaitingFeedbackFlow(app.feedbackDataStore.data), deliveries)
        assertEquals(listOf("delivery-1"), waiting.first())

        model(deliveries).submitAndWait { SendBadDeliveryFeedbackCoroutine(it, "delivery-1", "late") }

        // first throws NoSuchElementException if no stored delivery has the id delivery-1.
        val delivery = server.store.list("deliveries").first { it["id"] == "delivery-1" }
        // Comparing pairs checks the rating and its message in one assertion: THUMB_DOWN with
        // "late".
        assertEquals("THUMB_DOWN" to "late", delivery["rating"] to delivery["ratingMessage"])
        // Once rated, delivery-1 has left the waiting list.
        assertEquals(emptyList<String>(), waiting.first())
    }

    @Test
    fun stationFeedbackIsStoredAndClearsThePendingStation() = runBlocking {
        // Marks station-1 as pending; the final assertion expects the pending value in
        // dropOffStationFeedbackDataStore to be null after sending.
        AppContextHolder(app).markPendingFeedback("station-1")

        // A RepairStatusStore serves here as the storage for the repair and delivery use cases;
        // the station use case takes the AppContextHolder instead.
        model(RepairStatusStore(app)).submitAndWait { SendBadDropOffStationFeedbackCoroutine(it, "station-1", "dark") }

        // last() takes the most recently added station feedback, and map equality fails on any
        // missing or extra key.
        assertEquals(mapOf("stationId" to "station-1", "feedback" to "THUMB_DOWNM", "message" to "dark"), server.store.list("stationFeedback").last())
        assertNull(PendingFeedbackFlow(app.dropOffStationFeedbackDataStore.data).first())
    }
}
