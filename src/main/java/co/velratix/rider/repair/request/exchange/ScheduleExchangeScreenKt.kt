/*
 * Lets the user pick an address and a delivery slot for an exchange before moving on.
 * ScheduleExchangeScreen fills in the view model's location, either from the given address or from
 * the first non-null address the auth repository emits, then passes the collected state to
 * ScheduleExchangeContent. The content keeps the chosen slot, chosen address, instructions and
 * sheet visibility in local Compose state, and lists the slots according to deliverySlotState. The
 * address sheet changes addressSelection, and the slot buttons toggle slotSelection. The Next
 * button reads both and hands them to onNext.
 */
package co.velratix.rider.repair.request.exchange

import addresslocator.state.AddressLocatorSheet
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.graphql2.DeliverySlotsQuery
import app.help.SpacingL
import app.help.SpacingM
import app.repair.slots.formatDateRange
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle
import app.exchange.ErrorContent
import app.ui.LockButton
import app.ui.ScaffoldWithTopBarAndLazyColumn
import app.ui.textActionButton
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairBooking
import androidx.compose.foundation.layout.navigationBarsPadding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@Composable
fun ScheduleExchangeScreen(
    experienceType: ExperienceType,
    onBack: () -> Unit,
    onNext: (RepairBooking.AppointmentLocation?, DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?) -> Unit,
    address: RepairBooking.AppointmentLocation? = null,
    model: ScheduleExchangeViewModel = viewModel()
) {
    // Keyed on address, so it runs again only when the passed address changes. With no address, it
    // waits for the repository flow to emit a non-null value. firstOrNull yields null only if the
    // flow completes without one.
    LaunchedEffect(address) {
    if (address != null) {
        model.launchSetState(model.viewModelScope, ApplySelectedAddressState(address))
    } else {
        // This coroutine runs in viewModelScope, not the effect's scope, so leaving composition or
        // changing address does not cancel it.
        model.viewModelScope.launch {
            val addressNotNull = model.authRepository.address.filterNotNull()
                .firstOrNull()
            if (addressNotNull != null) {
                model.launchSetState(model.viewModelScope) { it.copy(location = addressNotNull) }
            }
        }
    }
    }
    // Each new state from the view model recomposes the content below.
    val state by model.scheduleExchangeState.collectAsState()
    // onRetry first asks the view model to set slot state to Unloaded and then launches
    // loadDeliverySlots in a separate coroutine. The two steps are launched independently, not
    // chained.
    ScheduleExchangeContent(
        experienceType = experienceType,
        state = state,
        onBack = onBack,
        onRetry = {
            model.launchSetState(model.viewModelScope) { it.copy(deliverySlotState = ScheduleExchangeViewModel.DeliverySlotState.Unloaded) }
            model.viewModelScope.launch { model.loadDeliverySlots() }
        },
        onNext = onNext
    )
}

