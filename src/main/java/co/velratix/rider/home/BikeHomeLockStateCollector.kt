/*
 * Turns the vehicle and lock flows into one boolean, hasIntentToRide, and folds it into
 * BikeHomeState. invoke suspends for as long as collectAndSetState collects, and LockStateReducer
 * copies each emitted boolean into the state.
 */
package co.velratix.rider.home

import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider

class BikeHomeLockStateCollector(val model: BikeHomeViewModel) {

    suspend operator fun invoke() {
        model.collectAndSetState(
            model.vehicleLockController.vehicleState().flatMapLatest { state ->
                if (state == ConnectionState.Connected) {
                    // This runs only while the vehicle is Connected; flatMapLatest cancels this
                    // inner flow on each new vehicleState, so lock results from an older
                    // connection stop.
                    model.vehicleLockController.connectionState().map { result ->
                        when (result) {
                            is VehicleLockProvider.LockStateResult.Available -> {
                                when ((result.value as ReportedLockState).lockHardwareState) {
                                    // Locked, Unknown and Unlocking all map to no intent to ride.
                                    LockHardwareState.Unknown,
                                    is LockHardwareState.Locked,
                                    LockHardwareState.Unlocking -> false
                                    // Locking or Unlocked maps to intent to ride.
                                    LockHardwareState.Locking,
                                    is LockHardwareState.Unlocked -> true
                                }
                            }
                            VehicleLockProvider.LockStateResult.Unavailable.Unknown,
                            VehicleLockProvider.LockStateResult.Unavailable.NotAvailable -> false
                            // Pending counts as intent to ride, unlike Unknown and NotAvailable.
                            VehicleLockProvider.LockStateResult.Unavailable.Pending -> true
                        }
                    }
                } else {
                    // Any state other than Connected emits one false. For example, a disconnected
                    // vehicle gives hasIntentToRide = false.
                    flowOf(false)
                }
            },
            LockStateReducer.instance
        )
    }

    class LockStateReducer : (BikeHomeViewModel.BikeHomeState, Boolean) -> BikeHomeViewModel.BikeHomeState {
        companion object {
            /**
             * The reducer holds no state, so one shared instance serves every collection.
             */
            val instance = LockStateReducer()
        }

        override fun invoke(state: BikeHomeViewModel.BikeHomeState, hasIntent: Boolean): BikeHomeViewModel.BikeHomeState {
            return state.copy(hasIntentToRide = hasIntent)
        }
    }
}
