package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

internal class CurrentSpeedHandler(
    private val manager: HmiBleManager,
) : (Data, ByteArray) -> Unit {

    override fun invoke(
        data: Data,
        bytes: ByteArray,
    ) {
        // If decodeInt returns null, the state becomes Unknown rather than keeping the previous
        // speed.
        manager.currentSpeedState.value =
            manager.decodeInt(data, "Current Speed", bytes)
                ?.let { StatusValue.KnownInt(it) }
                ?: StatusValue.Unknown.INSTANCE
    }

}
