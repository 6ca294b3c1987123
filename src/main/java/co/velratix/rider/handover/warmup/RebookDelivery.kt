/*
 * Builds the screen for rebooking a delivery. RebookDeliveryScreen reads the view model's state
 * and location permission and turns each user action into a view model call. RebookDeliveryContent
 * draws the chosen location, the time slots for the current slot-loading state, and a confirm
 * button. That button sends one of two mutations, depending on whether the booking is a station
 * delivery. Results come back as one-off outcomes rather than state: success leaves the screen and
 * failures show a snackbar, while a sliding sheet lets the rider pick a location or station.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import co.velratix.rider.handover.warmup.RebookDeliveryViewModel.DeliverySlotState
import co.velratix.rider.handover.warmup.RebookDeliveryViewModel.RebookOutcome
import co.velratix.rider.handover.warmup.RebookDeliveryViewModel.SubmissionState
import app.repair.location.Location2
import app.ui.ButtonState
import app.ui.ErrorContent
import app.ui.OutlinedButton
import app.ui.ScaffoldWithTopBarAndLazyColumn
import androidx.compose.material3.SnackbarHost
import app.ui.TextButton as TextActionButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.ui2.SelectionSheet
import app.help.Dimens
import app.analytics3.LocalRideStore
import app.graphql2.RescheduleDeliveryMutation
import app.graphql2.RescheduleStationDeliveryMutation
import app.analytics.events.ScreenDestination
import app.analytics.events.WarmupScreenViewedEvent
import addresslocator.state.FullScreenSheet
import app.resources2.StringResources

/**
 * Both flows are collected as Compose state, so the content recomposes whenever the view model
 * state or the fine-location grant changes. Each callback launches on viewModelScope, so the work
 * belongs to the view model's lifetime rather than to this composition. Reloading first launches
 * SetRebookProgressState and then launches loadSlots.
 */
@Composable
fun RebookDeliveryScreen(
    deliveryBookingId: String,
    viewModel: RebookDeliveryViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    RebookDeliveryContent(
        deliveryBookingId = deliveryBookingId,
        state = viewModel.stateFlow.collectAsState().value,
        outcomes = viewModel.stationsState,
        hasLocationPermission = viewModel.permissionsState
            .isGranted("android.permission.ACCESS_FINE_LOCATION")
            .collectAsState().value,
        onLocationSelected = { location ->
            viewModel.viewModelScope.launch { viewModel.selectLocation(location) }
        },
        onTimeslotSelected = { input ->
            viewModel.launchSetState(viewModel.viewModelScope, SetLocationTextState(input))
        },
        onBack = onBack,
        onReloadSlots = {
            viewModel.launchSetState(viewModel.viewModelScope, SetRebookProgressState)
            viewModel.viewModelScope.launch { viewModel.loadSlots() }
        },
        onDeliverySlotSelected = { slot ->
            viewModel.viewModelScope.launch { viewModel.selectSlot(slot) }
        },
        onStationSelected = { station ->
            viewModel.viewModelScope.launch { viewModel.selectStation(station) }
        },
    )
}

/**
 * Draws the rebooking form from the given state. Outcomes arrive separately through [outcomes]
 * and are handled as one-off events rather than as state.
 */
