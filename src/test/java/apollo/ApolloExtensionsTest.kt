package apollo

import app.apollo.rides.ApolloGetRidesSummaryUseCase
import app.auth3.CognitoAuthInterceptor
import app.auth3.NotAuthorizedHandler
import app.auth5.AuthProvider
import app.auth5.AuthProviderSource
import app.auth.config.AuthSettingsProvider
import app.config.MobileConfiguration
import app.flow.ApiResponse
import app.flow.AppCoroutineDispatchers
import app.flow.FetchStrategy
import app.flow.mapResponse
import app.graphql2.ResubscribeLinkQuery
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.log.Logger2
import app.notifications.Environment2
import app.requestheaders.HeaderEncoder
import app.ui.state.ConfigurationStorage
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import stubs.server.StubServer

/** The fetch strategies of the app's calls, through a real ApolloClient against the stand-in member API. */
@RunWith(RobolectricTestRunner::class)
class ApolloExtensionsTest {
    private val server = StubServer(0)
    private val client = ApolloClient.Builder().serverUrl(server.graphqlUrl()).normalizedCache(MemoryCacheFactory()).build()

    @After
    fun close() {
        client.close()
        server.close()
    }

    @Test
    fun cacheAndNetworkSkipsTheCacheMissThenCacheOnlyReadsTheStoredAnswer() = runBlocking {
        val first = client.query(ResubscribeLinkQuery()).watchFlow(FetchStrategy.CacheAndNetwork).mapResponse().first()
        val link = (first as ApiResponse.ApiResponseWithData.SuccessResponse).data.resubscribeLink
        assertTrue(link!!.endsWith("/resubscribe/member-1"))
        assertEquals(first, client.query(ResubscribeLinkQuery()).fetchFlow(FetchStrategy.CacheOnly).mapResponse().first())
    }

    @Test
    fun unreachableServerIsANetworkError() = runBlocking {
        server.close()
        val response = client.query(ResubscribeLinkQuery()).fetchFlow(FetchStrategy.NetworkOnly).mapResponse().first()
        assertEquals(ApiResponse.ErrorResponse.NetworkErrorResponse, response)
    }

    @Test
    fun ridesSummaryUseCaseMapsTheSummaryThenANetworkError() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
        val settings = ConfigurationStorage(app, logger)
        settings.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl()))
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
        val useCase = ApolloGetRidesSummaryUseCase(lazyClient)

        val summary = (useCase(FetchStrategy.NetworkOnly).first() as ApiResponse.ApiResponseWithData.SuccessResponse).data!!
        assertEquals(6200 + 9800, summary.distance)
        assertEquals(0.74 + 1.18, summary.co2, 1e-9)
        server.close()
        assertEquals(ApiResponse.ErrorResponse.NetworkErrorResponse, useCase(FetchStrategy.NetworkOnly).first())
    }
}
