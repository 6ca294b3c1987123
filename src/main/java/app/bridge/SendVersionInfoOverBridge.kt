/*
 * Relays each version information value into the bridge's versionInfo flow, where a newer value
 * cancels an emit still pending, until collection stops.
 */
package app.bridge

import app.vehicle.PelleBexState
import co.velratix.rider.pelleBex.service.PelleBexService
import kotlinx.coroutines.flow.collectLatest

internal suspend fun sendVersionInformationOverBridge(
    connectedState: PelleBexState.ConnectedState,
    service: PelleBexService,
) {
    connectedState.versionInformationEmitter.collectLatest { versionInfo ->
        service.pelleBexBridge.versionInfo.emit(
            versionInfo,
        )
    }
}
