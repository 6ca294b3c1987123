package co.velratix.rider.repair.request.photo

import android.net.Uri
import android.os.Environment
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.repair.request.heldViewModel
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.takeSymptomPhoto
import co.velratix.rider.repair.request.clickOnceEnabled
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import java.io.File

/**
 * Job 34, the repair's photos: a detail that requires a photo asks for it; the rider takes two pictures of the detail
 * (the camera app writes the file the app hands it), both uploaded to its symptom. Then the checklist's photo: a
 * picture, taken again, and continue; the second picture is uploaded to the member API's file store and the checklist
 * goes on. The checklist's camera is a device: the stand-in
 * hands the photo screen the file the camera would have saved (as the shutter's callback does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RepairPhotoFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    private fun shutter(bytes: ByteArray) {
        val picture = File(driver.app.cacheDir, "shot-${bytes.first()}.jpg").apply { writeBytes(bytes) }
        driver.heldViewModel<TakePhotoViewModel>().handleAction(PhotoAction.CapturePhoto(Uri.fromFile(picture)))
    }

    @Test
    fun riderTakesTheDetailsPhotosAndTheChecklistPhotoAgainAndTheyAreUploaded() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.concierge_title))
        driver.click(activity.getString(R.string.service_book_a_repair))
        driver.click("Brakes")
        driver.click(activity.getString(R.string.general_next))
        driver.click("Brakes squeak")
        driver.click(activity.getString(R.string.repair_self_serve_still_need_help))
        // The detail requires a photo: the rider adds two from the camera (allowed), the second once the first is uploaded.
        driver.takeSymptomPhoto(byteArrayOf(3, 3, 3))
        driver.awaitThat { driver.server.uploads.size == 1 }
        driver.takeSymptomPhoto(byteArrayOf(4, 4, 4))
        driver.clickOnceEnabled(activity.getString(R.string.general_next))
        driver.click(activity.getString(R.string.repair_tutorial_continue_cta))

        // The checklist's photo; while no file can be made for it (a file stands where its folder goes), the shutter takes none.
        driver.click(activity.getString(R.string.repair_checklist_photo_title))
        val folder = File(driver.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "repair_location").apply { writeBytes(byteArrayOf()) }
        driver.click("Capture")
        folder.delete()
        shutter(byteArrayOf(1, 1, 1))
        driver.click(activity.getString(R.string.general_retry))
        shutter(byteArrayOf(2, 2, 2))
        driver.click(activity.getString(R.string.generic_continue))
        driver.awaitShown(activity.getString(R.string.repair_checklist_title))

        // Uploaded: both photos of the detail, kept on its symptom, and the checklist's second photo.
        val stored = driver.server.uploads.entries.associate { it.value.first().toInt() to it.key }
        assertEquals(setOf(3, 4, 2), stored.keys)
        val brakes = driver.heldViewModel<RepairViewModel>().getStateFlow().value.repairBooking!!.symptoms.single { it.key == "brakes" }
        assertEquals(listOf(stored[3], stored[4]), brakes.photos.map { it.serverUrl?.substringAfter("/uploads/") })
    }
}
