/*
 * Publishes the notification bytes as UTF-8 text on manufacturerNameFlow, or UnknownString when
 * the data has no value.
 */
package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

class InnerStateHandler(val device: HmiBleManager) : Function2<Data, ByteArray?, Unit> {
    override fun invoke(data: Data, last: ByteArray?) {
        device.manufacturerNameFlow.value = data.value?.let { OptionalString.KnownString(String(it)) } ?: OptionalString.UnknownString
    }
}
