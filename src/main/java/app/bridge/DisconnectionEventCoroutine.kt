/*
 * Remembers the latest vehicle properties state while the flow is collected. Once collection ends,
 * whether normally, by failure or by cancellation, it tracks a DisconnectionEvent built from that
 * last state.
 */
package app.bridge

import app.vehicle.DisconnectionEvent
import app.vehicle.VehiclePropertiesState
import co.velratix.rider.pelleBex.service.PelleBexService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class DisconnectionEventCoroutine(
    private val propertiesFlow: Flow<VehiclePropertiesState>,
    private val service: PelleBexService,
) {
    suspend fun run() {
        var lastProperties: VehiclePropertiesState? = null

        try {
            propertiesFlow.collectLatest { state ->
                lastProperties = state
            }
        } finally {
            // If no state arrived before collection ended, lastProperties is still null and
            // nothing is tracked.
            lastProperties
                ?.vehicleProperties
                ?.let { vehicleProperties ->
                    service.vehicleEventHandler
                        .track(DisconnectionEvent(vehicleProperties))
                }
        }
    }
}
