/*
 * Symptom update for a finished upload. Each photo whose file equals the captured file is replaced
 * by a RepairPhoto with that file and the uploaded URL, and the others keep their order.
 */
package co.velratix.rider.repair.request

import app.analytics3.UploadState.UploadResult
import kotlinx.collections.immutable.toImmutableList

class SymptomPhotoUpdate(
    private val model: RepairViewModel,
    private val photo: RepairBooking.RepairPhotoCapture,
    private val uploadResult: UploadResult
) : (RepairBooking.Symptom) -> RepairBooking.Symptom {
    override fun invoke(symptom: RepairBooking.Symptom): RepairBooking.Symptom {
        val file = photo.file
        // uploadResult must be Success, or this cast throws ClassCastException.
        val url = (uploadResult as UploadResult.Success).newImageUrl
        return symptom.copy(photos = symptom.photos.map { symptomPhoto ->
            when(symptomPhoto.file) {
                file -> RepairBooking.RepairPhoto(file, url)
                else -> symptomPhoto
            }
        }.toImmutableList())
    }
}
