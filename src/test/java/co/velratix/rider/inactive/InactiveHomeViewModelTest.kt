/*
 * Tests InactiveHomeViewModel against a StubServer. viewModel() wires real Apollo use cases to one
 * LazyApolloClient, whose member API URL comes from ConfigurationStorage, and fills the other
 * interfaces with do-nothing objects. Each test seeds memberStatus in the server's store, builds
 * the view model, and pumps the main looper through pumpUntil until a state or an effect appears.
 * The restart tests start collecting effectFlow before calling checkForLocations. They then
 * compare the emitted event with the store's resubscribeLink, or expect an error once the server
 * is closed.
 */
package co.velratix.rider.inactive

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.apollo.rides.ApolloGetLatestRidesUseCase
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.auth.config.AuthSettingsProvider
import app.auth3.CognitoAuthInterceptor
import app.auth3.NotAuthorizedHandler
import app.auth5.AuthProvider
import app.auth5.AuthProviderSource
import app.config.MobileConfiguration
import app.coroutines.AuthZeroAuthClient
import app.flow.AppCoroutineDispatchers
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.log.Logger2
import app.notifications.Environment2
import app.permissions.VehicleState
import app.requestheaders.HeaderEncoder
import app.settings.AppSettingsStore
import app.subscription.ResubscribeLinkUseCase
import app.ui.state.ConfigurationStorage
import app.vehicle.PreferencesRepository
import app.vehicle.VehicleRepository
import apollo.LazyApolloClient
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.time.ZonedDateTime

/** Jobs 23 and 24, the homes after the subscription ends or pauses: the view model reads status and account from the member API stand-in, and restart fetches the resubscribe link. */
@RunWith(RobolectricTestRunner::class)
class InactiveHomeViewModelTest {
    /**
     * The last test closes this server partway through, after the initial state has loaded, so
     * that only the restart request fails.
     */
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    /**
     * A JDK dynamic proxy whose handler returns null for every call. A method with a primitive
     * return type would throw NullPointerException when the proxy unboxes that null.
     */
    private fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    private fun viewModel(): InactiveHomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        val logger = proxy(Logger2::class.java)
        val settings = ConfigurationStorage(app, logger)
        // runBlocking waits for updateFromApi, so the stored member API URL points at this server
        // before the client is built. The same settings object goes to AuthSettingsProvider and to
        // the view model.
        runBlocking { settings.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl())) }
        // Amplify's Auth wraps a proxy whose calls all return null. signOut does nothing, and the
        // auth provider resolves to AUTH0.
        val cognito = CognitoAuthInterceptor(logger, Auth(proxy(AuthCategoryBehavior::class.java)), object : NotAuthorizedHandler {
            override suspend fun signOut() {}
        }, object : AuthProviderSource {
            override suspend fun resolveAuthProvider() = AuthProvider.AUTH0
        })
        val client = LazyApolloClient(
            object : HttpInterceptor {
                override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) = chain.proceed(request)
            }, cognito, LocaleHeaderInterceptor(),
            ApplicationHeaderInterceptor(HeaderEncoder(app)), OkHttpClient(), app, logger, AuthSettingsProvider(settings),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
        ) { Environment2.Production }
        // vehicleState emits a single null. Any call to lockStateFlow throws
        // UnsupportedOperationException.
        val noVehicle = object : VehicleRepository {
            override fun lockStateFlow() = throw UnsupportedOperationException()
            override fun vehicleState(): Flow<VehicleState?> = flowOf(null)
        }
        return InactiveHomeViewModel(
            app, ApolloGetLatestRidesUseCase(client), PreferencesRepository(noVehicle), ApolloAccountDataUseCase(client),
            ApolloStatusUseCase(client, logger), AppSettingsStore(app), AuthZeroAuthClient(app), settings, logger,
            ResubscribeLinkUseCase(client),
        )
    }

    /**
     * Idles the main looper and calls read up to 200 times, sleeping 25 ms between tries, and
     * returns the first non-null value. After roughly 5 s it returns null. Callers cast the result
     * with as, so a timeout shows up as a failed cast or a null firstName.
     */
    private fun <T> pumpUntil(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun aPausedMemberSeesTheDateTheMembershipRestartsWithTheirName() {
        // withNano(0) drops sub-second precision, so the ISO offset string seeded as pausedUntil
        // holds whole seconds. The instant read back can then be compared exactly.
        val until = ZonedDateTime.now().plusMonths(1).withNano(0)
        server.store.map("memberStatus").putAll(mapOf("state" to "INACTIVE", "pausedUntil" to until.toOffsetDateTime().toString()))
        val model = viewModel()
        // The cast also asserts the kind of state: Paused rather than any other InactiveState.
        val state = pumpUntil { model.state.inactiveState } as InactiveHomeViewModel.InactiveState.Paused
        assertEquals("Lena", state.firstName)
        assertEquals(until.toInstant(), state.pausedUntil.toInstant())
    }

    @Test
    fun restartFetchesTheResubscribeLinkAndHandsItToTheScreen() {
        server.store.map("memberStatus")["state"] = "INACTIVE"
        val model = viewModel()
        assertEquals("Lena", pumpUntil { model.state.inactiveState }?.firstName)
        // The collector is launched first, so it is already waiting when checkForLocations emits.
        // first() takes only one event and then stops collecting.
        var effect: InactiveHomeViewModel.InactiveHomeEvent? = null
        model.viewModelScope.launch { effect = model.effectFlow.first() }
        model.checkForLocations()
        val fetched = pumpUntil { effect } as InactiveHomeViewModel.InactiveHomeEvent.ResubscribeLinkFetched
        // The expected link comes from running the same query directly against the store and
        // reading data.resubscribeLink. The test therefore doesn't hard-code the seeded value.
        assertEquals(server.store.execute("{ resubscribeLink }", null, emptyMap()).let { (it["data"] as Map<*, *>)["resubscribeLink"] }, fetched.link)
        // isResubscribing must be back to false once the link has been handed over.
        assertEquals(false, model.isResubscribing.value)
    }

    @Test
    fun restartThatCannotReachTheServerShowsAnError() {
        server.store.map("memberStatus")["state"] = "INACTIVE"
        val model = viewModel()
        assertEquals("Lena", pumpUntil { model.state.inactiveState }?.firstName)
        // Closing the server here, after the first state has loaded, leaves the restart request as
        // the call that fails, and that failure must emit ResubscribeFetchError.
        server.close()
        var effect: InactiveHomeViewModel.InactiveHomeEvent? = null
        model.viewModelScope.launch { effect = model.effectFlow.first() }
        model.checkForLocations()
        assertTrue(pumpUntil { effect } is InactiveHomeViewModel.InactiveHomeEvent.ResubscribeFetchError)
    }
}
