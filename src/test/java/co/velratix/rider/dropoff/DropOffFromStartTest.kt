package co.velratix.rider.dropoff

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Job 45 from the start: the subscription ends; from the home's drop-off reminder the rider locks the bike, enters the
 * chain lock's code, leaves the battery, checks the accessories handed back, takes a photo and says where the bike is,
 * and confirms: the member API holds the drop-off and the subscription ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DropOffFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theRiderDropsOffTheBikeAndTheSubscriptionEnds() {
        driver.server.store.map("memberStatus")["state"] = "CANCELLATION"
        val activity = driver.startSignedIn()
        driver.click(activity.getString(StringResources.banner_dropoff_title_bike))

        driver.click(activity.getString(StringResources.cancellation_dropOff_bike_step_lock_and_accessible_title))
        driver.click(activity.getString(StringResources.cancellation_dropOff_bike_step_combinationLock_cta))
        driver.enter("", "4711")
        driver.click(activity.getString(StringResources.cancellation_dropOff_bike_step_battery_title))
        driver.click("Charger")

        // The camera takes the photo into the file the app hands it.
        driver.click(activity.getString(StringResources.cancellation_dropOff_step_photo_cta))
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.path!!.substringAfter("/pictures/")).writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())

        // The bike stands at the member's address.
        driver.click(activity.getString(StringResources.cancellation_dropOff_step_location_cta))
        driver.click(activity.getString(StringResources.bike_locator_cta))

        // Once the photo is uploaded, the rider confirms.
        awaitServer { driver.server.uploads.isNotEmpty() }
        driver.idle(500)
        driver.click(activity.getString(StringResources.dropoff_confirm))
        awaitServer { driver.server.store.map("memberStatus")["state"] == "INACTIVE" }
        assertEquals("INACTIVE", driver.server.store.map("memberStatus")["state"])
        val dropoff = driver.server.store.map("dropoff")
        assertEquals("Oranienstraße 24, 10999 Berlin", dropoff["address"])
        assertEquals("4,7,1,1", dropoff["lockCombination"])
        assertEquals(listOf("charger"), dropoff["checkedDropoffAccessoryKeys"])
        assertNotNull(dropoff["photoUrl"])
    }

    private fun awaitServer(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) driver.idle(50)
    }
}
