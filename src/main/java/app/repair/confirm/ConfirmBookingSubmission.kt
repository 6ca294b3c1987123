/*
 * Sends a confirmed repair booking as one suspending call. It first marks the view model as
 * submitting and serializes the payload to JSON. It then sends either a repair-booking or a
 * vehicle-exchange mutation, chosen by booking.requiresExchange. Finally it turns the returned
 * RepairResult into the next UI state, and on success it also posts an effect and clears stored
 * repair pictures.
 */
package app.repair.confirm

import android.os.Environment
import co.velratix.rider.api.payload.RepairBookingPayloadV1
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel
import app.graphql2.ScheduleRepairBookingMutation
import app.graphql2.ScheduleVehicleExchangeMutation
import app.repair.RepairResult
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson

/**
 * Handler for submitting a confirmed booking.
 * Sets the ConfirmRepairUiStateUpdate submission state,
 *   makes the network call,
 *   sets the final state and, on success, posts the success effect via postEffect()
 * Called invoke so it can simply be invoked as a function like `submit()`
 */
class ConfirmBookingSubmission(
    private val viewModel: ConfirmBookingViewModel,
    private val payload: RepairBookingPayloadV1,
    private val booking: RepairBooking,
    private val refCodeRestore: String?
) {
    /**
     * Each update ignores the previous UI state and returns a new ConfirmRepairUiState built from
     * the subclass's own submission state.
     */
    private sealed class ConfirmRepairUiStateUpdate : (ConfirmRepairUiState) -> ConfirmRepairUiState {
        protected abstract val state: ConfirmBookingSubmissionState

        override fun invoke(previous: ConfirmRepairUiState) = ConfirmRepairUiState(state)
    }

    private object SubmittingStateUpdate : ConfirmRepairUiStateUpdate() {
        override val state = ConfirmBookingSubmissionState.Submitting
    }
    private object IdleStateUpdate : ConfirmRepairUiStateUpdate() {
        override val state = ConfirmBookingSubmissionState.Idle
    }
    /**
     * Handed to postEffect; each call returns ConfirmBookingEffect.Success.
     */
    private object SuccessResult: () -> ConfirmBookingEffect {
        override fun invoke(): ConfirmBookingEffect {
            return ConfirmBookingEffect.Success
        }
    }
    private object FailedNetworkStateUpdate : ConfirmRepairUiStateUpdate() {
        override val state = ConfirmBookingSubmissionState.FailedNetwork
    }
    private object FailedServerStateUpdate : ConfirmRepairUiStateUpdate() {
        override val state = ConfirmBookingSubmissionState.FailedServer
    }

    suspend operator fun invoke() {
        viewModel.setState(SubmittingStateUpdate)
        val gson = Gson()
        val json = gson.toJson(payload)
        viewModel.logger.debug("Sending repair payload $json")
        // Sends a single-element list when booking.photoUrl is non-null, otherwise Absent, so the
        // mutation omits the field.
        val photoUrls = booking.photoUrl?.let { Optional.present(listOf(it)) } ?: Optional.Absent
        // Non-exchange bookings send coordinates and an optional slot id, and the location must be
        // non-null or the !! throws.
        val repairResult = if (booking.requiresExchange.not()) {
            viewModel.bookingRepository.confirm(
                ScheduleRepairBookingMutation(
                    address = booking.location!!.resolvedLocation.address,
                    latitude = Optional.present(booking.location!!.resolvedLocation.coordinates.latitude),
                    longitude = Optional.present(booking.location!!.resolvedLocation.coordinates.longitude),
                    repairSlotId = Optional.presentIfNotNull(booking.appointmentSlot?.id),
                    payload = json,
                    photoUrls = photoUrls
                ),
                refCodeRestore
            )
        } else {
            // Exchange bookings need both an appointment slot and a location, and a null in either
            // throws before any request is made.
            viewModel.addressResolver.createRepair(
                ScheduleVehicleExchangeMutation(
                    deliverySlotId = booking.appointmentSlot!!.id,
                    address = booking.location!!.resolvedLocation.address,
                    addressComment = Optional.present(booking.location!!.addressComment),
                    payload = json,
                    photoUrls = photoUrls
                )
            )
        }
        // Only Success reaches the effect and cleanup below; both failure cases set their state
        // and return, and any other result returns with no further state update.
        when (repairResult) {
            // Success resets the state to Idle, and the effect posted below signals completion.
            RepairResult.Success -> viewModel.setState(IdleStateUpdate)
            RepairResult.NetworkError -> {
                viewModel.setState(FailedNetworkStateUpdate)
                return
            }
            RepairResult.OtherError -> {
                viewModel.setState(FailedServerStateUpdate)
                return
            }
            else -> return
        }
        // Runs after Idle is set; the Pictures/repair directory is then deleted recursively, or
        // skipped when getExternalFilesDir returns null.
        viewModel.postEffect(SuccessResult)
        viewModel.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/repair")
            ?.deleteRecursively()
    }
}
