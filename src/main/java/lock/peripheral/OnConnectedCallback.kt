/*
 * Runs after the authentication write succeeds and sets up the session. It enqueues requests on
 * the firmware version, alarm, color code and lock state characteristics. It also hands the lock
 * state, alarm and, when present, CanData characteristics to writeCharacteristic together with
 * their data handlers. The lock state and alarm characteristics must exist, or the !! throws.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import app.pellebex.hmi.CharacteristicCallback
import app.pellebex.hmi.ValueNotificationCallback
import no.nordicsemi.android.ble.callback.SuccessCallback

class OnConnectedCallback(private val peripheral: LockPeripheral) : SuccessCallback {
    override fun onRequestCompleted(device: BluetoothDevice) {
        peripheral.newRequest(peripheral.characteristics[LockCharacteristic.FirmwareVersion])
            .with(ValueNotificationCallback(peripheral, 1)).enqueue()
        peripheral.newRequest(peripheral.characteristics[LockCharacteristic.Alarm])
            .with(CharacteristicNotifyHandler(0, peripheral)).enqueue()
        peripheral.newRequest(peripheral.characteristics[LockCharacteristic.ColorCode])
            .with(CodeColorsCallback(peripheral)).enqueue()
        peripheral.writeCharacteristic(
            peripheral.characteristics[LockCharacteristic.LockState]!!,
            AuthNotificationHandler(peripheral, 0)
        )
        peripheral.writeCharacteristic(
            peripheral.characteristics[LockCharacteristic.Alarm]!!,
            DataHandlerCallback(
                peripheral
            )
        )

        // CanData is optional: when the map has no entry, no vehicle data handler is attached and
        // canDataPublisher receives nothing.
        peripheral.characteristics[LockCharacteristic.CanData]?.let {
            peripheral.writeCharacteristic(
                it,
                CharacteristicNotifyHandler(1, peripheral)
            )
        }

        peripheral.newRequest(peripheral.characteristics[LockCharacteristic.LockState])
            .with(CharacteristicCallback(peripheral, 1, ResetStateAction(peripheral))).enqueue()
    }
}
