/*
 * Decrypts a versions notification and publishes to the device's versionsFlow either a Versions
 * snapshot built from fixed byte positions or null when decryption fails.
 */
package app.pellebex.hmi

import no.nordicsemi.android.ble.data.Data

class VersionsResponseHandler(private val device: HmiBleManager) : (Data, ByteArray?) -> Unit {
    override fun invoke(data: Data, bs: ByteArray?) {
        val value = device.decrypt(data, "Versions", bs)
        val target = device.versionsFlow
        if (value == null) {
            target.value = null
        } else {
            // The first two bytes are taken as character codes, e.g. 65 becomes 'A'.
            val hmiFirmwareMajor = value[0].toInt().toChar()
            val hmiFirmwareMinor = value[1].toInt().toChar()
            // Padded to two digits with zeros, so 5 gives "05".
            val hmiFirmwarePatch = String.format("%02d", value[2].toInt())
            val hmiFirmwareBugfix = String.format("%02d", value[3].toInt())
            val hmiFirmwarePrerelease = String.format("%02d", value[4].toInt())
            // The last firmware byte follows a dot, so 3 gives ".3".
            val hmiFirmwareDebug = "." + value[5].toInt()

            val hmiFirmwareVersion = hmiFirmwareMajor.toString() +
                    hmiFirmwareMinor +
                    hmiFirmwarePatch +
                    hmiFirmwareBugfix +
                    hmiFirmwarePrerelease +
                    hmiFirmwareDebug

            val batteryFirmwareVersion = value.slice(7..10).joinToString(".", transform = FirmwareDigitFormatter)

            val motorControllerVersion = value.slice(11..14).joinToString(".", transform = HardwareDigitFormatter)

            val hmiHardwareVersion = value[15].toInt()
            target.value =
                Versions(hmiFirmwareVersion = hmiFirmwareVersion, hmiHardwareVersion = hmiHardwareVersion, batteryFirmwareVersion = batteryFirmwareVersion, motorControllerVersion = motorControllerVersion)
        }
    }
}
