/*
 * Tracks a VehicleErrorEvent whenever the connected state's emitted properties carry a new
 * combination of error values, with all three known and at least one above zero.
 */
package app.bridge

import app.vehicle.PelleBexState
import app.vehicle.VehicleErrorEvent
import co.velratix.rider.pelleBex.service.PelleBexService
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class ErrorEventCoroutine(
    private val error: PelleBexState.ConnectedState,
    private val service: PelleBexService,
) {
    suspend fun run() {
        // Fails fast when the mappers have not been initialised yet
        service.vehicleStateProvider

        val properties = error.vehiclePropertiesEmitter

        // Consecutive states with equal error triples are dropped, so (0, 2, 0) arriving three
        // times in a row yields one event.
        val distinctProperties = properties.distinctUntilChangedBy(ToPropertiesTriple)

        VehicleErrorMapFlow(VehicleErrorFilterFlow(distinctProperties))
            .collect {
                service.vehicleEventHandler.track(VehicleErrorEvent(it))
            }
    }



}
