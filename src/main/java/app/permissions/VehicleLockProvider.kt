package app.permissions

import co.velratix.rider.usecase.lock.ReportedLockState

import ys.m1_2

interface VehicleLockProvider {
    /**
     * Emits connection state to the lock peripheral.
     */
    val connectionState: m1_2

    /**
     * Emits vehicle state.
     */
    val vehicleState: m1_2

    /**
     * Emits lock command results.
     */
    val lockCommandResult: m1_2

    /**
     * Get current state of the vehicle lock.
     */
    fun reportedLockState(): LockStateResult<ReportedLockState?>

    /**
     * Emits lock errors.
     */
    val lockErrors: m1_2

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
