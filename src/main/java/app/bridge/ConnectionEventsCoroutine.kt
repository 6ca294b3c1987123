/*
 * Tracks a single PelleBexEvent through the service's event handler. It merges complete vehicle
 * properties with a fallback that pairs the RideUtils flow built with a 5,000 ms timeout with the
 * latest properties. take(1) keeps only whichever value arrives first.
 */
package app.bridge

import app.rides.RideUtils
import app.vehicle.PelleBexEvent
import app.vehicle.VehiclePropertiesState
import co.velratix.rider.pelleBex.service.PelleBexService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

@OptIn(ExperimentalCoroutinesApi::class)
internal class ConnectionEventsCoroutine(
    private val properties: Flow<VehiclePropertiesState>,
    private val service: PelleBexService,
) {
    suspend fun run() {
        val complete = properties.filterIsInstance<VehiclePropertiesState.CompleteVehicleProperties>()
        // combine emits nothing until both sources have emitted, then it passes on the latest
        // properties.
        val timer = RideUtils.createFlowFor(timeoutMs = 5_000L).combine(properties) { _, v -> v }

        (
            listOf(complete, timer)
                .merge()
        ).take(1)
            .collect {
                service.vehicleEventHandler
                    .track(PelleBexEvent(it.vehicleProperties))
            }
    }
}
