/*
 * Sets reportedLockState to the result's value, or to null when the result has none, and sets
 * showTransitionToRestComplete from stateChanged in the same copy.
 */
package co.velratix.lock.ui

import co.velratix.rider.usecase.lock.ReportedLockState
import app.permissions.VehicleLockProvider

class ReportedLockStateReducer(
    private val reportedState: VehicleLockProvider.LockStateResult<ReportedLockState>,
    private val stateChanged: Boolean
) : (LockViewModel.LockViewState) -> LockViewModel.LockViewState {
    override fun invoke(state: LockViewModel.LockViewState): LockViewModel.LockViewState = state.copy(reportedLockState = reportedState.valueOrNull, showTransitionToRestComplete = stateChanged)
}
