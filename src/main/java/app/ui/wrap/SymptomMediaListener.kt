/*
 * Binds a symptom to a media callback, so a chosen RepairPhoto is reported together with that
 * symptom's key.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking.RepairPhoto
import co.velratix.rider.repair.request.RepairBooking.Symptom

class SymptomMediaListener(
    private val onMediaSelected: (String, RepairPhoto) -> Unit,
    private val symptom: Symptom,
) : (RepairPhoto) -> Unit {
    override fun invoke(photo: RepairPhoto) {
        onMediaSelected(symptom.key, photo)
    }
}
