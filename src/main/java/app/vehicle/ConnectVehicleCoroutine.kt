/*
 * Builds a connect request for one device and keeps it once it has been set up and its b() call
 * returns. connect suspends until vehicleProvider reports that the connection is ready.
 */
package app.vehicle

import android.bluetooth.BluetoothDevice
import app.pairing.PeripheralConnection
import no.nordicsemi.android.ble.n0_2
import no.nordicsemi.android.ble.w0_2

class ConnectVehicleCoroutine(
    private val manager: PeripheralConnection,
    private val device: BluetoothDevice?,
    private val vehicleProvider: VehicleProvider,
    private val finder: PelleBexFinder
) {
    // The connect request once it has been built and enqueued
    var connectRequest: n0_2? = null

    /**
     * If device is null or awaitConnectionReady throws, connectRequest keeps its earlier value,
     * which is null on a fresh instance.
     */
    suspend fun connect() {
        if (device == null) {
            throw NullPointerException("Bluetooth device not specified")
        }
        w0_2.n
        val request = n0_2(w0_2.b_2.CONNECT, device)
        request.t = false
        request.m(manager.b)
        request.r = 3
        request.s = 100
        request.t = vehicleProvider.awaitConnectionReady()
        // The callbacks are tied to the finder and to this instance.
        request.h = ConnectCallback(finder)
        request.f = ResultCallback(this)
        request.b()
        connectRequest = request
    }
}
