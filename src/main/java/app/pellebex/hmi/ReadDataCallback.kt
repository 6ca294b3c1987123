package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

/**
 * Routes characteristic read data to the registered handler and signals completion.
 */
class ReadDataCallback(
    private val listener: HmiBleManager.KeyHandler,
    private val owner: HmiBleManager
) : DataReceivedCallback {
    /**
     * The handler runs before completion is signalled, and it receives both the new data and the
     * owner's last read bytes.
     */
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        val func = listener.handler
        func.invoke(data, owner.lastBytes)
        owner.runNext()
    }
}
