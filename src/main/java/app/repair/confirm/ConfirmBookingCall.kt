package app.repair.confirm

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel

/**
 * The review step under the name app/repair/ui's RepairStatusLambda calls; a null view model is the
 * screen's own default one.
 */
@Composable
internal fun ConfirmBooking(
    experienceType: ExperienceType,
    repairBooking: RepairBooking,
    onBack: () -> Unit,
    model: ConfirmBookingViewModel?,
    onCloseBookingOverlay: () -> Unit,
    onSuccessfulBooking: () -> Unit,
) = co.velratix.rider.repair.request.confirm.ConfirmBooking(
    experienceType, repairBooking, onBack, model ?: viewModel(), onCloseBookingOverlay, onSuccessfulBooking,
)
