package co.velratix.rider.pelleBex.service

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.bluetooth.BluetoothAdapter
import android.companion.CompanionDeviceManager
import android.location.Location
import android.location.LocationManager
import app.flags2.FeatureFlag
import app.graphql2.AppComponent
import app.pellebex.hmi.HmiDeviceStandIn
import app.ride.data.Level
import app.vehicle.PelleBexRepository
import app.vehicle.vehicleDataStore
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 67 from the start: the seed member's e-bike, just delivered, is paired (a companion device association); its HMI is
 * the stand-in over Robolectric's Bluetooth. The vehicle service that MainActivity starts connects to it, authenticates
 * and reads it: the bike home shows the connection and the battery the bike reports, and follows it as it changes; the
 * service saves the last battery and position, reports the bike's activation, hands the bike's speed and assist level on
 * as CAN data, and once no screen is bound shows its notification with the battery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PelleBexFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun serviceKeepsTheSessionWithThePairedBike() {
        val store = driver.server.store.data
        @Suppress("UNCHECKED_CAST")
        val delivery = (store["deliveries"] as List<MutableMap<String, Any?>>).single()
        delivery["status"] = "AWAITING_CUSTOMER_CONFIRMATION"
        delivery["station"] = null
        @Suppress("UNCHECKED_CAST")
        val vehicle = store["vehicle"] as MutableMap<String, Any?>
        vehicle["activated"] = false
        driver.remoteFlags += FeatureFlag.AllowCompanionDeviceManager
        val app = driver.start()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLocationEnabled(true)
        val bike = HmiDeviceStandIn("RC9-55AB", "C4:7C:8D:55:AB:01")
        driver.launch()
        val activity = driver.signIn(shows = { it.getString(R.string.bike_fullscreen_pairing_title) })
        // MainActivity.onStart started and bound the vehicle service; the system creates it.
        val started = shadowOf(app).nextStartedService
        assertEquals(PelleBexService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(PelleBexService::class.java, started).create().startCommand(0, 1).bind()

        // The rider pairs the bike (the system's chooser finds it); the service connects to it.
        driver.click(activity.getString(R.string.bike_fullscreen_pairing_cta))
        val system = shadowOf(activity.getSystemService(CompanionDeviceManager::class.java))
        system.lastAssociationCallback.onDeviceFound(PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender)
        driver.idle(100)
        system.addAssociation(bike.device().address)
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        // The phone reports where it is; the home shows the bike connected, with the battery it reports.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40 }
        val connected = activity.getString(R.string.home_screen_connected)
        assertTrue(driver.awaitThat {
            shadowOf(locations).simulateLocation(here.apply { time = System.currentTimeMillis() })
            driver.shown().containsAll(listOf(connected, activity.getString(R.string.home_screen_battery, 80)))
        })
        assertTrue(bike.authenticated)

        // The battery runs down: the home follows, and the service keeps the last charge and position.
        bike.batterySoc = 64
        driver.awaitShown(activity.getString(R.string.home_screen_battery, 64))
        val saved = runBlocking { app.vehicleDataStore.data.first() }
        assertEquals(64, saved[PelleBexRepository.Keys.batterySocKey])
        assertEquals(52.52, saved[PelleBexRepository.Keys.latitudeKey]!!, 1e-6)
        assertTrue("the bike's activation is reported", driver.awaitThat { vehicle["activated"] == true })
        // The versions the bike reports reach the app (the lock diagnostics show them).
        assertEquals("12030700.2", (service.get().pelleBexBridge.versionInfo.value as Map<*, *>)["HMI Firmware Version"])

        // The rider rides off in high support: speed and assist level reach the app as CAN data, the ride dashboard's
        // source (a ride starts only while the lock is unlocked or unknown; the HMI reports its lock state pending).
        bike.assistLevel = 2
        bike.speed = 24
        driver.idle(200)
        val canData = (app.generatedComponent() as AppComponent).cardsRepositoryProvider.get().states().replayCache.lastOrNull()
        assertEquals(24.0 to Level.High, canData?.let { it.speedInKmPerHour to it.assistMode })

        // The app leaves the screen: the service shows that it is connected, with the bike's battery.
        service.unbind()
        assertTrue(driver.awaitThat { shadowOf(service.get()).lastForegroundNotification != null })
        assertEquals("Connected \uD83D\uDD0B 64%", shadowOf(shadowOf(service.get()).lastForegroundNotification).contentText)
    }
}
