/*
 * Maps a lock state result to a stream of ReportedLockState. For Available, it follows the
 * provider's connection state, keeps only Available values and skips repeats of the same hardware
 * state. It then drops the first value, so only later hardware changes are emitted. Any other
 * result emits nothing.
 */
package lock.peripheral

import app.permissions.VehicleLockProvider
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class LockStateFlatMapLambda(private val vehicleHolder: PelleBexHolder) {
    suspend fun invoke(it: FlowCollector<ReportedLockState>, result: VehicleLockProvider.LockStateResult<*>)= it.emitAll(
        when (result) {
            is VehicleLockProvider.LockStateResult.Available<*> ->
                LockStateValueFlow(
                    FilteredLockStateFlow(vehicleHolder.pelleBex.connectionState())
                        .distinctUntilChanged(LockHardwareStateComparator)
                        .drop(1)
                )
            else -> emptyFlow()
        },
    )
}
