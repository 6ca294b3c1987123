package co.velratix.rider.repair.request.photo

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.repair.request.heldViewModel
import co.velratix.rider.repair.request.requestRepairFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import java.io.File

/**
 * Job 34, the repair's photo: the rider allows the camera in the system's permission dialog, takes a picture, takes it
 * again, and continues; the second picture is uploaded to the member API's file store and the checklist goes on.
 * The camera is a device: the stand-in hands the photo screen the file the camera would have saved (as the shutter's
 * callback does).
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
    fun riderAllowsTheCameraTakesThePhotoAgainAndItIsUploaded() {
        val activity = driver.startSignedIn()
        driver.requestRepairFor("Brakes", "Brakes feel weak")
        driver.click(activity.getString(R.string.repair_tutorial_continue_cta))
        driver.click(activity.getString(R.string.repair_checklist_photo_title))

        // The camera may not be used yet: the system asks, and the rider allows it.
        driver.click(activity.getString(R.string.camera_permission_cta))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The system's dialog covers the app (paused) until the rider answers it.
        driver.controller.pause()
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        driver.controller.resume()
        driver.awaitGone(activity.getString(R.string.camera_permission_cta))

        shutter(byteArrayOf(1, 1, 1))
        driver.click(activity.getString(R.string.general_retry))
        shutter(byteArrayOf(2, 2, 2))
        driver.click(activity.getString(R.string.generic_continue))
        driver.awaitShown(activity.getString(R.string.repair_checklist_title))

        val (_, stored) = driver.server.uploads.entries.single()
        assertArrayEquals(byteArrayOf(2, 2, 2), stored)
    }
}