@Composable
fun ScheduleExchangeContent(
    experienceType: ExperienceType,
    onBack: () -> Unit,
    state: ScheduleExchangeViewModel.ScheduleExchangeState,
    onRetry: () -> Unit,
    onNext: (RepairBooking.AppointmentLocation?, DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?) -> Unit
) {
    // Unkeyed, so the chosen slot survives recompositions and slot reloads. It lives only in this
    // composition, not in the view model.
    var slotSelection by remember {
        mutableStateOf<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?>(null)
    }
    // Keyed on state.location, so a new location from the view model replaces any address picked
    // in the sheet. For example, picking address B and then receiving repository address C leaves
    // C selected.
    var addressSelection by remember(state.location) {
        mutableStateOf(state.location)
    }
    var showExchangeLocator by remember {
        mutableStateOf(false)
    }
    // Unkeyed, so only the first state.additionalInstructions is used. Later changes from the view
    // model are ignored.
    var additionalInstructions by remember {
        mutableStateOf(state.additionalInstructions)
    }
    if (showExchangeLocator) {
        // Registered only while the sheet is open, so back closes the sheet there instead of
        // reaching onBack.
        BackHandler { showExchangeLocator = false }
    }
    ScaffoldWithTopBarAndLazyColumn(
        topBar = {
            if (experienceType == ExperienceType.EbikeV2) {
                Text(text = stringResource(StringResources.repair_bike_exchange_schedule_title))
            } else {
                Text(text = stringResource(StringResources.repair_moped_exchange_schedule_title))
            }
        },
        onBack = onBack,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SpacingL),
        action = {
            NextButton(
                state = state,
                slotSelection = slotSelection,
            ) {
                // With no address selected, the return leaves the lambda without calling onNext.
                // This call therefore never passes a null location, even though onNext accepts
                // one.
                onNext(
                    addressSelection?.toAppointmentLocation(additionalInstructions) ?: return@NextButton,
                    slotSelection
                )
            }
        },
        modifier = Modifier.navigationBarsPadding(),
    ) {
        item {
            ExchangeSubtitleItem(experienceType)
        }
        item {
            ExchangeLocationItem(
                experienceType = experienceType,
                onShowExchangeLocator = { showExchangeLocator = true },
                additionalInstructions = additionalInstructions,
                onAdditionalInstructionsChange = { additionalInstructions = it },
                currentAddressSelection = addressSelection,
            )
        }
        item {
            ExchangeDateHeader()
        }
        // The inner state shadows the outer one and holds only deliverySlotState.
        when (val state = state.deliverySlotState) {
            is ScheduleExchangeViewModel.DeliverySlotState.Loaded -> {
                // An empty Loaded list shows the no-slots message with the same retry action as a
                // failure.
                if(state.deliverySlots.isEmpty()) {
                    item {
                        NoSlotsState(onRetry = onRetry)
                    }
                } else {
                    // Each date group adds one header item and then one item per pair of slots.
                    // For example, five slots become rows of 2, 2 and 1.
                    state.deliverySlots.forEach { dateConnection ->
                        item {
                            DeliveryDateHeaderItem(dateConnection)
                        }
                        dateConnection.value.chunked(2).forEach { slotsTwoItems ->
                            item {
                                ScheduleSlotsItemContent(
                                    slots = slotsTwoItems,
                                    selectedSlotState = slotSelectionState(currentSelection = slotSelection,
                                    onUpdateCurrentSelection = {
                                        slotSelection = it
                                    }
                                ))
                            }
                        }
                    }
                }
            }
            ScheduleExchangeViewModel.DeliverySlotState.Loading -> {
                item {
                    LoadingColumn()
                }
            }
            // Unloaded is shown as an error with retry, and onRetry itself sets this state before
            // reloading.
            ScheduleExchangeViewModel.DeliverySlotState.Unloaded -> {
                item {
                    ErrorState(onRetry = onRetry)
                }
            }
        }
    }
    AddressLocatorSheet(
        title = stringResource(StringResources.repair_schedule_exchange_location_title),
        isVisible = showExchangeLocator,
        onDismiss = {
            showExchangeLocator = false
        },
        interactive = true,
        content = { address ->
            Box(
                modifier = Modifier.fillMaxWidth().padding(SpacingM)
            ) {
                // inServiceArea is read through a null-safe call, so the comparison with true
                // disables the button both for a missing address and for one outside the area.
                val enabled =
                    address?.inServiceArea.let {
                        if (it == true) ButtonState.ENABLED else ButtonState.DISABLED
                    }
                ButtonWithSubtitle(
                    label = stringResource(StringResources.bike_locator_cta),
                    enabled = enabled,
                    onClick = {
                        if (address != null && address.inServiceArea) {
                            // The check is repeated in onClick so that only an in-service address
                            // closes the sheet and becomes the selection.
                            showExchangeLocator = false
                            addressSelection = address
                        }
                    }
                )
            }
        }
    )
}

@Composable
fun SlotOption(
    slot: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item,
    currentSelection: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?,
    onUpdateCurrentSelection: (DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?) -> Unit
) {
    // isLocked marks the slot that equals the current selection.
    LockButton(
        modifier = Modifier.fillMaxWidth().height(60.dp),
        isLocked = currentSelection == slot,
        onClick = {
            val newSelection = if(currentSelection == slot) {
                null
            } else {
                slot
            }
            onUpdateCurrentSelection(newSelection)
        },
    ) {
        // The label text comes from formatDateRange on the slot.
        Text(
            text = slot.formatDateRange(),
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun ErrorState(onRetry: () -> Unit) {
    // Same ErrorContent as NoSlotsState, differing only in the message.
    ErrorContent(
        errorMessage = stringResource(StringResources.general_something_went_wrong_please_try_again),
        onRetry = onRetry
    )
}

@Composable
fun NoSlotsState(onRetry: () -> Unit) {
    ErrorContent(
        errorMessage = stringResource(StringResources.schedule_exchange_no_slots_available),
        onRetry = onRetry
    )
}

@Composable
fun LoadingColumn() {
    // The box fills the available space and holds the progress indicator.
    Box(
        modifier = Modifier.fillMaxSize().fillMaxWidth()
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun NextButton(
    state: ScheduleExchangeViewModel.ScheduleExchangeState,
    slotSelection: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?,
    onClick: () -> Unit,
) {
    // Nothing is rendered unless slots are Loaded. While submitting, the button shows SUBMITTING
    // whether or not a slot is chosen. Otherwise it is enabled only when a slot is selected.
    if (state.deliverySlotState is ScheduleExchangeViewModel.DeliverySlotState.Loaded) {
        textActionButton(
            text = stringResource(StringResources.general_next),
            modifier = Modifier.fillMaxWidth(),
            state =
                if (state.submissionState == ScheduleExchangeViewModel.SubmissionState.Submitting) {
                    ButtonState.SUBMITTING
                } else if (slotSelection != null) {
                    ButtonState.ENABLED
                } else {
                    ButtonState.DISABLED
                },
            onClick = onClick
        )
    }
}
