/*
 * Copies each connection state from model.pelleBex.vehicleState() into vehicleConnectionState
 * through collectAndSetState, leaving every other view-state field as it was.
 */
package co.velratix.lock.ui

import app.permissions.ConnectionState

class LockStatusCollector(private val model: LockViewModel) {
    suspend fun collect() {
        val flow = model.pelleBex.vehicleState()
        model.collectAndSetState(flow, LockStatusReducer)
    }

    /**
     * This is a stateless object, so one instance serves every emission.
     */
    private object LockStatusReducer : (LockViewModel.LockViewState, ConnectionState) -> LockViewModel.LockViewState {
        override fun invoke(state: LockViewModel.LockViewState, connectionState: ConnectionState): LockViewModel.LockViewState = state.copy(vehicleConnectionState = connectionState)
    }
}
