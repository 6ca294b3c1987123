/*
 * Builds the app's own Apollo client against a StubServer. Configuration storage is seeded with
 * the server's GraphQL URL, and LazyApolloClient gets a pass-through HTTP interceptor, a Cognito
 * auth interceptor whose sign-out does nothing and whose provider is AUTH0, locale and application
 * headers, and the Production environment. All members are property initializers that run in
 * declaration order, so settings holds the URL before the client that reads it through
 * AuthSettingsProvider is built. Callers close server themselves, as LockDetailsTest does.
 */
package co.velratix.rider.more

import apollo.LazyApolloClient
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
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The app's own Apollo client and configuration, pointed at the stand-in member API (as ApolloExtensionsTest builds them). */
class StubMemberApi(val server: StubServer = StubServer(0)) {
    val app = RuntimeEnvironment.getApplication()
    val logger = proxy<Logger2>()
    /**
     * runBlocking waits for the write, so memberApiUrl is stored before lazyClient is constructed
     * below.
     */
    val settings = ConfigurationStorage(app, logger).also {
        runBlocking { it.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl())) }
    }
    val lazyClient = LazyApolloClient(
        object : HttpInterceptor {
            // Hands every request on unchanged.
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) = chain.proceed(request)
        },
        CognitoAuthInterceptor(logger, Auth(proxy<AuthCategoryBehavior>()), object : NotAuthorizedHandler {
            // A not-authorized answer from the server does not sign anyone out here.
            override suspend fun signOut() {}
        }, object : AuthProviderSource {
            override suspend fun resolveAuthProvider() = AuthProvider.AUTH0
        }),
        LocaleHeaderInterceptor(), ApplicationHeaderInterceptor(HeaderEncoder(app)), OkHttpClient(), app, logger,
        AuthSettingsProvider(settings), AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
    ) { Environment2.Production }

    /**
     * proxy passes each called method's name to answer and returns its result, null by default; a
     * method with a primitive return type needs a non-null answer, since a Java proxy throws
     * NullPointerException when null is returned for one.
     */
    companion object {
        /** An interface implementation whose every call does nothing and returns null (loggers, unused callbacks). */
        inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T
    }
}
