/*
 * Lets a rider choose a delivery location and a timeslot, then review a list of entitlements and
 * confirm a booking. BookDeliveryAfterTheftScreen collects the view model's state and
 * fine-location permission flows and passes plain values and callbacks to
 * AnimatedBookDeliveryContent. That composable keeps a local Details/Review step and animates
 * between the two step composables. The Details step shows the location row, a slot area chosen
 * from DeliverySlotState, and a sliding location picker. The Review step collects the view model's
 * events, and SubmitButton takes its enabled or submitting look from the same state object on both
 * steps.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.DeliverySlotState
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.SubmissionState
import app.help.BackHandler
import app.help.Dimens
import common.iconResource
import app.ui.ButtonState
import components.ErrorContent
import components.LocationRow
import components.OutlinedButton
import components.ScaffoldWithColumnContent
import components.TextActionButton
import components.TimeslotPicker
import app.graphql2.TheftReportQuery
import kotlinx.coroutines.flow.Flow
import app.repair.location.Location2 as Location
import location.LocationPicker
import co.velratix.rider.R
import app.help.RiderTheme

/**
 * The view model defaults to hiltViewModel(), so callers usually pass only onBack. Every user
 * action is forwarded to the model, and the screen keeps no booking data of its own.
 */
@Composable
public fun BookDeliveryAfterTheftScreen(
    model: BookDeliveryAfterTheftViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // Reading collectAsState().value here recomposes the content whenever the state or permission
    // flow emits. The events flow is handed down uncollected, so only the review step consumes it.
    AnimatedBookDeliveryContent(
        state = model.stateSourceFlow.collectAsState().value,
        events = model.events,
        hasLocationPermission = model.permissions
            .isGranted("android.permission.ACCESS_FINE_LOCATION")
            .collectAsState().value,
        onLocationSelected = { model.selectLocation(it) },
        onTimeslotSelected = { model.selectTimeslot(it) },
        onReload = { model.reloadSlots() },
        onBack = onBack,
        onSubmit = { model.submit() }
    )
}

@Composable
public fun AnimatedBookDeliveryContent(
    state: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState,
    events: Flow<BookDeliveryAfterTheftViewModel.Event>,
    hasLocationPermission: Boolean,
    onLocationSelected: (Location) -> Unit,
    onTimeslotSelected: (String) -> Unit,
    onReload: () -> Unit,
    onBack: () -> Unit,
    onSubmit: () -> Unit
) {
    // The step lives in remember, not the view model or rememberSaveable, so it starts at Details
    // again whenever this composable re-enters composition.
    var step by remember { mutableStateOf<BookDeliveryStep>(BookDeliveryStep.Details) }

    // The transition picks backward animations when the target is Details and forward ones when it
    // is Review, so the direction follows the step being entered.
    AnimatedContent(
        targetState = step,
        transitionSpec = BookDeliveryAnimationTransition,
        label = "BookDeliveryAfterTheftAnimation"
    ) { targetStep ->
        when (targetStep) {
            is BookDeliveryStep.Details -> DeliveryDetailsContent(
                state = state,
                hasLocationPermission = hasLocationPermission,
                onBack = onBack,
                onReload = onReload,
                onLocationSelected = onLocationSelected,
                onTimeslotSelected = onTimeslotSelected,
                onContinue = { step = BookDeliveryStep.Review }
            )
            // Back from review only changes the local step, while onClose is the screen's onBack,
            // so a Booked event leaves the whole screen.
            BookDeliveryStep.Review -> BookingReviewContent(
                state = state,
                events = events,
                onBack = { step = BookDeliveryStep.Details },
                onSubmit = onSubmit,
                onClose = onBack
            )
        }
    }
}

@Composable
public fun DeliveryDetailsContent(
    state: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState,
    hasLocationPermission: Boolean,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onLocationSelected: (Location) -> Unit,
    onTimeslotSelected: (String) -> Unit,
    onContinue: () -> Unit
) {
    // Whether the location picker overlay is shown above the details.
    var pickerVisible by remember { mutableStateOf(false) }

    // The picker below is emitted after this Box, not inside it, so it is a sibling in the parent
    // layout and drawn after the details.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        ScaffoldWithColumnContent(
            title = { Text(text = stringResource(R.string.warming_delivery_alternative_title)) },
            onBack = onBack,
            containerColor = MaterialTheme.colorScheme.background,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            bottomBar = { SubmitButton(R.string.general_continue, state, onContinue) },
            modifier = Modifier.navigationBarsPadding().statusBarsPadding()
        ) {
            // The location row always comes first. Tapping it only flips pickerVisible and does
            // not change the location.
            item {
                LocationRow(
                    location = state.location,
                    onClick = { pickerVisible = true }
                )
            }
            // Loaded with an empty list shows the no-slots message and Loaded with entries shows
            // the picker. Error shows a retry message, and any other state falls to the spinner.
            // Both retry paths call onReload.
            when (val slotState = state.deliverySlotState) {
                is DeliverySlotState.Loaded ->
                    if (slotState.timeslots.isEmpty()) {
                        item { AfterTheftNoSlotsMessage(onReload) }
                    } else {
                        item {
                            // The selection is shown from state.timeslotId, so a tap appears only
                            // after the view model updates the state through onTimeslotSelected.
                            TimeslotPicker(
                                timeslots = slotState.timeslots,
                                selectedId = state.timeslotId,
                                onSelect = onTimeslotSelected
                            )
                        }
                    }
                is DeliverySlotState.Error -> item { ErrorMessage(onReload) }
                else -> item { AfterTheftLoadingIndicator() }
            }
        }
    }

    // The `{ it }` offset is the full height, so the picker slides in from one height below and
    // leaves the same way.
    AnimatedVisibility(
        visible = pickerVisible,
        enter = slideInVertically(tween()) { it },
        exit = slideOutVertically(tween()) { it }
    ) {
        // Choosing a location and dismissing both hide the picker. A choice hides it before
        // forwarding the location to the view model.
        LocationPicker(
            location = state.location,
            hasLocationPermission = hasLocationPermission,
            onLocationSelected = { location ->
                pickerVisible = false
                onLocationSelected(location)
            },
            onDismiss = { pickerVisible = false }
        )
    }
}

