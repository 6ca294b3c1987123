package co.velratix.pairing

import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import app.flags2.FeatureFlag
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.pelleBex.service.PelleBexService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 15 from the start: the seed member's bike (with a connectivity module) was just delivered and waits for the
 * rider's confirmation; pairing through the companion device manager is on (Remote Config, as the last start left it
 * on the device). After sign-in the app asks to pair the bike full-screen; the rider dismisses the system's chooser,
 * tries again and picks the bike; once the app connects to it, the bike home shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FullscreenPairingFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderPairsTheDeliveredBike() {
        @Suppress("UNCHECKED_CAST")
        val delivery = (driver.server.store.data["deliveries"] as List<MutableMap<String, Any?>>).single()
        delivery["status"] = "AWAITING_CUSTOMER_CONFIRMATION"
        delivery["station"] = null
        driver.remoteFlags += FeatureFlag.AllowCompanionDeviceManager
        driver.start()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        driver.launch()
        driver.awaitShown(driver.activity.getString(resources.R.string.auth_landing_phone_cta))
        val activity = driver.signIn(shows = { it.getString(R.string.bike_fullscreen_pairing_title) })
        // MainActivity.onStart started the vehicle service; the system creates it and it waits for the bike's pairing.
        val started = shadowOf(driver.app).nextStartedService
        assertEquals(PelleBexService::class.java.name, started.component?.className)
        Robolectric.buildService(PelleBexService::class.java, started).create().startCommand(0, 1).bind()
        driver.awaitShown(activity.getString(R.string.bike_home_pairing_required_message_no_name))

        // The system finds the bike and shows its chooser; the rider dismisses it, and the screen offers pairing again.
        val system = shadowOf(activity.getSystemService(CompanionDeviceManager::class.java))
        val chooser = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
        val cta = activity.getString(R.string.bike_fullscreen_pairing_cta)
        driver.click(cta)
        val dismissed = system.lastAssociationCallback
        dismissed.onDeviceFound(chooser)
        driver.idle(100)
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        driver.idle(500)
        assertTrue(activity.getSystemService(CompanionDeviceManager::class.java)!!.myAssociations.isEmpty())

        // The retry asks the system again; the rider picks the bike and the system associates it.
        driver.click(cta)
        assertNotSame(dismissed, system.lastAssociationCallback)
        system.lastAssociationCallback.onDeviceFound(chooser)
        driver.idle(100)
        system.addAssociation("C4:7C:8D:55:AB:01")
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        // The app connects to the paired bike and hands on to the bike home.
        driver.awaitShown(activity.getString(resources.R.string.more_title))
        assertTrue(activity.getString(R.string.bike_fullscreen_pairing_title) !in driver.shown())
    }
}
