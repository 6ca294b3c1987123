/*
 * Shows the concierge landing screen and wires its taps to the callbacks the caller passes in.
 * ServiceContent is the entry point that takes a composer: it picks the optional insurance
 * callback from the rider's experience type and then runs ServiceScreen inside that composer.
 * ServiceScreen collects the view model's state and draws a fixed header and then a loading
 * spinner or the loaded sections. Those sections are the upcoming repair or exchange and the
 * repair panel. A list of tappable rows follows, one per callback.
 */
package service

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.resources2.StringResources
import app.ui.ButtonState
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.RepairPanelState
import co.velratix.rider.concierge.ServiceState
import co.velratix.rider.concierge.ServiceViewModel
import co.velratix.rider.concierge.UpcomingRepairState

/**
 * The concierge landing: the upcoming repair or exchange, the repair button (or why a repair can't
 * be booked now) and the ways on to theft, accident, insurance, troubleshooting and contact.
 * Its callers are compiled-form lambdas that hand over their composer, so this entry point takes it
 * and runs the screen in it.
 */
fun ServiceContent(
    modifier: Modifier?,
    stage: CustomerExperience,
    onRepairClicked: () -> Unit,
    onClose: () -> Unit,
    onAccident: () -> Unit,
    onStatus: () -> Unit,
    onDismiss: () -> Unit,
    onRecovery: () -> Unit,
    onAccidentSubmitted: () -> Unit,
    onLearnMore: () -> Unit,
    onNeedHelp: () -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    // The composable lambda is invoked directly as a function of a composer and a changed-flags
    // int, so ServiceScreen runs inside the caller's composition.
    @Suppress("UNCHECKED_CAST")
    val screen = @Composable {
        // Arguments go by position, so onAccidentSubmitted becomes ServiceScreen's onContactUs.
        // onLearnMore is kept only for Emoped riders and is null for any other experience type,
        // which hides the insurance row.
        ServiceScreen(
            modifier ?: Modifier, onRepairClicked, onClose, onAccident, onStatus, onRecovery,
            onAccidentSubmitted, onLearnMore.takeIf { stage.experienceType == ExperienceType.Emoped }, onNeedHelp,
        )
    } as (Composer, Int) -> Unit
    // The composer must be non-null, or `!!` throws. The lambda is always run with 0 as its
    // changed flags, whatever changed, changed1 and changed2 hold.
    screen(composer!!, 0)
}

/**
 * Each state emitted by the view model recomposes the screen. The rows after the state block are
 * drawn in every state, including Loading.
 */
@Composable
fun ServiceScreen(
    modifier: Modifier,
    onRepairClicked: () -> Unit,
    onClose: () -> Unit,
    onAccident: () -> Unit,
    onStatus: () -> Unit,
    onRecovery: () -> Unit,
    onContactUs: () -> Unit,
    onLearnMore: (() -> Unit)?,
    onNeedHelp: () -> Unit,
    viewModel: ServiceViewModel = hiltViewModel(),
) {
    // collectAsState starts from the flow's current value and recomposes on each new emission.
    val state by viewModel.stateSourceFlow.collectAsState()
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(StringResources.general_close)) }
        Text(stringResource(StringResources.concierge_title), style = MaterialTheme.typography.headlineLarge)
        Text(stringResource(StringResources.service_subtitle), style = MaterialTheme.typography.bodyMedium)
        // The delegated `state` can't be smart-cast, so it is bound to a local val first.
        when (val loaded = state) {
            // While loading, only the spinner shows; the repair and exchange sections wait for
            // Loaded.
            ServiceState.Loading -> CircularProgressIndicator()
            is ServiceState.Loaded -> {
                // Repairs and exchanges share the same section title but read their address and
                // date from different fields.
                when (val upcoming = loaded.upcomingRepairState) {
                    is UpcomingRepairState.UpcomingRepair -> {
                        Text(stringResource(StringResources.concierge_section_sheduled_repair), style = MaterialTheme.typography.titleMedium)
                        Text(upcoming.coreRepairBookingFields.address)
                        // A repair with no end time shows no date line. The time of day is
                        // dropped, so only the date such as 2024-05-03 is shown.
                        upcoming.coreRepairBookingFields.end?.let { Text(it.toLocalDate().toString()) }
                    }
                    is UpcomingRepairState.UpcomingExchange -> {
                        Text(stringResource(StringResources.concierge_section_sheduled_repair), style = MaterialTheme.typography.titleMedium)
                        Text(upcoming.deliveryDetails.address)
                        // An exchange's start is read without a null check, so its date line is
                        // always shown.
                        Text(upcoming.deliveryDetails.start.toLocalDate().toString())
                    }
                    UpcomingRepairState.NoUpcomingRepair -> Unit
                }
                // A button whose state is anything other than ENABLED is still shown, just
                // disabled.
                when (val repair = loaded.requestRepairState) {
                    is RepairPanelState.RepairButton -> Button(
                        onClick = onRepairClicked,
                        enabled = repair.state == ButtonState.ENABLED,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(StringResources.service_book_a_repair)) }
                    // Why a repair can't be booked now, with its action (dismiss, or learn more and contact us).
                    is RepairPanelState.RepairUnavailableMessage ->
                        calendar.sheet.ServiceAvailabilityMessage(availability = repair.details, onContactUs = onContactUs)
                    // Hidden leaves no repair panel at all, not even a disabled button.
                    RepairPanelState.Hidden -> Unit
                }
            }
        }
        // The rows keep a fixed order and each calls its own callback.
        ServiceRow(stringResource(StringResources.service_report_a_theft), onRecovery)
        ServiceRow(stringResource(StringResources.accident_support_title), onAccident)
        // The insurance information loads a moped's data: a moped rider's row, as the moped home offers it.
        onLearnMore?.let { ServiceRow(stringResource(StringResources.concierge_insurance_info), it) }
        ServiceRow(stringResource(StringResources.service_change_insurance_package), onStatus)
        ServiceRow(stringResource(StringResources.service_issues_connecting_to_your_bike), onNeedHelp)
        // The same onContactUs also serves the repair-unavailable message above.
        ServiceRow(stringResource(StringResources.concierge_section_contact_us), onContactUs)
    }
}

/**
 * Draws one full-width tappable text row.
 */
@Composable
private fun ServiceRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp vertical padding is inside the touch area.
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
}
