/*
 * Builds a camera target for a repair photo: an image file from createImageFile with the "repair"
 * prefix plus a FileProvider content URI for it, returned together as a RepairPhotoCapture, or
 * null after logging an error when no file was created.
 */
package co.velratix.rider.repair.request

import androidx.core.content.FileProvider
import images.createImageFile

class CreatePhotoFileAndUri(private val model: RepairViewModel) : ()->RepairBooking.RepairPhotoCapture? {
    override fun invoke(): RepairBooking.RepairPhotoCapture? {
        val context = model.application
        val createdImageFile = createImageFile(context, "repair")
        val createdUri = createdImageFile?.let {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException rather than returning null.
            FileProvider.getUriForFile(context, "co.velratix.rider.fileprovider", it)
        }
        return if (createdUri == null) {
            model.logger.e("Could not generate Uri for image file")
            null
        } else {
            RepairBooking.RepairPhotoCapture(createdImageFile, createdUri)
        }
    }
}
