/*
 * Publishes the notification bytes, decoded as a UTF-8 KnownString, on the owner's
 * manufacturerNameFlow, or UnknownString when the data has no value.
 */
package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

class MileageDataHandler(
    private val owner: HmiBleManager
) : Function2<Data, ByteArray?, Unit> {
    override fun invoke(data: Data, authenticatedKey: ByteArray?) {
        owner.manufacturerNameFlow.value = data.value?.let {
            OptionalString.KnownString(String(it))
        } ?: OptionalString.UnknownString
    }
}
