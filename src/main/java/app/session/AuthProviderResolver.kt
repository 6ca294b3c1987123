/*
 * Picks the sign-in provider behind the current session. The credentials store's current state is
 * checked before the Cognito state flow, so AUTH0 wins when both report Authorized, and NONE is
 * returned when neither does.
 */
package app.session

import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoAuthorisationStateObservable
import app.auth5.AuthProvider
import app.auth5.AuthProviderSource
import app.auth5.AuthStateSource
import kotlinx.coroutines.flow.firstOrNull

class AuthProviderResolver(
    private val authorisationState: CognitoAuthorisationStateObservable,
    private val credentialsStore: CredentialsManagerWrapper,
): AuthProviderSource {
    override suspend fun resolveAuthProvider(): AuthProvider {
        return when {
            credentialsStore.authState.value == AuthStateSource.AuthState.Authorized -> {
                AuthProvider.AUTH0
            }
            // Suspends until the Cognito flow emits once. If the flow completes without emitting,
            // firstOrNull yields null and the result falls through to NONE.
            authorisationState.authorisationState.firstOrNull() == AuthStateSource.AuthState.Authorized -> {
                AuthProvider.COGNITO
            }
            else -> {
                AuthProvider.NONE
            }
        }
    }
}
