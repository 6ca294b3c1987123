/*
 * Binds one symptom to the screen's click callback so each invoke reports that symptom's key.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking.Symptom

class SymptomClickListener(
    private val onComponentClicked: (String) -> Unit,
    private val symptom: Symptom,
) : () -> Unit {
    override fun invoke() {
        onComponentClicked(symptom.key)
    }
}
