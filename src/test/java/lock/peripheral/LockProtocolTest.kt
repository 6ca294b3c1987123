/*
 * Builds a LockPeripheral with no-op logger and emitter proxies, an unconfined scope, and a lock
 * key encoded with the pass phrase by LockDeviceStandIn.encodeKey. The tests check that the key
 * decrypts back and that single-byte lock and alarm notifications set reportedLockState. They also
 * check that the colour code's byte layout depends on firmwareVersion.
 */
package lock.peripheral

import android.app.Application
import app.lock2.AlarmState
import app.log.Logger2
import app.ride.data.Emitter
import co.velratix.rider.usecase.lock.LockHardwareState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import no.nordicsemi.android.ble.data.Data
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockProtocolTest {
    /**
     * Sixteen bytes built from a fixed arithmetic pattern, so no stored key is needed.
     */
    private val key = ByteArray(16) { (it * 11 + 5).toByte() }

    private fun peripheral(): LockPeripheral {
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
        val emitter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Emitter::class.java)) { _, _, _ -> null } as Emitter
        return LockPeripheral(
            RuntimeEnvironment.getApplication(), logger, emitter, CoroutineScope(Dispatchers.Unconfined),
            "40414243", "pass phrase", LockDeviceStandIn.encodeKey(key, "pass phrase")
        )
    }

    @Test
    fun lockKeyIsDecryptedWithThePassPhrase() {
        // The decrypted array must equal the original byte for byte.
        assertArrayEquals(key, peripheral().decryptLockKey())
    }

    @Test
    fun notificationsSetStateAndAlarm() {
        val p = peripheral()
        p.onLockStateNotification(Data(byteArrayOf(1)))
        assertEquals(LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None), p.reportedLockState.value.lockHardwareState)
        p.onLockStateNotification(Data(byteArrayOf(3)))
        assertEquals(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.Movement), p.reportedLockState.value.lockHardwareState)
        p.onLockStateNotification(Data(byteArrayOf(9)))
        assertEquals(LockHardwareState.Unknown, p.reportedLockState.value.lockHardwareState)
        p.onAlarmNotification(Data(byteArrayOf(2)))
        assertEquals(AlarmState.Active, p.reportedLockState.value.alarmState)
    }

    @Test
    fun colourCodeLayoutFollowsFirmware() {
        val p = peripheral()
        val code = listOf(Color.Blue, Color.Blue, Color.Green, Color.Red, Color.Red, Color.Green)
        p.firmwareVersion = 29
        // With firmware 29 the code fills 16 bytes: ten zeros, then one byte per colour (here Blue
        // 2, Green 1, Red 3). Decoding those bytes gives the six colours back.
        assertArrayEquals(ByteArray(10) + byteArrayOf(2, 2, 1, 3, 3, 1), p.encodeColors(code))
        assertEquals(code, p.decodeColors(p.encodeColors(code)))
        p.firmwareVersion = 28
        // With firmware 28 two colours share a byte, with the first colour in the high nibble.
        // Blue,Blue gives 0x22, Green,Red gives 0x13 and Red,Green gives 0x31, after 13 zeros,
        // again 16 bytes in all.
        assertArrayEquals(ByteArray(13) + byteArrayOf(0x22, 0x13, 0x31), p.encodeColors(code))
    }

    @Test(expected = IllegalStateException::class)
    fun colourCodeOfFiveColoursIsRefused() {
        // Encoding five colours must throw IllegalStateException, the exception the annotation
        // expects.
        peripheral().apply { firmwareVersion = 29 }.encodeColors(List(5) { Color.Red })
    }
}
