/*
 * Binds a symptom to a photo callback, passing each RepairPhotoCapture on alongside the symptom's
 * key, which is fixed at construction.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking.RepairPhotoCapture
import co.velratix.rider.repair.request.RepairBooking.Symptom

class SymptomPhotoListener(
    private val onPhotoSelected: (String, RepairPhotoCapture) -> Unit,
    private val symptom: Symptom,
) : (RepairPhotoCapture) -> Unit {
    override fun invoke(photo: RepairPhotoCapture) {
        onPhotoSelected(symptom.key, photo)
    }
}
