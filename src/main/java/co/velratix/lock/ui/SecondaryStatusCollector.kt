/*
 * Stores each result from model.pelleBex.lockCommandResult() in the view state's lockControls, or
 * null when the result carries no value.
 */
package co.velratix.lock.ui

import app.lock2.LockControls
import app.permissions.VehicleLockProvider

class SecondaryStatusCollector(private val model: LockViewModel) {
    suspend fun collect() {
        val flow = model.pelleBex.lockCommandResult()
        model.collectAndSetState(flow, SecondaryStatusReducer)
    }

    private object SecondaryStatusReducer : (LockViewModel.LockViewState, VehicleLockProvider.LockStateResult<*>) -> LockViewModel.LockViewState {
        /**
         * The value must be a LockControls or null; a value of any other type makes the cast throw
         * ClassCastException.
         */
        override fun invoke(state: LockViewModel.LockViewState, result: VehicleLockProvider.LockStateResult<*>): LockViewModel.LockViewState = state.copy(lockControls = result.valueOrNull as LockControls?)
    }
}
