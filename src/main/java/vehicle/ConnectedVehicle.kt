/*
 * Maps the lock provider's result onto the drop-off's own LockState each time lockState() is
 * called, and keeps no state between calls.
 */
package vehicle

import app.permissions.VehicleLockProvider
import app.permissions.VehicleLockProvider.LockStateResult
import co.velratix.rider.usecase.lock.ReportedLockState

/** The connected vehicle's lock as the drop-off reads it: connected with its reported state, or why not. */
class ConnectedVehicle(private val lockProvider: VehicleLockProvider) {

    /**
     * Connected carries the reported state; the three Unavailable cases say why there is none.
     */
    sealed class LockState {
        sealed class Unavailable : LockState() {
            object Disconnected : Unavailable()
            object Connecting : Unavailable()
            object Unsupported : Unavailable()
        }

        data class Connected(val reportedLockState: ReportedLockState) : LockState()
    }

    /**
     * An Available result with a null value counts as connecting, just as Pending does. Only a
     * non-null value yields Connected.
     */
    fun lockState(): LockState = when (val result = lockProvider.reportedLockState()) {
        is LockStateResult.Available -> result.value?.let { LockState.Connected(it) } ?: LockState.Unavailable.Connecting
        LockStateResult.Unavailable.Pending -> LockState.Unavailable.Connecting
        LockStateResult.Unavailable.NotAvailable -> LockState.Unavailable.Unsupported
        // Unknown is read as disconnected and NotAvailable as unsupported.
        LockStateResult.Unavailable.Unknown -> LockState.Unavailable.Disconnected
    }
}
