/*
 * Builds the bottom overlay for a vehicle exchange. ExchangeDialog turns a DeliveryDetails into a
 * localized, highlighted reason text and passes it to DeliveryStatusOverlay. DeliveryStatusOverlay
 * shows one of three bodies depending on delivery status: an in-delivery message with an optional
 * tracking link, a failure block, or the pre-delivery text with optional cancel and contact-us
 * buttons. Cancelling always goes through a confirmation dialog whose visibility is remembered
 * state. Contact-us taps log an analytics event to the LocalRideStore store before calling the
 * caller's callback.
 */
package delivery.exchange

import analytics.LocalRideStore
import analytics.log
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.ui.OutlinedButton
import app.ui.TextButton
import app.ui.styledTextButton
import androidx.compose.ui.res.stringResource
import datetimeutil.formatDateRange
import datetimeutil.formatDateTimeRange
import app.domain.DeliveryDetails
import icons.R
import overlay.BottomOverlay
import app.analytics.events.ScreenDestination
import app.analytics.events.ContactUsOpenedEvent
import com.google.accompanist.placeholder.material.placeholder
import app.ui.shimmerHighlight
import app.resources2.StringResources
import textutil.highlight
import theme.SpacingL
import theme.SpacingM
import app.help.SpacingXL

/**
 * Maps exchange details to texts and callbacks. Passing a NEW_SUBSCRIPTION reason throws during
 * composition, so callers must not use it for new subscriptions.
 */
@Composable
fun ExchangeDialog(
    onContactUs: (() -> Unit)?,
    onCancel: () -> Unit,
    deliveryDetails: DeliveryDetails,
    enabled: Boolean = false,
    bottomPadding: Dp = SpacingM
) {
    val context = LocalContext.current
    // The pickup window start, when present, wins over the delivery start. unavailableFrom uses
    // the same fallback, so both texts refer to the same moment, formatted once with time and once
    // as a date.
    val start = (deliveryDetails.pickupWindow?.start ?: deliveryDetails.start)
        .let { formatDateTimeRange(context, it) }
    val unavailableFrom = formatDateRange(LocalContext.current, deliveryDetails.pickupWindow?.start ?: deliveryDetails.start)
    val unavailableTo = formatDateRange(LocalContext.current, deliveryDetails.end)

    // The store is read here because composition locals can only be read during composition, not
    // inside the onClick lambdas that log events.
    val store = LocalRideStore.current
    // Only exchanges reported by the customer can be cancelled
    val cancel = deliveryDetails.deliveryReason.takeIf { it == DeliveryReason.EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT }?.let { onCancel }

    val title = stringResource(StringResources.mopedExchange_title)
    val inProgress = stringResource(StringResources.ixdaNor_reason_inProgress)
    val resources = LocalContext.current.resources
    // The when is exhaustive over DeliveryReason. The two exchange-required cases and UNKNOWN__
    // share one text, so any reason the client does not recognise still shows a generic exchange
    // message.
    val reasonText = when (deliveryDetails.deliveryReason) {
        DeliveryReason.NEW_SUBSCRIPTION -> throw IllegalArgumentException("Showing bike exchange for new subscription")
        DeliveryReason.REPAIR_FAILED -> StringResources.mopedExchange_reason_repairFailed
        DeliveryReason.BIKE_STOLEN -> StringResources.mopedExchange_reason_theft
        DeliveryReason.EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT,
        DeliveryReason.EXCHANGE_REQUIRED,
        DeliveryReason.UNKNOWN__ -> StringResources.mopedExchange_reason_exchangeRequired
    }
    // The format arguments are positional (id, start, from, to), so every reason string must use
    // its placeholders in that order. highlight receives the same four values so they are styled
    // in the resulting AnnotatedString.
    val text = resources.getString(reasonText, deliveryDetails.id, start, unavailableFrom, unavailableTo)
        .highlight(deliveryDetails.id, start, unavailableFrom, unavailableTo)

    // cancel is null unless the reason is a customer report, which hides the Cancel button in the
    // overlay.
    DeliveryStatusOverlay(
        onContactUs = onContactUs,
        onCancel = cancel,
        title = title,
        inDeliveryText = inProgress,
        preDeliveryText = text,
        failed = {
            Text(
                text = stringResource(StringResources.mopedExchangeFailedDeliveryTitle),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(SpacingM))
            Text(
                text = stringResource(StringResources.mopedExchangeFailedDeliveryMessage),
                textAlign = TextAlign.Center
            )
            onContactUs?.let {
                Spacer(Modifier.height(SpacingM))
                // Mirrors the contact-us button of the pre-delivery branch, logging the same
                // VehicleExchange event so both paths are counted alike.
                TextButton(
                    text = stringResource(StringResources.general_contact_us),
                    onClick = {
                        store.log(ContactUsOpenedEvent(ScreenDestination.Home(ScreenDestination.HomeSubScreen.VehicleExchange)))
                        it()
                    }
                )
            }
        },
        deliveryDetails = deliveryDetails,
        enabled = enabled,
        bottomPadding = bottomPadding
    )
}

