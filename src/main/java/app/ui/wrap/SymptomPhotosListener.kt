/*
 * Binds a symptom to a multi-photo callback; the whole list is forwarded as given, empty lists
 * included, together with the symptom's key.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking.RepairPhotoCapture
import co.velratix.rider.repair.request.RepairBooking.Symptom

class SymptomPhotosListener(
    private val onPhotosSelected: (String, List<RepairPhotoCapture>) -> Unit,
    private val symptom: Symptom,
) : (List<RepairPhotoCapture>) -> Unit {
    override fun invoke(photos: List<RepairPhotoCapture>) {
        onPhotosSelected(symptom.key, photos)
    }

}
