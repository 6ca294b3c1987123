/*
 * Builds one Apollo GraphQL client on first demand and hands it to every caller of fetch. The
 * client is built inside a lazily started GlobalScope async, so building begins only when fetch
 * first awaits it. Every later call awaits the same Deferred and gets the same instance. The
 * server URL depends on the environment. The client uses the injected OkHttpClient for HTTP and
 * WebSocket traffic, runs on the IO dispatcher, caches in memory and sends requests through four
 * interceptors.
 */
package apollo


import android.app.Application
import app.api.AWSDateTimeScalar
import app.auth.config.AuthSettingsProvider
import app.auth3.CognitoAuthInterceptor
import app.config.AppConfigKey
import app.environment.EnvironmentProvider
import app.flow.AppCoroutineDispatchers
import app.graphql2.ProfileSource
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.log.Logger2
import app.notifications.Environment2
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.FieldPolicyCacheResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.logCacheMisses
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import okhttp3.OkHttpClient
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class LazyApolloClient(
    headerInterceptor: HttpInterceptor,
    retryInterceptor: CognitoAuthInterceptor,
    dataInterceptor: LocaleHeaderInterceptor,
    versionInterceptor: ApplicationHeaderInterceptor,
    okHttpClient: OkHttpClient,
    application: Application,
    danceLogger: Logger2,
    authSettings: AuthSettingsProvider,
    dispatchers: AppCoroutineDispatchers,
    private val environmentProvider: EnvironmentProvider,
) : ProfileSource {

    /**
     * If this block throws, the Deferred stays failed, and each later fetch rethrows that same
     * exception rather than building again.
     */
    private val clientDeferred: Deferred<ApolloClient> = GlobalScope.async(start = CoroutineStart.LAZY) {
        // Initialize Apollo lazily in the background
        val builder = ApolloClient.Builder()

        builder.serverUrl(
            when (environmentProvider.environment) {
                // Development takes the key's built-in development value; every other environment
                // reads the URL from the auth settings.
                Environment2.Development -> AppConfigKey.MEMBER_API_URL.developmentValue

                else -> authSettings.settings.readValue(AppConfigKey.MEMBER_API_URL)
            },
        )

        // Cache misses are logged; this must come before the normalized cache.
        builder.logCacheMisses {
            danceLogger.debug(it)
        }

        // The in-memory normalized cache, keyed by type policies and resolved by field policies.
        builder.normalizedCache(
            MemoryCacheFactory(),
            TypePolicyCacheKeyGenerator,
            FieldPolicyCacheResolver,
            writeToCacheAsynchronously = false,
        )

        // Work runs on the IO dispatcher.
        builder.dispatcher(dispatchers.io)

        // Both engines reuse the injected OkHttpClient, so its configuration applies to queries
        // and to subscriptions alike.
        builder.httpEngine(DefaultHttpEngine(okHttpClient))
        builder.webSocketEngine(DefaultWebSocketEngine(okHttpClient))

        // Added in this fixed order.
        builder.addHttpInterceptor(headerInterceptor)
        builder.addHttpInterceptor(retryInterceptor)
        builder.addHttpInterceptor(dataInterceptor)
        builder.addHttpInterceptor(versionInterceptor)

        // Binds the AWSDateTime scalar to ZonedDateTimeAdapter.
        builder.addCustomScalarAdapter(AWSDateTimeScalar.type, ZonedDateTimeAdapter)

        builder.build()
    }

    /**
     * The first call starts the build, and every call suspends until that single build completes.
     */
    override suspend fun fetch() = clientDeferred.await()
}
