package co.velratix.lock.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.Intent
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.pelleBex.service.PelleBexService
import lock.peripheral.LockDeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import localization.R as LocalizationR

/**
 * Job 14 from the start: the seed member's bike carries a smart lock (the stand-in over Robolectric's Bluetooth); the
 * vehicle service that MainActivity starts finds and connects it, and the rider unlocks and locks it with the slider
 * below the bike home. A swipe that stops short is refused: the lock stays shut. Job 69: each of the lock's events
 * (connected, toggled, status changed, alarm) reaches the member API with the lock's status, which the API keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockSliderFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderUnlocksAndLocksTheBikeWithTheSlider() {
        val lock = seedMemberLock()
        lock.boltMillis = 300
        val activity = driver.startWithSmartLock(lock)
        // Searching: the home's line (not "Turn on location") and its sheet both tell the bike not connected.
        assertEquals(2, driver.shown().count { it == activity.getString(R.string.home_screen_not_connected) })
        driver.connectSmartLock(lock)
        val swipeToUnlock = activity.getString(LocalizationR.string.lock_slider_swipe_to_unlock)
        driver.awaitShown(swipeToUnlock)
        driver.awaitShown(activity.getString(R.string.home_screen_connected))
        assertTrue(lock.authenticated)

        // A swipe that stops short springs back: nothing is sent and the lock stays shut.
        driver.swipe(swipeToUnlock, 30f)
        driver.idle(500)
        assertTrue(swipeToUnlock in driver.shown())
        assertTrue(lock.locked)

        // Swiped to the end, the slider unlocks the lock (it reports unlocked once the bolt has moved), and swiped
        // back it locks it again.
        driver.swipe(swipeToUnlock, 2000f)
        driver.awaitShown(activity.getString(LocalizationR.string.lock_slider_unlocking_finished))
        val swipeToLock = activity.getString(LocalizationR.string.lock_slider_swipe_to_lock)
        driver.awaitShown(swipeToLock)
        assertFalse(lock.locked)
        driver.swipe(swipeToLock, -2000f)
        driver.awaitShown(activity.getString(LocalizationR.string.lock_slider_locking_finished))
        driver.awaitShown(swipeToUnlock)
        assertTrue(lock.locked)

        lock.triggerAlarm()
        val events = listOf("lockConnected" to "CLOSED", "lockToggled" to "OPEN", "lockStatusChanged2" to "OPEN",
            "lockToggled" to "CLOSED", "lockStatusChanged2" to "CLOSED", "lockAlarmTriggered" to null)
        fun reported() = synchronized(driver.server.store) { driver.server.store.lockEvents.map { it["event"] to it["status"] } }
        driver.awaitThat { reported().size >= events.size }
        assertEquals(events, reported())
        @Suppress("UNCHECKED_CAST")
        assertEquals(true, ((driver.server.store.data["vehicle"] as Map<String, Any?>)["iLockIt"] as Map<String, Any?>)["locked"])
    }
}

/** The seed member's lock, with the seed and key that stubs/seed.json holds. */
internal fun seedMemberLock() = LockDeviceStandIn(byteArrayOf(0x40, 0x41, 0x42, 0x43), ByteArray(16) { (it * 11 + 5).toByte() })

/**
 * The seed member's bike has no connectivity module but an iLockIt [lock]: the seed data holds the lock's seed and its
 * key (in the server's encoded form). Bluetooth is on; the member signs in and the slider below the bike home searches.
 */
internal fun RiderAppDriver.startWithSmartLock(lock: LockDeviceStandIn): co.velratix.rider.MainActivity {
    @Suppress("UNCHECKED_CAST")
    (server.store.data["vehicle"] as MutableMap<String, Any?>).remove("bikeConnectivity")
    start()
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    launch()
    signIn()
    // MainActivity.onStart started and bound the vehicle service; the system creates it.
    val started = shadowOf(app).nextStartedService
    assertEquals(PelleBexService::class.java.name, started.component?.className)
    Robolectric.buildService(PelleBexService::class.java, started).create().startCommand(0, 1).bind()
    awaitShown(activity.getString(LocalizationR.string.lock_slider_searching))
    return activity
}

/** The scan the vehicle service started finds [lock] (the system delivers it by PendingIntent) and the app connects. */
internal fun RiderAppDriver.connectSmartLock(lock: LockDeviceStandIn) {
    val scan = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.single()
    assertEquals("ILOCKIT-7F3A", scan.scanFilters().single().deviceName)
    @Suppress("DEPRECATION")
    val found = arrayListOf(ScanResult(lock.device(), null, -60, 0L))
    scan.pendingIntent()!!.send(app, 0, Intent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, found))
    awaitShown(activity.getString(R.string.home_screen_connected))
}

/** [lock] connects and the rider unlocks it with the slider, which then offers to lock it. */
internal fun RiderAppDriver.unlockWithSlider(lock: LockDeviceStandIn) {
    connectSmartLock(lock)
    val swipeToUnlock = activity.getString(LocalizationR.string.lock_slider_swipe_to_unlock)
    awaitShown(swipeToUnlock)
    swipe(swipeToUnlock, 2000f)
    awaitShown(activity.getString(LocalizationR.string.lock_slider_swipe_to_lock))
}
