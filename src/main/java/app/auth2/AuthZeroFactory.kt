/*
 * Builds the Auth0 authentication client and the credentials manager lazily and shares them as
 * Deferred values. The client is created on its first await from the environment's client ID and
 * domain. The credentials manager awaits that same client and then takes storage from the
 * dagger.Lazy, so each object is built at most once.
 */
package app.auth2

import app.auth.config.Auth0AudienceProvider
import app.config.AppConfigKey
import app.environment.EnvironmentProvider
import app.notifications.Environment2
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.Storage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class AuthZeroFactory(
    private val environmentConfig: Auth0AudienceProvider,
    private val dispatcher: EnvironmentProvider,
    private val storage: dagger.Lazy<out Storage>
) {
    /**
     * With LAZY start nothing runs until the first await; the Deferred then holds the client, or
     * the thrown exception, for every later await.
     */
    val asyncApiClient = GlobalScope.async(start = CoroutineStart.LAZY) {
        val environment = dispatcher.getEnvironment()
        // Development uses the built-in development values, Production reads from settings, and
        // any other environment throws, which fails this Deferred and everything that awaits it.
        val clientId = when (environment) {
            Environment2.Development -> AppConfigKey.AUTH0_CLIENT_ID.developmentValue
            Environment2.Production -> environmentConfig.settings.readValue(AppConfigKey.AUTH0_CLIENT_ID)
            else -> throw IllegalArgumentException("Unhandled Environment $environment")
        }
        val domain = when (environment) {
            Environment2.Development -> AppConfigKey.AUTH0_DOMAIN.developmentValue
            Environment2.Production -> environmentConfig.settings.readValue(AppConfigKey.AUTH0_DOMAIN)
            else -> throw IllegalArgumentException("Unhandled Environment $environment")
        }
        val auth0 = Auth0(clientId, domain)

        AuthenticationAPIClient(auth0)
    }
    private val credentialsManager = GlobalScope.async(start = CoroutineStart.LAZY) {
        val asyncApiClient = asyncApiClient.await()
        // Storage is resolved only here, after the client is ready.
        val credentialsStorage = storage.get()
        CredentialsManager(asyncApiClient, credentialsStorage)
    }

    suspend fun awaitCredentialsManager() = credentialsManager.await()
}
