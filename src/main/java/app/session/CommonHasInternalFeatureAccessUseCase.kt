/*
 * Answers whether internal features are available by asking the check that belongs to the
 * currently authorised provider. The credentials store's Auth0 state is preferred over Cognito's,
 * and false is returned when neither is authorised.
 */
package app.session

import app.auth2.AuthZeroHasInternalFeatureAccessUseCase
import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoAuthorisationStateObservable
import app.auth3.CognitoHasInternalFeatureAccessUseCase
import app.analytics3.SuspendingBooleanSource
import app.auth5.AuthStateSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull

class CommonHasInternalFeatureAccessUseCase(
    private val internalFeatureChecker: AuthZeroHasInternalFeatureAccessUseCase,
    private val cognitoFeatureAccess: CognitoHasInternalFeatureAccessUseCase,
    private val authorisationStateObservable: CognitoAuthorisationStateObservable,
    private val credentialsStore: CredentialsManagerWrapper,
): SuspendingBooleanSource {
    override suspend fun isEnabled(): Boolean {

        // Only the first combined value is used. Combine waits until both flows have emitted once,
        // then runs the matching provider check inside the suspending lambda. If no value ever
        // arrives, firstOrNull gives null, which becomes false.
        return combine(
            authorisationStateObservable.authorisationState,
            credentialsStore.authState
        ) { authorisationState, authZeroState ->
            when {
                authZeroState == AuthStateSource.AuthState.Authorized -> {
                    internalFeatureChecker.isEnabled()
                }

                authorisationState == AuthStateSource.AuthState.Authorized -> {
                    cognitoFeatureAccess.isEnabled()
                }

                else -> false
            }
        }.firstOrNull() ?: false
    }
}
