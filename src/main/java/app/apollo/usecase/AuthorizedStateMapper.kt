/*
 * Returns true only for the Authorized auth state; every other state maps to false.
 */
package app.apollo.usecase

import app.auth5.AuthStateSource

object AuthorizedStateMapper : (AuthStateSource.AuthState) -> Boolean {
    override fun invoke(authorizationState: AuthStateSource.AuthState): Boolean =
        authorizationState == AuthStateSource.AuthState.Authorized
}
