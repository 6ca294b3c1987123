/*
 * Maps the connection state stream to lock errors, passes only changes and skips the first one.
 * The model's bluetoothController serves as both the source and the notifier.
 */
package app.lock.ui

import co.velratix.lock.ui.LockViewModel
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

class LockStateCollector(private val model: LockViewModel) {
    suspend fun collect() {
        val bluetoothController = model.bluetoothController
        LockErrorFlow(bluetoothController.pelleBex.connectionState(), bluetoothController
        ).distinctUntilChangedBy(LockErrorIdentity)
        .drop(1)
        .collect(LockErrorEmitter(bluetoothController))
    }
}
