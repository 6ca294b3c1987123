package co.velratix.rider.concierge.stations

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics3.SuspendingBooleanSource
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.auth.config.AuthSettingsProvider
import app.auth3.CognitoAuthInterceptor
import app.auth3.NotAuthorizedHandler
import app.auth5.AuthProvider
import app.auth5.AuthProviderSource
import app.auth5.AuthService
import app.concierge.stations.SelectionSaved
import app.config.MobileConfiguration
import app.flow.AppCoroutineDispatchers
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.log.Logger2
import app.notifications.Environment2
import app.requestheaders.HeaderEncoder
import app.settings.AppSettingsStore
import app.ui.state.ConfigurationStorage
import apollo.LazyApolloClient
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy

/** Job 46, choosing the preferred drop-off station: the screen's view model lists the drop-off stations of the member API stand-in and stores the chosen one. */
@RunWith(RobolectricTestRunner::class)
class SelectPreferredDropoffStationTest {
    private val server = StubServer(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = server.close()

    private fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    private fun viewModel(): SelectPreferredDropoffStationViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val logger = proxy(Logger2::class.java)
        val settings = ConfigurationStorage(app, logger)
        runBlocking { settings.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl())) }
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
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        return SelectPreferredDropoffStationViewModel(
            DropoffSelectionUseCase(client, logger, flags, AppSettingsStore(app)), AppSettingsStore(app),
            proxy(AuthService::class.java), ApolloAccountDataUseCase(client),
        )
    }

    private fun <T> pumpUntil(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun theDropOffStationsAreListedAndTheChosenOneIsStored() {
        val model = viewModel()
        val loaded = pumpUntil { model.state as? DropoffStationState.Loaded }
        assertEquals(listOf("station-kreuzberg", "station-wedding"), loaded?.stations?.map { it.id })

        var effect: SelectStationEffect? = null
        model.viewModelScope.launch { effect = model.effectFlow.first() }
        model.savePreferredStation("station-wedding")
        assertEquals(SelectionSaved, pumpUntil { effect })
        assertEquals("station-wedding", runBlocking { AppSettingsStore(app).preferredStationFlow.first() })
    }
}