@Composable
public fun BookingReviewContent(
    state: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState,
    events: Flow<BookDeliveryAfterTheftViewModel.Event>,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit
) {
    // Resources are taken during composition because LocalContext cannot be read inside the
    // coroutine. The effect below uses them to resolve each error's string id.
    val resources = LocalContext.current.resources
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, collection starts once when the review step enters composition and is
    // cancelled when it leaves. showSnackbar suspends, so later events wait until the snackbar is
    // gone.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is BookDeliveryAfterTheftViewModel.Event.Booked -> onClose()
                is BookDeliveryAfterTheftViewModel.Event.Error ->
                    snackbarHostState.showSnackbar(resources.getString(event.message))
            }
        }
    }

    // Passes the same onBack as the toolbar, so both return to the details step.
    BackHandler { onBack() }

    // The confirm button calls onSubmit. Leaving the screen happens only through the Booked event,
    // not directly from the click.
    ScaffoldWithColumnContent(
        title = { Text(text = stringResource(R.string.delivery_info_warming_delivery_title)) },
        onBack = onBack,
        containerColor = MaterialTheme.colorScheme.background,
        horizontalAlignment = Alignment.Start,
        bottomBar = { SubmitButton(R.string.book_new_delivery_confirm, state, onSubmit) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        modifier = Modifier.navigationBarsPadding().statusBarsPadding()
    ) {
        // Renders one EntitlementSection per entry in state.entitlements, and an empty list leaves
        // only the title and button.
        items(state.entitlements) { entitlement ->
            EntitlementSection(entitlement)
        }
    }
}

@Composable
public fun EntitlementSection(entitlement: TheftReportQuery.TheftReportData.TheftReport.StolenAccessory) {
    Row(
        modifier = Modifier.padding(vertical = Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 48dp circle holds a 32dp icon, leaving an 8dp ring of background on each side.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(RiderTheme.colors.iconBackground),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative, with a null contentDescription, since the label text
            // follows.
            Icon(
                painter = painterResource(iconResource(entitlement.icon)),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = RiderTheme.colors.iconTint
            )
        }
        Spacer(modifier = Modifier.width(Dimens.spacingSmall))
        // A null label is shown as empty text instead of being skipped.
        Text(
            text = entitlement.label ?: "",
            color = RiderTheme.colors.iconTint,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
public fun SubmitButton(
    label: Int,
    state: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState,
    onClick: () -> Unit
) {
    // Until the slots are Loaded no button is drawn, so the bottom bar stays empty on both steps
    // while loading or after an error.
    if (state.deliverySlotState is DeliverySlotState.Loaded) {
        val textRes = stringResource(label)
        val buttonState =
            when {
                // Submitting wins over the selection check. For example, submitting with timeslot
                // "a1" gives SUBMITTING, not submitting with "a1" gives ENABLED, and a null or
                // blank id such as " " gives DISABLED.
                state.submissionState == SubmissionState.Submitting -> ButtonState.SUBMITTING
                !state.timeslotId.isNullOrBlank() -> ButtonState.ENABLED
                else -> ButtonState.DISABLED
            }
        // The label is a string resource id, resolved above, so each step can pass its own text
        // while sharing the state logic.
        TextActionButton(
            text = textRes,
            modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
            state = buttonState,
            onClick = onClick
        )
    }
}

@Composable
public fun AfterTheftNoSlotsMessage(onRetry: () -> Unit) {
    // wrapContentHeight keeps the message as tall as its content inside the lazy list item.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.book_new_delivery_date_and_time_no_slots),
            color = MaterialTheme.colorScheme.onBackground
        )
        // A large gap separates the message from the retry button, and a small trailing gap
        // follows the button.
        Spacer(modifier = Modifier.height(Dimens.spacingLarge))
        val retryLabel = stringResource(R.string.general_retry)
        OutlinedButton(
            label = retryLabel,
            onClick = onRetry
        )
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
    }
}

@Composable
public fun AfterTheftLoadingIndicator() {
    // The spinner is centered horizontally and takes only its own height, so it occupies one list
    // row.
    Box(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
public fun ErrorMessage(onRetry: () -> Unit) {
    // The shared error component is given the booking-slot error text, and its retry is wired to
    // onReload by the caller.
    ErrorContent(
        label = stringResource(R.string.book_new_delivery_date_and_time_error),
        onRetry = onRetry
    )
}
