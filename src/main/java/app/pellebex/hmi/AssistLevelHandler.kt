/*
 * Decodes the assist-level notification and stores both the raw number and its AssistLevel mapping
 * on the device.
 */
package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

class AssistLevelHandler(private val device: HmiBleManager) : (Data, ByteArray?) -> Unit {
    override fun invoke(data: Data, bs: ByteArray?) {
        val value = device.decodeInt(data, "assistLevel", bs)

        device.assistLevelValue.value = value

        val assistLevel = when (value) {
            0 -> AssistLevel.Off
            1 -> AssistLevel.Low
            2 -> AssistLevel.High
            else -> {
                // Any other number, e.g. 3, maps to Error; the raw value is still kept.
                device.logger.debug("Assist level had unexpected value $value")
                AssistLevel.Error
            }
        }

        device.assistLevelState.value = assistLevel
    }
}
