/*
 * Builds a reschedule request from the current rebooking state when invoked and sends it through
 * one of two callbacks. Contactless bookings go to station delivery. Others go to address
 * delivery, with the typed note as the comment.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState
import app.graphql2.RescheduleDeliveryMutation
import app.graphql2.RescheduleStationDeliveryMutation
import co.velratix.rider.handover.warmup.RebookDeliveryViewModel.RebookDeliveryState

class SubmitBookingAction(
    private val state: RebookDeliveryState,
    private val onDirectSubmit: (RescheduleStationDeliveryMutation) -> Unit,
    private val bookingId: String,
    private val onAddressSubmit: (RescheduleDeliveryMutation) -> Unit,
    private val noteState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // A missing timeslot is sent as an empty slot id.
        val timeslot = state.timeslotId ?: ""
        // The state must hold a location before this is invoked, because a null location throws
        // here.
        val location = state.location!!
        if (state.isContactless) {
            onDirectSubmit(RescheduleStationDeliveryMutation(
                deliveryBookingId = bookingId,
                deliverySlotId = timeslot,
                stationId = location.stationId ?: ""))
        } else {
            onAddressSubmit(RescheduleDeliveryMutation(
                deliveryBookingId = bookingId,
                deliverySlotId = timeslot,
                address = location.address,
                comment = noteState.value ?: ""))
        }
    }
}
