/*
 * Relays each reported lock state into the bridge's lockStateFlow; collectLatest cancels an emit
 * still suspended when a newer value arrives.
 */
package app.bridge

import app.vehicle.PelleBexState
import co.velratix.rider.pelleBex.service.PelleBexService
import kotlinx.coroutines.flow.collectLatest

internal suspend fun sendLockValuesOverBridge(
    connectedState: PelleBexState.ConnectedState,
    service: PelleBexService,
) {
    connectedState.reportedLockStateEmitter.collectLatest { lockState ->
        service.pelleBexBridge.lockStateFlow.emit(lockState)
    }
}
