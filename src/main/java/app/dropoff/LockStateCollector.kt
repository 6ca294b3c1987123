/*
 * Feeds lock hardware readings into the drop-off view model. An unlocked reading applies
 * RemoveLockVehicleReducer and a locked one applies AddLockVehicleReducer, both through
 * setStateWithValidation.
 */
package app.dropoff

import app.permissions.VehicleLockProvider
import co.velratix.rider.dropoff.DropOffViewModel
import co.velratix.rider.usecase.lock.LockHardwareState
import kotlinx.coroutines.flow.FlowCollector

internal class LockStateCollector(
    private val viewModel: DropOffViewModel,
) : FlowCollector<VehicleLockProvider.LockStateResult> {

  override suspend fun emit(value: VehicleLockProvider.LockStateResult) {
    // A result without a value, one without a hardware state, or any other hardware state changes
    // nothing.
    val lockState = value.valueOrNull

    lockState?.lockHardwareState?.let {
      if (it is LockHardwareState.Unlocked) {
        viewModel.setStateWithValidation(RemoveLockVehicleReducer)
      } else if (it is LockHardwareState.Locked) {
        viewModel.setStateWithValidation(AddLockVehicleReducer)
      }
    }
  }
}
