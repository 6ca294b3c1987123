/*
 * Renders the final confirmation step of a repair booking as a scrolling summary: the chosen
 * location, an optional comment, the selected symptoms with their sub-items, then either the
 * chosen appointment slot or a repair-by date loaded from the view model, and a footer built from
 * the experience type. The bottom button calls model.book. Results come back from
 * ConfirmBookingViewModel in two ways. stateFlow drives the button's submitting look and an error
 * dialog, while effectFlow delivers one-shot results. On a Success result the screen tracks an
 * analytics event and then calls onSuccessfulBooking.
 */
package co.velratix.rider.repair.request.confirm

import app.analytics.events.RepairBookingBookedEvent
import app.analytics.events.ScreenDestination
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairBooking
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import androidx.compose.foundation.layout.navigationBarsPadding
import app.ui.ButtonState
import components.PrimaryButton
import app.ui.Divider as RideDivider
import app.ui.ScaffoldWithTopBar
import app.ui.styledTextButton
import datetimeutil.formatDateTimeRange
import app.graphql2.DeliverySlotsQuery.Data.DeliverySlotsConnection.Item as DeliverySlotFragment
import localization.stringResource
import app.resources2.StringResources
import theme.RideAnimatedVisibility
import app.theme.AppTheme as RideTheme
import timeslot.formatDateRange
import app.analytics3.LocalRideStore

/**
 * Expects repairBooking.location to be non-null, because it is read with !! and a null location
 * throws while composing. The default model comes from viewModel(), so it is scoped to the
 * surrounding ViewModelStoreOwner and survives recomposition.
 */
