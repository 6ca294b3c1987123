/*
 * Sends the Uri of each captured photo to the model as CapturePhoto.
 */
package co.velratix.rider.repair.request.photo

import android.net.Uri

class PhotoPickedHandler(
    private val model: TakePhotoViewModel,
) : (Uri) -> Unit {
    override fun invoke(photo: Uri) = model.handleAction(PhotoAction.CapturePhoto(photo))
}
