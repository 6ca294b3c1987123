/*
 * BLE data callback that decodes the received bytes as UTF-8 and publishes them to the manager's
 * versionString. When the data carries no value, it publishes UnknownString instead.
 */
package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

class VersionStringReceiver(private val manager: HmiBleManager) : (Data, ByteArray) -> Unit {
    override fun invoke(data: Data, bytes: ByteArray) {
        val versionString = manager.versionString
        val rawData = data.value
        val result = if (rawData != null) {
            OptionalString.KnownString(String(rawData, Charsets.UTF_8))
        } else {
            OptionalString.UnknownString
        }
        versionString.value = result
    }
}
