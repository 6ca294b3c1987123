/*
 * Writes a new color code to the lock, then passes its comma-joined keys to a caller-supplied
 * updater and reports the outcome as a MutationResult. The lock's current command result is read
 * once to get its code updater.
 */
package lock.peripheral

import android.app.Application
import app.connectivity.ConnectivityChecks
import app.lock2.MutationState
import app.permissions.VehicleLockProvider
import kotlinx.coroutines.flow.first

class LockCodeUpdater(
    private val pelleBex: VehicleLockProvider,
    private val application: Application
) : MutationState {
    override suspend fun updateLockCode(
        newCodes: ArrayList<Color>,
        updater: suspend (String) -> Unit
    ): MutationState.MutationResult<Unit> {
        val updateTask = pelleBex.lockCommandResult().first().getValueOrNull()?.lockCodeUpdater

        // No updater gives Idle; an updater while offline gives Cleared, and the lock is not
        // touched.
        return updateTask?.let {
            if (ConnectivityChecks.isConnected(application)) {
                updateTask(newCodes)

                // Colors without a key are dropped before counting, and the lock has already been
                // updated by the time a count other than six throws.
                val serverCode = newCodes
                    .mapNotNull { it.key }
                    .let { code ->
                        if (code.size == 6)
                            code.joinToString(",")
                        else throw IllegalArgumentException("Invalid color code ${newCodes.joinToString(
                            transform = CommaSeparatorLambda
                        )}")
                    }

                MutationState.MutationResult.TriedMutation(updater(serverCode))
            } else {
                MutationState.MutationResult.Cleared
            }

        } ?: MutationState.MutationResult.Idle
    }


}
