/*
 * Builds the repair booking payload from the user's selections and submits it. Only selected
 * symptoms are sent, and within each of them only selected sub-symptoms. Photos without a server
 * URL are left out. The payload is built synchronously on the calling thread. The submission then
 * runs in the view model's scope through ConfirmBookingSubmission, which also receives the
 * formatted lock code.
 */
package app.repair.confirm

import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel
import co.velratix.rider.api.payload.RepairBookingItem
import co.velratix.rider.api.payload.RepairBookingPayloadV1
import co.velratix.rider.api.payload.RepairBookingSubItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitRepairBookingAction(
    private val viewModel: ConfirmBookingViewModel,
    private val repairBooking: RepairBooking,
) : (() -> Unit) {
    /**
     * For example, lock combination "1234" becomes "1,2,3,4". A null combination leaves location
     * null, and that null goes into both the payload and refCodeRestore.
     */
    override fun invoke() {
        // The lock code is sent with its characters separated by commas
        val location = repairBooking.lockCombination
            ?.let { it.toList().joinToString(",") }
        val symptoms = repairBooking.symptoms
            .filter { it.selected }
            .map { symptom ->
                val subSymptoms = symptom.subSymptoms
                    .filter { it.selected }
                    .map { RepairBookingSubItem(it.key, it.key) }
                // Photos whose serverUrl is null are skipped silently instead of failing the
                // payload.
                val photos = symptom.photos.mapNotNull { it.serverUrl }
                // As with sub-items, the symptom key fills both of the first two fields.
                RepairBookingItem(symptom.key, symptom.key, subSymptoms, symptom.comment, photos)
            }
        val createPayload = RepairBookingPayloadV1(repairBooking.comment, location, symptoms)

        // Launched in viewModelScope, so the submission is tied to the view model's lifecycle
        // rather than to the caller's.
        viewModel.viewModelScope.launch {
            // The submission object is constructed and invoked immediately. It gets the same
            // formatted location that went into the payload.
            ConfirmBookingSubmission(
                viewModel = viewModel,
                payload = createPayload,
                booking = repairBooking,
                refCodeRestore = location,
            )()
        }
    }
}
