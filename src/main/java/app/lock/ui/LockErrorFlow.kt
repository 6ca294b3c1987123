/*
 * Adapts a flow of lock state results into a flow of LockError values without using flow
 * operators. Collecting it wraps the downstream collector in a mapping collector, then collects
 * the upstream with that wrapper. Each upstream value is mapped to exactly one error, in order, so
 * timing and cancellation follow the upstream. Unavailable results, unmatched hardware states and
 * no-reason cases all become None, so downstream still receives a value for them.
 */
package app.lock.ui

import app.permissions.VehicleLockProvider
import app.lock.ui.LockErrorNotifier.LockError
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockErrorFlow(
    private val upstream: Flow<VehicleLockProvider.LockStateResult<ReportedLockState>>,
    private val notifier: LockErrorNotifier,
) : Flow<LockError> {
    class LockErrorFlowCollector(
        upstream: FlowCollector<LockError>,
        private val notifier: LockErrorNotifier,
    ) : FlowCollector<VehicleLockProvider.LockStateResult<ReportedLockState>> {
        private val collector: FlowCollector<LockError>

        init {
            collector = upstream
        }

        /**
         * Only the hardware part of an available result matters. An Unlocked state carries why
         * locking failed and a Locked state why unlocking failed. For example, Available with
         * Unlocked and reason Movement yields CouldNotLockMovement, while Locked with reason None
         * yields None.
         */
        private fun mapLockState(
            state: VehicleLockProvider.LockStateResult<ReportedLockState>
        ): LockError {
            return when (state) {
                is VehicleLockProvider.LockStateResult.Unavailable -> LockError.None
                is VehicleLockProvider.LockStateResult.Available ->
                    when (val hardware = state.value.lockHardwareState) {
                        is LockHardwareState.Unlocked ->
                            when (hardware.reason) {
                                LockHardwareState.CouldNotLockReason.Movement ->
                                    LockError.CouldNotLockMovement

                                LockHardwareState.CouldNotLockReason.BlockedBolt ->
                                    LockError.CouldNotLockBlockedBolt

                                LockHardwareState.CouldNotLockReason.None -> LockError.None
                            }

                        is LockHardwareState.Locked ->
                            when (hardware.reason) {
                                LockHardwareState.CouldNotUnlockReason.BlockedBolt ->
                                    LockError.CouldNotUnlockBlockedBolt

                                LockHardwareState.CouldNotUnlockReason.None -> LockError.None
                            }

                        else -> LockError.None
                    }

                else -> LockError.None
            }
        }

        override suspend fun emit(value: VehicleLockProvider.LockStateResult<ReportedLockState>) {
            val newError = mapLockState(value)
            collector.emit(newError)
        }
    }

    override suspend fun collect(collector: FlowCollector<LockError>) {
        // A fresh mapping collector is built on every collect call, so each subscriber gets its
        // own.
        val ownCollector = LockErrorFlowCollector(collector, notifier)
        upstream.collect(ownCollector)
    }
}
