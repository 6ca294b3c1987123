/*
 * Moves the connection state back to Authenticated without touching the reported lock state.
 */
package lock.peripheral

import app.pairing.PeripheralConnection

class ResetStateAction(private val peripheral: LockPeripheral): () -> Unit {
    override fun invoke() {
        peripheral.connectionState.value = PeripheralConnection.ConnectionState.ReadyStateBase.Authenticated
    }
}
