/*
 * Builds the app's own LazyApolloClient aimed at a StubServer's GraphQL URL, plus helpers that
 * pump Robolectric's main looper while tests wait. memberApiClient writes the server URL into
 * ConfigurationStorage first, and AuthSettingsProvider reads that storage, so the URL is in place
 * before the client exists. Sign-in parts are reflection proxies or no-op objects, and the logger
 * answers every call with null. awaitMain and awaitEffect poll in short rounds for at most ten
 * seconds.
 */
package co.velratix.rider.concierge

import android.os.Looper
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy

/** Test wiring: the app's own Apollo client pointed at the stand-in member API. */
val testLogger = Proxy.newProxyInstance(Logger2::class.java.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2

fun memberApiClient(server: StubServer): LazyApolloClient {
    val app = RuntimeEnvironment.getApplication()
    val settings = ConfigurationStorage(app, testLogger)
    // runBlocking makes the URL update finish before the client below is built on these settings.
    runBlocking { settings.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl())) }
    // Every AuthCategoryBehavior call on this proxy returns null.
    val auth = Auth(Proxy.newProxyInstance(Auth::class.java.classLoader, arrayOf(AuthCategoryBehavior::class.java)) { _, _, _ -> null } as AuthCategoryBehavior)
    // Signing out does nothing, and the provider always resolves to AUTH0.
    val cognito = CognitoAuthInterceptor(testLogger, auth, object : NotAuthorizedHandler {
        override suspend fun signOut() {}
    }, object : AuthProviderSource {
        override suspend fun resolveAuthProvider() = AuthProvider.AUTH0
    })
    return LazyApolloClient(
        object : HttpInterceptor {
            // Passes each request on unchanged.
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) = chain.proceed(request)
        }, cognito, LocaleHeaderInterceptor(),
        ApplicationHeaderInterceptor(HeaderEncoder(app)), OkHttpClient(), app, testLogger, AuthSettingsProvider(settings),
        AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
    ) { Environment2.Production }
}

/** Runs the main looper until [done] holds (view models work on it), for at most ten seconds. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // Each round runs whatever is queued on the main looper, then sleeps 20 ms so work on
        // other threads can post back.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // A last idle after the loop runs anything posted since; a timeout does not throw, so callers
    // assert afterwards.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The next effect a view model posts (its sends run on the main looper), waiting at most ten seconds. */
fun <T> awaitEffect(effects: Flow<T>): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 50 ms for the flow's first value; withTimeoutOrNull gives null when none
        // comes, and the loop idles again.
        runBlocking { withTimeoutOrNull(50) { effects.first() } }?.let { return it }
    }
    // Reached only once ten seconds pass with no value.
    throw AssertionError("no effect")
}
