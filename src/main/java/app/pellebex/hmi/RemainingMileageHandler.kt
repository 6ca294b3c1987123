/*
 * Decodes a Remaining Mileage notification with the owner's decodeInt and the given key, then
 * publishes KnownInt on remainingMileageFlow, or Unknown when decoding yields null.
 */
package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

class RemainingMileageHandler(
    private val owner: HmiBleManager
) : Function2<Data, ByteArray?, Unit> {
    override fun invoke(data: Data, authenticatedKey: ByteArray?) {
        owner.remainingMileageFlow.value = owner.decodeInt(
            data,
            "Remaining Mileage",
            authenticatedKey
        )?.let {
            StatusValue.KnownInt(it)
        } ?: StatusValue.Unknown.INSTANCE
    }
}
