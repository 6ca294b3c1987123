/*
 * Decodes a lights notification to an integer, stores the raw number in lightsValue and maps it to
 * a LightMode in lightsState.
 */
package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

class LightsStateHandler(
    private val service: HmiBleManager,
) : (Data, ByteArray?) -> Unit {

    public override fun invoke(data: Data, decryptionKey: ByteArray?) {
        val value = service.decodeInt(data, "lightsState", decryptionKey)
        service.lightsValue.value = value
        service.lightsState.value = when (value) {
            0 -> LightMode.Off
            // Values 1, 2 and 3 all collapse to BothLightsOn. Any other value is logged at debug
            // level and sets Error, so 4 becomes Error.
            1, 2, 3 -> LightMode.BothLightsOn

            else -> {
                service.logger.debug(
                    "Lights had unexpected value $value with decryption key $decryptionKey",
                )
                LightMode.Error
            }
        }
    }
}
