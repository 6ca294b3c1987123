package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import ft.c_2
import no.nordicsemi.android.ble.data.Data

/**
 * Routes characteristic read data to the registered handler and signals completion.
 */
class ReadDataCallback(
    private val listener: HmiBleManager.KeyHandler,
    private val owner: HmiBleManager
) : c_2 {
    /**
     * The handler runs before completion is signalled, and it receives both the new data and the
     * owner's last read bytes.
     */
    override fun a(device: BluetoothDevice, data: Data) {
        val func = listener.onRead
        func.invoke(data, owner.lastReadBytes)
        owner.notifyReadComplete()
    }
}
