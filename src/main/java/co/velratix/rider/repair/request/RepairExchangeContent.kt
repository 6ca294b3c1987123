/*
 * Shows the exchange scheduling screen for the given vehicle type, prefilled with the booking's
 * location, or null when there is no booking; a picked location goes to
 * AppointmentLocationHandler, which also receives onConfirm.
 */
package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository
import co.velratix.rider.repair.request.exchange.ScheduleExchangeScreen

@Composable fun RepairExchangeContent(state: RepairViewState, exchange: AuthRepository.CustomerSession.VehicleType, onDismiss: ()->Unit, model: RepairViewModel, onConfirm: ()->Unit) {
    ScheduleExchangeScreen(
        vehicleType = exchange,
        onDismiss = onDismiss,
        onSetAppointmentLocation = AppointmentLocationHandler(model, onConfirm),
        appointmentLocation = state.repairBooking?.location
    )
}
