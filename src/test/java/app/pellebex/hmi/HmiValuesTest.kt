/*
 * Feeds the BLE value handlers 16-byte payloads encrypted with a fixed session key and checks the
 * values they publish on the HmiBleManager's state flows. Each handler is invoked with the sealed
 * data and a key; with a null key, or a value outside the known set, the state becomes unknown or
 * an error. Multi-byte values are read low byte first.
 */
package app.pellebex.hmi

import android.app.Application
import app.log.Logger2
import crypto.LockCipher
import no.nordicsemi.android.ble.data.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HmiValuesTest {
    private val key = ByteArray(16) { (it * 7 + 3).toByte() }
    /**
     * The logger is a dynamic proxy whose every call does nothing and returns null.
     */
    private val manager = HmiBleManager(
        RuntimeEnvironment.getApplication(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
    )

    /**
     * Pads the given bytes with zeros to one 16-byte block and encrypts it, the form the handlers
     * decrypt.
     */
    private fun sealed(vararg bytes: Int) = Data(LockCipher.encrypt(key, ByteArray(16) { bytes.getOrElse(it) { 0 }.toByte() }))

    @Test
    fun valuesAreDecryptedWithTheSessionKey() {
        CurrentSpeedHandler(manager)(sealed(25), key)
        // Bytes 0x10 and 0x27, read low byte first, give 0x2710 = 10000.
        MileageHandler(manager)(sealed(0x10, 0x27), key)
        LightsStateHandler(manager)(sealed(2), key)
        AssistLevelHandler(manager)(sealed(1), key)
        // 0x68, 0x9f give the voltage 0x9f68 = 40808; 0xf6, 0xff give 0xfff6, which as a signed
        // short is -10; 87 is the charge.
        BatteryStateHandler(manager)(sealed(0x68, 0x9f, 0xf6, 0xff, 87, 99, 1), key)

        assertEquals(StatusValue.KnownInt(25), manager.currentSpeedState.value)
        assertEquals(StatusValue.KnownInt(10000), manager.totalMileageState.value)
        assertEquals(LightMode.BothLightsOn, manager.lightsState.value)
        assertEquals(AssistLevel.Low, manager.assistLevelState.value)
        val battery = manager.batteryStateFlow.value as BatteryState.KnownBatteryState
        assertEquals(40808, battery.packVoltage)
        assertEquals((-10).toShort(), battery.realtimeCurrent)
        assertEquals(87, battery.batterySOC)
    }

    @Test
    fun withoutAKeyOrWithAnUnknownValueNothingIsKnown() {
        RemainingMileageHandler(manager)(sealed(40), key)
        assertEquals(StatusValue.KnownInt(40), manager.remainingMileageFlow.value)
        // The same payload without a key must reset the value to Unknown rather than keep the 40.
        RemainingMileageHandler(manager)(sealed(40), null)
        LightsStateHandler(manager)(sealed(9), key)

        assertEquals(StatusValue.Unknown.INSTANCE, manager.remainingMileageFlow.value)
        assertEquals(LightMode.Error, manager.lightsState.value)
    }

    @Test
    fun errorsAreSplitIntoControllerBatteryAndHmi() {
        // Bytes: 3 at index 0, 0x01 and 0x02 at indexes 1 and 2, zeros, and 5 at index 8.
        ErrorStateHandler(manager, android.bluetooth.BluetoothGattService(java.util.UUID.randomUUID(), 0))(
            sealed(3, 0x01, 0x02, 0, 0, 0, 0, 0, 5), key
        )

        val raw = manager.rawErrorStatusFlow.value
        assertEquals(3, raw.mcErrors)
        // The battery bytes 0x01, 0x02 read low byte first give 0x0201.
        assertEquals(0x0201L, raw.batteryErrors)
        assertEquals(5, raw.hmiErrors)
    }
}