/**
 * A null failed block makes a FAILED delivery fall through to the pre-delivery branch instead of
 * showing a failure message.
 */
@Composable
fun DeliveryStatusOverlay(
    onContactUs: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    title: String,
    inDeliveryText: String,
    preDeliveryText: AnnotatedString,
    failed: (@Composable () -> Unit)?,
    deliveryDetails: DeliveryDetails,
    enabled: Boolean,
    bottomPadding: Dp
) {
    // Shows a shimmering placeholder over the content while enabled
    val modifier = Modifier.placeholder(visible = enabled, highlight = shimmerHighlight())
    val store = LocalRideStore.current
    // remember keeps the flag across recompositions but not across configuration changes, so a
    // rotation closes the dialog.
    var showConfirmDialog by remember { mutableStateOf(false) }

    if (showConfirmDialog) {
        // onCancel is non-null here because only the Cancel button sets showConfirmDialog, and
        // that button is shown only when onCancel is non-null.
        AlertDialog(
            onDismissRequest = { showConfirmDialog = false },
            confirmButton = {
                styledTextButton(
                    text = stringResource(StringResources.cancel_exchange_dialog_confirm),
                    onClick = {
                        showConfirmDialog = false
                        onCancel!!()
                    }
                )
            },
            dismissButton = {
                styledTextButton(
                    text = stringResource(StringResources.cancel_exchange_dialog_dismiss),
                    onClick = { showConfirmDialog = false }
                )
            },
            title = { Text(stringResource(StringResources.cancel_exchange_dialog_title)) },
            text = { Text(stringResource(StringResources.cancel_exchange_dialog_message)) }
        )
    }

    BottomOverlay(R.drawable.ic_movement_32, title) {
        Spacer(modifier = Modifier.height(SpacingM))

        val status = deliveryDetails.status
        // For example, IN_DELIVERY shows inDeliveryText; FAILED with a failed block shows that
        // block; PENDING, or FAILED without a block, shows preDeliveryText.
        if (status == DeliveryStatus.IN_DELIVERY) {
            Text(text = inDeliveryText, modifier = modifier, textAlign = TextAlign.Center)

            Spacer(modifier = Modifier.height(SpacingL))

            // The tracking link appears only with a URL and opens it through ACTION_VIEW in
            // whatever app handles it.
            if (deliveryDetails.trackingUrl != null) {
                val context = LocalContext.current
                TextButton(
                    modifier = modifier,
                    text = stringResource(StringResources.ixdaNor_trackDelivery),
                    onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deliveryDetails.trackingUrl!!))) }
                )
            }

            // This branch ends with a fixed SpacingXL gap and ignores bottomPadding.
            Spacer(modifier = Modifier.height(SpacingXL))

        } else if (status == DeliveryStatus.FAILED && failed != null) {
            // Reached only when failed is non-null, so the caller's block replaces the default
            // text entirely.
            failed()
            Spacer(modifier = Modifier.height(bottomPadding))
        } else {
            Text(text = preDeliveryText, modifier = modifier, textAlign = TextAlign.Center)
            // The button only opens the confirmation dialog; onCancel runs after the user
            // confirms.
            onCancel?.let {
                Spacer(modifier = Modifier.height(SpacingM))
                OutlinedButton(
                    text = stringResource(StringResources.general_cancel),
                    onClick = { showConfirmDialog = true }
                )
            }
            onContactUs?.let {
                Spacer(modifier = Modifier.height(SpacingM))
                // The shimmer modifier applies here and to the text, so both show a placeholder
                // while enabled is true.
                styledTextButton(
                    text = stringResource(StringResources.general_contact_us),
                    modifier = modifier,
                    onClick = {
                        store.log(ContactUsOpenedEvent(ScreenDestination.Home(ScreenDestination.HomeSubScreen.VehicleExchange)))
                        it()
                    }
                )
            }
            // The caller controls this closing gap, which defaults to SpacingM in ExchangeDialog.
            Spacer(modifier = Modifier.height(bottomPadding))
        }
    }
}