@Composable
internal fun ConfirmBooking(
    experienceType: ExperienceType,
    repairBooking: RepairBooking,
    onBack: () -> Unit,
    model: ConfirmBookingViewModel = viewModel(),
    onCloseBookingOverlay: () -> Unit,
    onSuccessfulBooking: () -> Unit
) {
    // Turns stateFlow into Compose state, so a change in submitState recomposes both the bottom
    // button and the error dialog below.
    val contentState = model.stateFlow.collectAsState()
    // This value from LocalRideStore is used here only to track the booking event.
    val errorListener = LocalRideStore.current

    // With Unit as its key, the effect starts once and collects for as long as the screen stays
    // composed. It keeps using the errorListener and onSuccessfulBooking captured at the first
    // composition.
    LaunchedEffect(Unit) {
        model.effectFlow.collect {
            // Any effect other than Success is ignored here.
            if (it == BookingResult.Success) {
                // The event is tracked before onSuccessfulBooking runs, so tracking happens while
                // this screen is still composed.
                errorListener.track(
                    RepairBookingBookedEvent(
                        ScreenDestination.RepairBooking(ScreenDestination.RepairBookingSubScreen.Confirmation)
                    )
                )
                onSuccessfulBooking()
            }
        }
    }

    ScaffoldWithTopBar(
        title = { },
        onNavigateUp = onBack,
        actions = {
            styledTextButton(
                text = stringResource(StringResources.general_cancel),
                onClick = onCloseBookingOverlay
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        bottomBar = {
            val bookNowText = stringResource(StringResources.general_book_now)
            val buttonState = when (contentState.value.submitState) {
                // Only Submitting shows the busy state; every other submit state, including the
                // two failures, leaves the button enabled, so the user can tap again after an
                // error.
                SubmitState.Submitting -> ButtonState.SUBMITTING
                else -> ButtonState.ENABLED
            }
            PrimaryButton(Modifier.navigationBarsPadding(), bookNowText, buttonState) {
                // The outcome of this call is not returned here: failures and Submitting arrive
                // through stateFlow, and success arrives through effectFlow.
                model.book(repairBooking)
            }
        },
        content = { innerPadding ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = innerPadding.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {

                Spacer(Modifier.height(RideTheme.spacingLarge))

                Text(
                    stringResource(StringResources.repair_schedule_exchange_location_title),
                    modifier = Modifier.padding(horizontal = RideTheme.spacingLarge),
                    color = RideTheme.colors.textSecondary,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(Modifier.height(RideTheme.spacingMedium))
                // The !! throws a NullPointerException if the booking reaches this screen without
                // a location.
                Text(
                    repairBooking.location!!.resolvedLocation.name,
                    modifier = Modifier.padding(horizontal = RideTheme.spacingLarge)
                )

                // The caption and the comment text appear together, and only when a comment
                // exists; otherwise the location section runs straight into the divider.
                if (repairBooking.comment != null) {
                    Spacer(Modifier.height(RideTheme.spacingLarge))
                    Text(
                        stringResource(
                            StringResources.repair_confirm_combination
                        ),
                        modifier = Modifier.padding(horizontal = RideTheme.spacingLarge),
                        color = RideTheme.colors.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(Modifier.height(RideTheme.spacingMedium))
                    Text(repairBooking.comment, modifier = Modifier.padding(horizontal = RideTheme.spacingLarge))
                }
                Spacer(Modifier.height(RideTheme.spacingLarge))
                RideDivider(modifier = Modifier.padding(horizontal = RideTheme.spacingLarge))
                Spacer(Modifier.height(RideTheme.spacingLarge))

                Text(
                    stringResource(StringResources.repair_confirm_booking_caption_issues),
                    modifier = Modifier.padding(horizontal = RideTheme.spacingLarge),
                    color = RideTheme.colors.textSecondary,
                    style = MaterialTheme.typography.labelMedium
                )
                // Only symptoms marked selected are listed. Each one gets an icon-and-label row,
                // followed by its sub-item labels.
                for (symptom in repairBooking.symptoms.filter { it.selected }) {
                    Spacer(Modifier.height(RideTheme.spacingMedium))
                    Row(
                        modifier = Modifier.padding(horizontal = RideTheme.spacingLarge),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(symptom.drawableResId),
                            contentDescription = symptom.label,
                            modifier = Modifier.size(21.dp)
                        )
                        Text(
                            symptom.label,
                            modifier = Modifier.padding(horizontal = RideTheme.spacingLarge),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    Spacer(Modifier.height(RideTheme.spacingSmall))
                    // FlowRow wraps the sub-item labels onto further lines when they do not fit
                    // the width, centring them on the cross axis.
                    FlowRow(
                        modifier = Modifier.padding(horizontal = RideTheme.spacingLarge),
                        crossAxisAlignment = FlowCrossAxisAlignment.Center
                    ) {
                        for (subItem in symptom.subItems) {
                            Text(subItem.label)
                        }
                    }
                }
                Spacer(Modifier.height(RideTheme.spacingLarge))
                RideDivider(modifier = Modifier.padding(horizontal = RideTheme.spacingLarge))
                Spacer(Modifier.height(RideTheme.spacingLarge))

                val appointmentSlot = repairBooking.appointmentSlot
                // A booking without an appointment slot shows a repair-by date fetched from the
                // model; a booking with a slot shows that slot's date and range instead.
                if (appointmentSlot == null) {
                    // produceState starts at null and runs the suspending loadRepairByDate once
                    // while this branch stays composed. It has no keys, so it reruns only if the
                    // branch leaves composition and returns.
                    val repairBy by produceState<ExchangeDateTime?>(null) {
                        value = model.loadRepairByDate()
                    }
                    RepairByRow(repairBy)
                } else {
                    ExchangeLocation(appointmentSlot)
                }

                Spacer(Modifier.height(RideTheme.spacingMedium))
                ConfirmBookingFooter(experienceType, repairBooking)
                // The bottom inner padding is added as a trailing spacer instead of as column
                // padding, so the last content can scroll clear of the bottom bar.
                Spacer(Modifier.height(innerPadding.calculateBottomPadding()))
            }
        }
    )

    // Only the network and server failures produce a message. The dialog stays up for as long as
    // submitState remains one of those two states.
    val errorMessage = when (contentState.value.submitState) {
        SubmitState.FailedNetwork -> StringResources.general_network_error
        SubmitState.FailedServer -> StringResources.general_server_error
        else -> null
    }
    if (errorMessage != null) {
        // Tapping outside the dialog and pressing OK both dispatch ErrorDismissed on the view
        // model's scope, so both close the dialog the same way.
        AlertDialog(
            onDismissRequest = { model.dispatch(model.viewModelScope, ErrorDismissed) },
            confirmButton = {
                TextButton(onClick = { model.dispatch(model.viewModelScope, ErrorDismissed) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            title = { Text(stringResource(android.R.string.dialog_alert_title)) },
            text = { Text(stringResource(errorMessage)) }
        )
    }
}

@Composable
private fun ExchangeLocation(appointmentLocation: DeliverySlotFragment) {
    Column(Modifier.padding(horizontal = RideTheme.spacingLarge)) {
        Text(
            stringResource(
                StringResources.repair_confirm_booking_caption_exchange_date
            ),
            color = RideTheme.colors.textSecondary,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.height(RideTheme.spacingMedium))
        Text(
            formatDateTimeRange(LocalContext.current, appointmentLocation.start) + ", " + formatDateRange(
                appointmentLocation
            ),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
private fun ConfirmBookingFooter(experienceType: ExperienceType, repairBooking: RepairBooking) {
    Box(Modifier.padding(RideTheme.spacingLarge)) {
        Surface(shape = RideTheme.footerShape, color = RideTheme.colors.footerBackground) {
            Column(Modifier.padding(RideTheme.spacingLarge)) {
                IconTextRow(experienceType.iconRes, experienceType.titleRes)
                Spacer(Modifier.height(RideTheme.spacingMedium))
                IconAnnotatedTextRow(
                    experienceType.iconRes,
                    experienceType.descriptionRes,
                    experienceType.highlightRes
                )
            }
        }
    }
}

// Shows the text with its highlighted part set in bold.
@Composable
private fun IconAnnotatedTextRow(@DrawableRes icon: Int, @StringRes text: Int, @StringRes highlightedText: Int) {
    // The icon is 16 dp with a small top offset, and the text takes the remaining width through
    // weight(1f), so long descriptions wrap beside the icon.
    Row {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = RideTheme.spacingSmall)
                .size(16.dp)
        )
        Spacer(Modifier.width(RideTheme.spacingMedium))
        val fullText = stringResource(text)
        val highlight = stringResource(highlightedText)
        val annotatedText = buildAnnotatedString {
            // Only the first occurrence is bolded. For example, with "Pay once, ride free" and
            // highlight "ride", this builds "Pay once, " plus bold "ride" plus " free". If the
            // highlight is not found, substringBefore and substringAfter each return the whole
            // text, so the result shows the full text, the bold highlight, and the full text
            // again.
            append(fullText.substringBefore(highlight))
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(highlight)
            pop()
            append(fullText.substringAfter(highlight))
        }
        Text(
            annotatedText,
            modifier = Modifier.weight(1f),
            color = RideTheme.colors.textSecondary,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
private fun IconTextRow(@DrawableRes icon: Int, @StringRes text: Int) {
    // Same layout as IconAnnotatedTextRow but with plain text, so the footer's title and
    // description line up.
    Row {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = RideTheme.spacingSmall)
                .size(16.dp)
        )
        Spacer(Modifier.width(RideTheme.spacingMedium))
        Text(
            text = stringResource(text),
            modifier = Modifier.weight(1f),
            color = RideTheme.colors.textSecondary,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
private fun RepairByRow(exchangeDateTime: ExchangeDateTime?) {
    Row(
        modifier = Modifier.padding(horizontal = RideTheme.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                stringResource(StringResources.repair_confirm_booking_caption_repair_by),
                color = RideTheme.colors.textSecondary,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(Modifier.height(RideTheme.spacingMedium))
            // While loading, an empty Text in the same style holds the value line's place below
            // the caption.
            if (exchangeDateTime == null) {
                Text("", style = MaterialTheme.typography.titleMedium)
            } else {
                // Once a value arrives it is shown with a fade-in delayed by 300 ms.
                RideAnimatedVisibility(true, fadeIn(animationSpec = tween(delayMillis = 300))) {
                    Text(text = exchangeDateTime.displayDateTime)
                }
            }
        }
        // Adds fixed trailing space after the weighted column, so the text stops short of the
        // right padding.
        Spacer(Modifier.width(RideTheme.spacingLarge))
    }
}
