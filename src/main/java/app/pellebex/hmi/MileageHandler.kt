package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

internal class MileageHandler(
    private val manager: HmiBleManager,
) : (Data, ByteArray) -> Unit {

    override fun invoke(
        data: Data,
        bytes: ByteArray,
    ) {
        // If decodeInt returns null, the state becomes Unknown rather than keeping the previous
        // mileage.
        manager.totalMileageState.value =
            manager.decodeInt(data, "Total Mileage", bytes)
                ?.let { StatusValue.KnownInt(it) }
                ?: StatusValue.Unknown.INSTANCE
    }


}
