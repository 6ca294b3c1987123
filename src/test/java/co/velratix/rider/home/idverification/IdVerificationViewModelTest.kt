package co.velratix.rider.home.idverification

import android.os.Looper
import app.analytics.events.IdVerificationViewedEvent
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.apollo.usecase.ApolloGetIdVerificationRequestUseCase
import app.auth.config.AuthSettingsProvider
import app.auth3.CognitoAuthInterceptor
import app.auth3.NotAuthorizedHandler
import app.auth5.AuthProvider
import app.auth5.AuthProviderSource
import app.config.MobileConfiguration
import app.flow.AppCoroutineDispatchers
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.log.Logger2
import app.notifications.Environment2
import app.requestheaders.HeaderEncoder
import app.ui.state.ConfigurationStorage
import apollo.LazyApolloClient
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlinx.coroutines.Dispatchers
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

/** Job 25, the identity check: the screen's view model loads the member's request from the member API stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdVerificationViewModelTest {
    private val server = StubServer(0)
    private val tracked = mutableListOf<AnalyticsEvent>()

    @After
    fun close() = server.close()

    private fun viewModel(): IdVerificationViewModel {
        val app = RuntimeEnvironment.getApplication()
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
        val settings = ConfigurationStorage(app, logger)
        runBlocking { settings.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl())) }
        val auth = Auth(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthCategoryBehavior::class.java)) { _, _, _ -> null } as AuthCategoryBehavior)
        val cognito = CognitoAuthInterceptor(logger, auth, object : NotAuthorizedHandler {
            override suspend fun signOut() {}
        }, object : AuthProviderSource {
            override suspend fun resolveAuthProvider() = AuthProvider.AUTH0
        })
        val lazyClient = LazyApolloClient(
            object : HttpInterceptor {
                override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) = chain.proceed(request)
            }, cognito, LocaleHeaderInterceptor(),
            ApplicationHeaderInterceptor(HeaderEncoder(app)), OkHttpClient(), app, logger, AuthSettingsProvider(settings),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
        ) { Environment2.Production }
        return IdVerificationViewModel(ApolloGetIdVerificationRequestUseCase(lazyClient), object : ErrorListener {
            override fun track(event: AnalyticsEvent) { tracked += event }
        })
    }

    private fun IdVerificationViewModel.settledState(): ComposeConstants {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state != ComposeConstants.Initial && state != ComposeConstants.IdleState) return state
            Thread.sleep(25)
        }
        return state
    }

    @Test
    fun requestedCheckOffersTheProviderLinkAndTracksTheView() {
        server.store.data["idVerificationRequest"] = mapOf(
            "__typename" to "IdVerificationRequest", "id" to "idv-1", "status" to "REQUESTED", "dismissable" to true,
            "details" to mapOf("__typename" to "StripeIdVerificationDetails", "url" to "https://verify.example/session/1",
                "verificationSessionId" to "vs-1", "ephemeralKeySecret" to "ek-1"),
        )
        val model = viewModel()
        assertEquals(ComposeConstants.Requested("https://verify.example/session/1", true), model.settledState())
        assertTrue(tracked.single() is IdVerificationViewedEvent)
    }

    @Test
    fun failedCheckCannotBeSkippedWhenNotDismissable() {
        server.store.data["idVerificationRequest"] = mapOf(
            "__typename" to "IdVerificationRequest", "id" to "idv-2", "status" to "FAILED", "dismissable" to false,
            "details" to mapOf("__typename" to "StripeIdVerificationDetails", "url" to null,
                "verificationSessionId" to "vs-2", "ephemeralKeySecret" to "ek-2"),
        )
        assertEquals(ComposeConstants.Failed(false), viewModel().settledState())
    }

    @Test
    fun noRequestMeansTheCheckIsUnavailableAndAnUnreachableServerOffersRetry() {
        assertEquals(ComposeConstants.UnavailableState, viewModel().settledState())
        server.close()
        assertEquals(ComposeConstants.NotRequiredState, viewModel().settledState())
    }
}
