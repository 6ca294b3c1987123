/*
 * Keeps an Auth0 credentials manager and a StateFlow of the authorization state in step. The state
 * starts as Unknown and is resolved once in the background from the stored credentials. After
 * that, each save or clear overwrites it. Both suspend methods await the same manager from
 * AuthZeroFactory on the default dispatcher, and they set the state only after the storage call
 * returns.
 */
package app.auth2

import app.auth5.AuthStateSource
import app.flow.LazyValue
import com.auth0.android.result.Credentials
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CredentialsManagerWrapper(private val params: AuthZeroCredentialsManagerWrapperParams) : AuthStateSource {
    val authState = MutableStateFlow<AuthStateSource.AuthState>(AuthStateSource.AuthState.Unknown)

    override fun getState(): Flow<AuthStateSource.AuthState> = authState.asStateFlow()

    init {
        // Launched in GlobalScope, so construction does not wait; collectors see Unknown until
        // this check completes.
        GlobalScope.launch {
            val authZeroCredentialsResult = params.authZeroFactory.awaitCredentialsManager()
            val hasValidCredentials =
                authZeroCredentialsResult.hasValidCredentials(0L)
            authState.value = if (hasValidCredentials) AuthStateSource.AuthState.Authorized else AuthStateSource.AuthState.NotAuthorized
        }
    }

    suspend fun saveCredentials(credentials: Credentials) {
        withContext(params.defaultDispatcher) {
            val authZeroCredentialsResult = params.authZeroFactory.awaitCredentialsManager()
            authZeroCredentialsResult.saveCredentials(credentials)
            // Set after the save, so a save that throws leaves the previous state unchanged.
            authState.value = AuthStateSource.AuthState.Authorized

            true
        }
    }

    suspend fun clearCredentials() {
        withContext(params.defaultDispatcher) {
            val authZeroCredentialsResult = params.authZeroFactory.awaitCredentialsManager()
            // Removes every stored credential entry
            authZeroCredentialsResult.clearCredentials()
            // As with saving, the state becomes NotAuthorized only once clearing has returned.
            authState.value = AuthStateSource.AuthState.NotAuthorized

            true
        }
    }

    data class AuthZeroCredentialsManagerWrapperParams(
        val authZeroFactory: AuthZeroFactory,
        val defaultDispatcher: CoroutineDispatcher
    )

    /**
     * The companion is a LazyValue created from the constructor reference and takes the params
     * class above.
     */
    companion object : LazyValue<CredentialsManagerWrapper, AuthZeroCredentialsManagerWrapperParams>(::CredentialsManagerWrapper)
}
