/*
 * Turns the current checklist view state into a single call to the submit callback with the
 * address, photo, lock code and comment.
 */
package co.velratix.rider.repair.request.checklist

import co.velratix.rider.repair.request.RepairBooking

class ChecklistSubmitAction(
    private val state: ZenriViaViewState,
    private val submit: (
        address: RepairBooking.AppointmentLocation,
        locationPhoto: String?,
        combinationLockCode: String?,
        comment: String?,
    ) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Precondition: repairAddress must already be set, because the !! throws a
        // NullPointerException on null, while the other three values may pass through as null.
        submit(
            state.repairAddress!!,
            state.locationPhotoUrl,
            state.enteredCombinationLockCode,
            state.comment,
        )
    }
}
