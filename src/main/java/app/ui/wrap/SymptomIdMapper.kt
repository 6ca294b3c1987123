/*
 * Returns a symptom's key for use as its lazy list item key.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking.Symptom

object SymptomIdMapper : (Symptom) -> String {
    override fun invoke(symptom: Symptom): String {
        return symptom.key
    }

}
