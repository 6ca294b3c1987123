package co.velratix.rider.repair.request.exchange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.graphql2.DeliverySlotsQuery
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.resources2.StringResources
import app.ui.styledTextButton
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairBooking
import app.repair.location.ResolvedLocation
import datetimeutil.formatDayAndDate
import translations.R
import java.time.ZonedDateTime

// The parts of ScheduleExchangeContent's list that its file names but does not hold.

private typealias Slot = DeliverySlotsQuery.Data.DeliverySlotsConnection.Item

/** The chosen address as the booking's appointment location, with the rider's instructions. */
fun ResolvedLocation.toAppointmentLocation(additionalInstructions: String) =
    RepairBooking.AppointmentLocation(this, additionalInstructions.ifBlank { null })

@Composable
fun ExchangeSubtitleItem(experienceType: ExperienceType) {
    val subtitle = if (experienceType == ExperienceType.EbikeV2) R.string.repair_bike_exchange_schedule_subtitle
    else R.string.repair_moped_exchange_schedule_subtitle
    Text(stringResource(subtitle), modifier = Modifier.padding(horizontal = SpacingMedium), style = MaterialTheme.typography.bodyMedium)
}

/** Where the exchange happens: the chosen address (changed in the locator sheet) and instructions for the driver. */
@Composable
fun ExchangeLocationItem(
    experienceType: ExperienceType,
    onShowExchangeLocator: () -> Unit,
    additionalInstructions: String,
    onAdditionalInstructionsChange: (String) -> Unit,
    currentAddressSelection: ResolvedLocation?,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = SpacingMedium), verticalArrangement = Arrangement.spacedBy(SpacingS)) {
        Text(stringResource(StringResources.repair_schedule_exchange_location_title), style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                currentAddressSelection?.address ?: stringResource(R.string.repair_schedule_exchange_no_address),
                modifier = Modifier.weight(1f),
            )
            styledTextButton(text = stringResource(StringResources.general_edit), onClick = onShowExchangeLocator)
        }
        OutlinedTextField(
            value = additionalInstructions,
            onValueChange = onAdditionalInstructionsChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(StringResources.handover_book_delivery_instructions_placeholder)) },
        )
    }
}

@Composable
fun ExchangeDateHeader() {
    Text(
        stringResource(R.string.repair_schedule_exchange_date_title),
        modifier = Modifier.padding(horizontal = SpacingMedium),
        style = MaterialTheme.typography.titleMedium,
    )
}

/** The day a group of slots ends on. */
@Composable
fun DeliveryDateHeaderItem(dateConnection: Map.Entry<ZonedDateTime, List<Slot>>) {
    Text(
        formatDayAndDate(LocalContext.current, dateConnection.key),
        modifier = Modifier.padding(horizontal = SpacingMedium),
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * The screen's nullable slot choice as the MutableState that [ScheduleSlotsItemContent] (the row of
 * two slots) takes: reads give the current choice (null until a slot is picked), writes go to
 * [onUpdateCurrentSelection].
 */
@Suppress("UNCHECKED_CAST")
internal fun slotSelectionState(currentSelection: Slot?, onUpdateCurrentSelection: (Slot?) -> Unit): MutableState<Slot> =
    SlotSelectionState(currentSelection, onUpdateCurrentSelection) as MutableState<Slot>

private class SlotSelectionState(private val current: Slot?, private val update: (Slot?) -> Unit) : MutableState<Slot?> {
    override var value: Slot?
        get() = current
        set(slot) = update(slot)

    override fun component1(): Slot? = value
    override fun component2(): (Slot?) -> Unit = update
}

/** [SlotOption] as the row of a held selection calls it: [action] takes the tapped slot. */
@JvmName("SlotOptionWithAction")
@Composable
fun SlotOption(slot: Slot, selected: Slot?, action: (Slot) -> Unit) =
    SlotOption(slot = slot, currentSelection = selected, onUpdateCurrentSelection = { action(slot) })

/** Selecting a slot closes the keyboard (the instructions field) and holds the slot. */
internal class SelectDeliverySlotAction(
    private val keyboard: SoftwareKeyboardController?,
    private val selection: MutableState<Slot>,
) : (Slot) -> Unit {
    override fun invoke(slot: Slot) {
        keyboard?.hide()
        selection.value = slot
    }
}

/** The second slot of a row: selected the same way as the first. */
internal class SelectTimeSlotAction(
    private val keyboard: SoftwareKeyboardController?,
    private val selection: MutableState<Slot>,
) : (Slot) -> Unit by SelectDeliverySlotAction(keyboard, selection)
