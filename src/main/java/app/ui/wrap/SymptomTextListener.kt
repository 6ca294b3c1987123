/*
 * Forwards each text change with the bound symptom's key as the first argument.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking.Symptom

class SymptomTextListener(
    private val onTextChanged: (String, String) -> Unit,
    private val symptom: Symptom,
) : (String) -> Unit {
    override fun invoke(txt: String) {
        onTextChanged(symptom.key, txt)
    }
}
