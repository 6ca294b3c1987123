package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.graphql2.DeliverySlotsQuery
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel

/**
 * The exchange-scheduling stage of repairScreen: exchange/ScheduleExchangeScreen, starting from the
 * booking's location when it has one. Back returns to the checklist; the chosen place and delivery
 * slot go into the booking, which is then reviewed and booked (ConfirmBooking).
 */
@Composable
fun ScheduleExchangeScreen(
    state: RepairViewState,
    experienceType: ExperienceType,
    viewModel: RepairViewModel,
    onSelfFixed: () -> Unit,
    onExit: () -> Unit,
    model: ScheduleExchangeViewModel = hiltViewModel(),
) = co.velratix.rider.repair.request.exchange.ScheduleExchangeScreen(
    experienceType = experienceType,
    onBack = { viewModel.launchSetState(viewModel.viewModelScope, LoadingOnState(RepairViewStage.ZenriVia)) },
    onNext = { location, slot -> viewModel.launchSetState(viewModel.viewModelScope, ExchangeScheduledState(location, slot)) },
    address = state.repairBooking?.location,
    model = model,
)

/** The booking gets the exchange's place and delivery slot, and the flow goes on to the review. */
class ExchangeScheduledState(
    private val location: RepairBooking.AppointmentLocation?,
    private val slot: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?,
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = LoadingOffState(RepairViewStage.ConfirmBooking)(
        state.copy(repairBooking = state.repairBooking?.copy(location = location, appointmentSlot = slot)),
    )
}
