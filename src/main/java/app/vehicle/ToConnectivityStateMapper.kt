package app.vehicle

import app.auth5.AuthStateSource
import app.permissions.ConnectionState

/**
 * Maps any auth state to the initial not-connected state.
 */
object ToConnectivityStateMapper : (AuthStateSource.AuthState) -> PelleBexState {
    /**
     * The input is ignored, so every auth state yields the same Init not-connected state.
     */
    override fun invoke(state: AuthStateSource.AuthState): PelleBexState =
        PelleBexState.NotConnectedState(reason = ConnectionState.NotConnected.Init)
}
