package co.velratix.rider.repair.request

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.repair.request.photo.PhotoAction
import co.velratix.rider.repair.request.photo.TakePhotoViewModel
import org.robolectric.Shadows.shadowOf
import resources.R
import java.io.File

// The steps of the repair request that the job tests share (jobs 33-36), as the rider takes them from the Concierge tab.

/** The Concierge tab's "Book a repair", then [symptom] and its [detail], each with Next. */
internal fun RiderAppDriver.requestRepairFor(symptom: String, detail: String) {
    click(activity.getString(R.string.concierge_title))
    click(activity.getString(R.string.service_book_a_repair))
    click(symptom)
    click(activity.getString(R.string.general_next))
    click(detail)
    click(activity.getString(R.string.general_next))
}

/** The checklist's first items: accessories off, the bike where the mechanic can reach it, and the chain lock's code (the seed's). */
internal fun RiderAppDriver.tickAccessoriesPlaceAndLockCode() {
    click(activity.getString(R.string.repair_checklist_remove_accessories_title))
    click(activity.getString(R.string.repair_checklist_bike_accessible_title))
    click(activity.getString(R.string.repair_checklist_share_chain_lock_combination_title))
    // The code field is one text field of four cells, with no label.
    enter("", "4711")
    click(activity.getString(R.string.repair_checklist_confirm_cta))
    awaitShown(activity.getString(R.string.repair_checklist_title))
}

/** The checklist's location: the account's address (inside the service area), then a comment for the mechanic. */
internal fun RiderAppDriver.acceptAccountAddressWithComment(comment: String) {
    click(activity.getString(R.string.repair_checklist_location_title))
    confirmAddressWithComment("Oranienstraße 24, 10999 Berlin", comment)
}

/** Next on the locator once it shows [address] inside the service area, then [comment] on the comment page; back to the checklist. */
internal fun RiderAppDriver.confirmAddressWithComment(address: String, comment: String) {
    awaitShown(address)
    clickOnceEnabled(activity.getString(R.string.general_next))
    awaitGone(activity.getString(R.string.repair_checklist_location_locator_subtitle))
    // The comment's field has no label of its own (it starts empty).
    enter("", comment)
    click(activity.getString(R.string.general_next))
    awaitShown(activity.getString(R.string.repair_checklist_title))
}

/**
 * The camera is a device: once the rider opens the photo item and presses the shutter, the camera saves the picture to
 * a file and hands its address to the photo screen (TakePhotoViewModel, held by the screen's navigation entry). This
 * stand-in hands over a file written here; the rider then sees the photo and continues, which uploads it.
 */
internal fun RiderAppDriver.takeChecklistPhoto(bytes: ByteArray) {
    // The rider allowed the camera.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    click(activity.getString(R.string.repair_checklist_photo_title))
    awaitShown(activity.getString(R.string.repair_take_photo_title))
    val picture = File(app.cacheDir, "repair_location.jpg").apply { writeBytes(bytes) }
    heldViewModel<TakePhotoViewModel>().handleAction(PhotoAction.CapturePhoto(Uri.fromFile(picture)))
    click(activity.getString(R.string.generic_continue))
    awaitShown(activity.getString(R.string.repair_checklist_title))
}

/** A detail's photo: the rider (who allowed the camera) taps the card below "add a photo" and the camera returns [bytes]. */
internal fun RiderAppDriver.takeSymptomPhoto(bytes: ByteArray) {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    clickIconBeside(activity.getString(R.string.repair_symptomDetails_addPhoto_required))
    cameraReturns(bytes)
}

/** The camera app that the request started takes [bytes] into the file the app handed it, and returns. */
internal fun RiderAppDriver.cameraReturns(bytes: ByteArray) {
    // The system's permission request, if one was asked, was started for a result too: the camera is the capture.
    var capture: Intent? = null
    awaitThat { capture = capture ?: shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == MediaStore.ACTION_IMAGE_CAPTURE }; capture != null }
    val camera = capture!!
    val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.path!!.substringAfter("/pictures/")).writeBytes(bytes)
    shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
    idle(50)
}

/** Runs the main looper until the button that shows [text] is enabled (at most thirty seconds), then taps it. */
internal fun RiderAppDriver.clickOnceEnabled(text: String) {
    val end = System.currentTimeMillis() + 30_000
    while (!isEnabled(text) && System.currentTimeMillis() < end) idle(50)
    click(text)
}

/** The view model of type [T] that a screen of the program holds: navigation entries keep theirs in the activity's store. */
internal inline fun <reified T : ViewModel> RiderAppDriver.heldViewModel(): T {
    val activityStore = activity.viewModelStore
    val navStores = activityStore.keys().mapNotNull { activityStore[it] }.filter { it.javaClass.simpleName == "NavControllerViewModel" }
        .flatMap { nav ->
            @Suppress("UNCHECKED_CAST")
            (nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>).values
        }
    return (navStores + activityStore).flatMap { store -> store.keys().mapNotNull { store[it] } }.filterIsInstance<T>().single()
}
