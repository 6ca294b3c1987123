/*
 * Merges the Cognito authorisation flow and the credentials store's state into one session state.
 * The combined flow emits once both sources have emitted, and again on every later change of
 * either.
 */
package app.session

import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoAuthorisationStateObservable
import app.auth5.AuthStateSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CommonAuthorisationStateObservable(
    private val authorisationState: CognitoAuthorisationStateObservable,
    private val credentialsStore: CredentialsManagerWrapper,
): AuthStateSource {
    override fun getState(): Flow<AuthStateSource.AuthState> =
        combine(authorisationState.authorisationState, credentialsStore.authState) { auth0State, auth2State ->
                if (auth2State == AuthStateSource.AuthState.Authorized) {
                    auth2State
                } else if (auth0State == AuthStateSource.AuthState.Authorized) {
                    auth0State
                } else {
                    AuthStateSource.AuthState.NotAuthorized
                }
        }

}
