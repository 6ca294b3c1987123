package co.velratix.lock.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import localization.R as LocalizationR

/**
 * Job 14 from the start, with Bluetooth switched off and on again: while it is off the slider and the home ask for
 * Bluetooth and nothing scans; once it is on the vehicle service scans again and connects the lock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockSliderBluetoothFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun bluetoothOffIsToldAndTheLockConnectsOnceItIsOn() {
        val lock = seedMemberLock()
        val activity = driver.startWithSmartLock(lock)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The rider switches Bluetooth off, and on again: the system changes the adapter's state and broadcasts it.
        fun switchBluetooth(on: Boolean) {
            shadowOf(adapter).setEnabled(on)
            driver.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        }

        switchBluetooth(false)
        driver.awaitShown(activity.getString(LocalizationR.string.lock_slider_turn_on_bluetooth))
        driver.awaitShown(activity.getString(R.string.home_screen_bluetooth_off))
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())

        switchBluetooth(true)
        assertTrue(driver.awaitThat { shadowOf(adapter.bluetoothLeScanner).activeScans.isNotEmpty() })
        driver.connectSmartLock(lock)
        driver.awaitShown(activity.getString(LocalizationR.string.lock_slider_swipe_to_unlock))
    }
}
