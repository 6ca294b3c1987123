/*
 * Returns true only when the given auth state equals Authorized.
 */
package app.vehicle

import app.auth5.AuthStateSource

/**
 * Passes only the authorized state.
 */
object IsAuthorizedPredicate : (AuthStateSource.AuthState) -> Boolean {
    override fun invoke(state: AuthStateSource.AuthState): Boolean = state == AuthStateSource.AuthState.Authorized
}
