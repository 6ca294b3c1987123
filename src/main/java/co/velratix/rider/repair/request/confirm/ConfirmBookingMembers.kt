package co.velratix.rider.repair.request.confirm

import androidx.lifecycle.viewModelScope
import app.drawables.DrawableResources
import app.repair.confirm.ConfirmBookingEffect
import app.repair.confirm.ConfirmBookingSubmissionState
import app.repair.confirm.ConfirmRepairUiState
import app.repair.confirm.RepairNowEstimation
import app.repair.confirm.ResetStateUpdate
import app.repair.confirm.SubmitRepairBookingAction
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairBooking
import kotlinx.coroutines.CoroutineScope

// The names ConfirmBooking reads the view model, its state and its effect by.
typealias SubmitState = ConfirmBookingSubmissionState
typealias BookingResult = ConfirmBookingEffect
internal typealias ExchangeDateTime = RepairNowEstimation
typealias ErrorDismissed = ResetStateUpdate

val ConfirmRepairUiState.submitState: ConfirmBookingSubmissionState get() = confirmBookingSubmissionState

/** Sends the booking (in the view model's scope). */
internal fun ConfirmBookingViewModel.book(repairBooking: RepairBooking) = SubmitRepairBookingAction(this, repairBooking).invoke()

internal suspend fun ConfirmBookingViewModel.loadRepairByDate(): ExchangeDateTime? = loadRepairNowEstimation()

fun ConfirmBookingViewModel.dispatch(scope: CoroutineScope, update: (ConfirmRepairUiState) -> ConfirmRepairUiState) =
    launchSetState(scope, update)

// The footer of the review: who is there for the repair, by experience.
internal val ExperienceType.iconRes: Int get() = DrawableResources.ic_user
internal val ExperienceType.titleRes: Int
    get() = when (this) {
        ExperienceType.EbikeV2 -> StringResources.repair_confirm_booking_keep_in_mind_finished
        ExperienceType.Emoped -> StringResources.repair_confirm_booking_exchange_moped_keep_in_mind_notify
    }
internal val ExperienceType.descriptionRes: Int get() = StringResources.repair_confirm_booking_keep_in_mind_contactless
internal val ExperienceType.highlightRes: Int get() = StringResources.repair_confirm_booking_keep_in_mind_contactless_highlight

internal val app.repair.location.ResolvedLocation.name: String get() = address

/** The details of a symptom the rider chose. */
internal val RepairBooking.Symptom.subItems get() = subSymptoms.filter { it.selected }

/** When a repair booked now is done by: the end of the estimated timeframe. */
internal val app.graphql2.RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe.dateTime
    get() = end
