/*
 * Stores each latest pairing of battery charge and location through the service's pelleBexStorage
 * while one connected state lasts. The coroutine is launched for each connected state and is
 * cancelled together with the other collectors when the state changes.
 */
package co.velratix.rider.pelleBex.service

import app.analytics3.LocationState
import app.permissions.VehicleLockProvider
import app.vehicle.PelleBexState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

internal class SaveVehicleStateCoroutine(private val state: PelleBexState.ConnectedState,
                                                private val service: PelleBexService) {
    /**
     * combine emits only after both flows have produced a value. Unavailable battery results are
     * filtered out, so nothing is stored until a known charge arrives. Example: an available
     * location and then a charge of 80 dispatch (80, location); if the location then becomes
     * unavailable, (80, null) is dispatched.
     */
    suspend fun run() {
        service.getCurrentPositionUseCase.locationFlow()
                .combine(state.batteryStateOfChargeEmitter.filterIsInstance<VehicleLockProvider.LockStateResult.Available<Int>>())
                { locationStateBase, batteryStateOfChargePercent ->
                    PelleBexService.PelleBexStorageInput(
                            batteryStateOfChargePercent.value,
                            (locationStateBase as? LocationState.LocationStateBase.Available)?.location
                    )
                }
                .collect { input ->
                    service.pelleBexStorage.dispatch(
                            input.currentBatteryPercentage,
                            input.position
                    )
                }
    }
}
