/*
 * Follows the hardware lock state from model.pelleBex.connectionState() and folds each result into
 * the view state. Each new hardware state is compared with the one already stored. That comparison
 * decides whether to call model.vehicleController.scheduleRefresh(100) and whether a locking or
 * unlocking move has just come to rest. The result and that flag are then written together through
 * ReportedLockStateReducer.
 */
package co.velratix.lock.ui

import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.FlowCollector
import app.permissions.VehicleLockProvider

class HardwareStateCollector(private val model: LockViewModel) {
    suspend fun collect() {
        model.pelleBex.connectionState().collect(HardwareStateEmitter(model))
    }

    private class HardwareStateEmitter(private val model: LockViewModel) : FlowCollector<VehicleLockProvider.LockStateResult<ReportedLockState>> {
        override suspend fun emit(value: VehicleLockProvider.LockStateResult<ReportedLockState>) {
            val reportedLockStateResult = value
            // This is null until a result has been stored; in that case no refresh is scheduled
            // and the flag is false.
            val current = model.state.reportedLockState
            // Refresh soon whenever the lock enters or leaves a transitional state
            val shouldScheduleRefresh = if (current != null && reportedLockStateResult is VehicleLockProvider.LockStateResult.Available) {
                val oldHw = current.lockHardwareState
                val newHw = reportedLockStateResult.value.lockHardwareState
                // Locked and Unlocked are matched by type, and the moving states by equality. For
                // example, going from Unlocking to Unlocked both schedules a refresh and sets the
                // flag below.
                oldHw is LockHardwareState.Locked && newHw == LockHardwareState.Unlocking ||
                        oldHw == LockHardwareState.Unlocking && newHw is LockHardwareState.Unlocked ||
                        oldHw is LockHardwareState.Unlocked && newHw == LockHardwareState.Locking ||
                        oldHw == LockHardwareState.Locking && newHw is LockHardwareState.Locked
            } else {
                false
            }
            if (shouldScheduleRefresh) {
                model.vehicleController.scheduleRefresh(100)
            }
            // True only when a locking or unlocking transition has just finished
            val showTransitionToRestComplete = if (reportedLockStateResult is VehicleLockProvider.LockStateResult.Available && current != null) {
                val oldHw = current.lockHardwareState
                val newHw = reportedLockStateResult.value.lockHardwareState
                oldHw == LockHardwareState.Unlocking && newHw is LockHardwareState.Unlocked ||
                        oldHw == LockHardwareState.Locking && newHw is LockHardwareState.Locked
            } else {
                false
            }
            // This must come after the reads of model.state above, or the comparison would be made
            // against the new value.
            model.setState(ReportedLockStateReducer(reportedLockStateResult, showTransitionToRestComplete))
        }
    }
}
