package app.permissions

import app.lock2.LockControls
import co.velratix.rider.usecase.lock.ReportedLockState

import kotlinx.coroutines.flow.StateFlow

interface VehicleLockProvider {
    /**
     * Emits connection state to the lock peripheral.
     */
    fun connectionState(): StateFlow<LockStateResult<ReportedLockState>>

    /**
     * Emits vehicle state.
     */
    fun vehicleState(): StateFlow<ConnectionState>

    /**
     * Emits lock command results.
     */
    fun lockCommandResult(): StateFlow<LockStateResult<LockControls?>>

    /**
     * Get current state of the vehicle lock.
     */
    fun reportedLockState(): LockStateResult<ReportedLockState?>

    /**
     * Emits lock errors.
     */
    fun lockErrors(): StateFlow<Any>

    /**
     * Current connection state to the lock peripheral.
     */
    fun connectionStateFlow(): ConnectionState

    /**
     * Unavailable states extend LockStateResult<Nothing>. Because A is covariant, they fit any
     * LockStateResult<A>.
     */
    sealed class LockStateResult<out A> {
        sealed class Unavailable : LockStateResult<Nothing>() {
            object NotAvailable : Unavailable()
            object Pending : Unavailable()
            object Unknown : Unavailable()
        }

        data class Available<out A>(val value: A) : LockStateResult<A>()
        /**
         * This returns null for every Unavailable state. It also returns null for Available(null),
         * so the two cases cannot be told apart here.
         */
        fun getValueOrNull() = (this as? Available)?.value
    }
}
