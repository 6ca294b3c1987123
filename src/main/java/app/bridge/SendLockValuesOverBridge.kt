package app.bridge

import app.vehicle.PelleBexState
import co.velratix.rider.pelleBex.service.PelleBexService
import kotlinx.coroutines.flow.collectLatest

suspend fun sendLockValuesOverBridge(
    connectedState: PelleBexState.ConnectedState,
    service: PelleBexService,
) {
    // collectLatest cancels a setValue still running when a newer lock state arrives, so only the
    // latest value is sure to reach the bridge.
    connectedState.reportedLockState.collectLatest { lockState ->
        service.pelleBexBridge.lockState.setValue(lockState)
    }
}