@Composable
fun RebookDeliveryContent(
    deliveryBookingId: String,
    state: RebookDeliveryViewModel.RebookDeliveryState,
    outcomes: Flow<RebookOutcome>,
    hasLocationPermission: Boolean,
    onLocationSelected: (Location2) -> Unit,
    onTimeslotSelected: (String) -> Unit,
    onBack: () -> Unit,
    onReloadSlots: () -> Unit,
    onDeliverySlotSelected: (RescheduleDeliveryMutation) -> Unit,
    onStationSelected: (RescheduleStationDeliveryMutation) -> Unit,
) {
    // Keyed on Unit, the viewed event is tracked once each time this content enters composition,
    // not on every recomposition.
    val analytics = LocalRideStore.current
    LaunchedEffect(Unit) {
        analytics.track(
            WarmupScreenViewedEvent(
                ScreenDestination.Warmup(
                    ScreenDestination.WarmupSubScreen.RebookDelivery,
                ),
            ),
        )
    }
    // Local edits to the instructions survive recomposition, but keying remember on the state
    // value means that any new value arriving in state replaces whatever text was typed locally.
    var additionalInstructions by remember(state.additionalInstructions) {
        mutableStateOf(state.additionalInstructions)
    }
    // Set to true by the location item and back to false by the sheet's close action or a station
    // pick.
    var showLocationSheet by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Resources are captured during composition because stringResource cannot be called from the
    // coroutine below.
    val resources = LocalContext.current.resources
    // Keyed on Unit, so collection starts once and keeps the first outcomes flow for as
    // long as this stays composed.
    LaunchedEffect(Unit) {
        // Outcomes are handled one after another, and showSnackbar suspends until its snackbar is
        // dismissed or times out, so a second failure waits until the first message has gone.
        outcomes.collect { outcome ->
            when (outcome) {
                // Success does not update any state here; it just leaves the screen through the
                // same onBack as the top bar.
                RebookOutcome.RebookingSuccessful -> onBack()
                RebookOutcome.RebookingFailed -> {
                    snackbarHostState.showSnackbar(
                        resources.getString(StringResources.error_generic_message),
                    )
                }

                // A slot-unavailable failure gets its own message instead of the generic error,
                // and other outcomes are ignored.
                RebookOutcome.RebookingFailedSlotUnavailable -> {
                    snackbarHostState.showSnackbar(
                        resources.getString(
                            StringResources.delivery_slot_unavailable_error_message,
                        ),
                    )
                }

                else -> Unit
            }
        }
    }
    // Aligning to BottomCenter keeps the scaffold anchored to the bottom of the full-size box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // When tapped, the confirm button reads timeslotId with orEmpty, but it is disabled while
        // the id is null or blank, so an empty id is not sent in normal use.
        ScaffoldWithTopBarAndLazyColumn(
            title = { Text(text = stringResource(StringResources.book_new_delivery_title)) },
            onNavigateUp = onBack,
            containerColor = MaterialTheme.colorScheme.background,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            bottomBar = {
                ConfirmButton(
                    state = state,
                    onClick = {
                        val timeslotId = state.timeslotId.orEmpty()
                        if (state.isStationDelivery) {
                            // The station path sends only the booking, timeslot and station id,
                            // which is empty if no location is set; the typed instructions are not
                            // part of this mutation.
                            onStationSelected(
                                RescheduleStationDeliveryMutation(deliveryBookingId, timeslotId, state.location?.stationId.orEmpty()),
                            )
                        } else {
                            // The address path sends the location's address and the current local
                            // instruction text, so edits that never reached the view model are
                            // still submitted.
                            onDeliverySlotSelected(
                                RescheduleDeliveryMutation(
                                    deliveryBookingId,
                                    timeslotId,
                                    state.location?.address.orEmpty(), additionalInstructions.orEmpty(),
                                ),
                            )
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            modifier = Modifier
                .navigationBarsPadding()
                .statusBarsPadding(),
        ) {
            item {
                // The last callback raises showLocationSheet, which shows the location sheet
                // below.
                DeliveryLocationItem(
                    state,
                    additionalInstructions,
                    { additionalInstructions = it },
                    { showLocationSheet = true },
                )
            }
            // The date and time heading is shown in every slot state, including Loading and
            // Unavailable.
            item {
                Text(text = stringResource(StringResources.book_new_delivery_date_and_time_title))
            }
            // Each slot state adds its own lazy items below the heading, and only Loaded lists
            // actual slots.
            when (val deliverySlotState = state.deliverySlotState) {
                DeliverySlotState.Loading -> item { LoadingIndicator() }
                // The error's reload action runs the same reload as the empty-slots retry.
                DeliverySlotState.Unavailable -> item { DateTimeError(onDismiss = onReloadSlots) }
                is DeliverySlotState.Loaded -> {
                    // Loaded with an empty map shows a retry message rather than an empty list.
                    if (deliverySlotState.slots.isEmpty()) {
                        item { NoSlotsMessage(onRetry = onReloadSlots) }
                    } else {
                        // The map is flattened in its iteration order and its keys are not drawn,
                        // with each slot as its own item; for example, two keys holding three
                        // slots each give six slot rows.
                        for (entry in deliverySlotState.slots.entries) {
                            for (slot in entry.value) {
                                item { DeliverySlotItem(slot, state, onTimeslotSelected) }
                            }
                        }
                    }
                }
            }
        }
    }
    // The location picker slides in over the screen content.
    AnimatedVisibility(
        visible = showLocationSheet,
        enter = slideInVertically(animationSpec = tween(), initialOffsetY = { it }),
        exit = slideOutVertically(animationSpec = tween(), targetOffsetY = { -it }),
    ) {
        // The sheet enters from its full height below and leaves upward. The same
        // isStationDelivery flag that picks the mutation also picks which picker is shown, so the
        // selected location matches the mutation that will use it.
        if (state.isStationDelivery) {
            SelectionSheet(
                { Text(text = stringResource(StringResources.station_selection_pickup_title)) },
                StringResources.station_selection_pickup_subtitle,
                { showLocationSheet = false },
                {
                    // Picking a station reports it and then closes the sheet in the same callback.
                    StationSelection(state, hasLocationPermission) { location ->
                        onLocationSelected(location)
                        showLocationSheet = false
                    }
                },
                false,
            )
        } else {
            // Here the sheet is closed only through onBack; onSelect just forwards the picked
            // location.
            DeliveryLocationSection(
                onSelect = { onLocationSelected(it) },
                onBack = { showLocationSheet = false },
            )
        }
    }
}

/**
 * The close icon and LocationSearch's own back action both go to onBack, so either one hides the
 * sheet.
 */
@Composable
fun DeliveryLocationSection(
    onSelect: (Location2) -> Unit,
    onBack: () -> Unit,
) {
    FullScreenSheet(
        title = stringResource(StringResources.book_new_delivery_delivery_location_title),
        onClose = onBack,
        icon = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
        scrollable = false,
    ) {
        LocationSearch(onBack, onSelect)
    }
}

/**
 * The button is disabled while no timeslot is chosen and shows progress while a submission runs.
 */
@Composable
fun ConfirmButton(
    state: RebookDeliveryViewModel.RebookDeliveryState,
    onClick: () -> Unit,
) {
    // No button at all until slots are loaded, so a submit can never happen during Loading or
    // after Unavailable.
    if (state.deliverySlotState !is DeliverySlotState.Loaded) return
    TextActionButton(
        text = stringResource(StringResources.book_new_delivery_confirm),
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        state = when {
            // Submitting is checked first, so progress shows even if the timeslot is blank;
            // otherwise a null, empty or whitespace-only timeslotId such as "  " gives DISABLED.
            state.submissionState == SubmissionState.Submitting -> ButtonState.SUBMITTING
            state.timeslotId.isNullOrBlank() -> ButtonState.DISABLED
            else -> ButtonState.ENABLED
        },
        onClick = onClick,
    )
}

/**
 * The caller's onDismiss is wired to the error's reload action, so tapping reload starts a new
 * slot load.
 */
@Composable
fun DateTimeError(
    onDismiss: () -> Unit,
) = ErrorContent(
    errorText = stringResource(StringResources.book_new_delivery_date_and_time_error),
    onReload = onDismiss,
)

/**
 * Shown as a single lazy item while the slots are loading, centred across the full width.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * The retry button calls onRetry, which the content wires to the same slot reload as the date and
 * time error.
 */
@Composable
fun NoSlotsMessage(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringResources.book_new_delivery_date_and_time_no_slots),
            color = MaterialTheme.colorScheme.onBackground,
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        OutlinedButton(
            text = stringResource(StringResources.general_retry),
            onClick = { onRetry() },
        )
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
    }
}
