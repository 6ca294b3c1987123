/*
 * Shows a message card for a bike delivery, choosing the icon, title, text and buttons from the
 * delivery's status and, for the remaining statuses, from its reason. A cancel-confirmation dialog
 * is driven by a remembered flag, and only the customer-report exchange case sets that flag.
 * Confirming the dialog clears the flag before calling the cancel callback. Dates are formatted
 * from either the pickup window end or the delivery end, then placed into string resources with
 * the inserted parts highlighted.
 */
package app.ixdanor

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.domain.DeliveryDetails
import icons.R.drawable as BikeIcons
import app.resources2.StringResources
import app.ui.ButtonWithSubtitle
import app.ui.styledTextButton
import textutil.highlight as highlightAll
import app.help.RiderTheme
import datetimeutil.formatDateRange
import datetimeutil.formatDateTimeRange
import app.ixdanor.BikeHomeComposables.cancelExchangeMessageLambda
import app.ixdanor.BikeHomeComposables.cancelExchangeTitleLambda

@Composable
fun ShowIxdaNor(deliveryDetails: DeliveryDetails, onCancelCurrentExchange: () -> Unit) {
	// Kept across recompositions, so the dialog stays open until a button or a dismissal resets
	// it.
	var showCancelDialog by remember { mutableStateOf(false) }
	if (showCancelDialog) {
		// Both buttons and an outside dismissal close the dialog, but only the confirm button also
		// invokes onCancelCurrentExchange.
		AlertDialog(
			onDismissRequest = { showCancelDialog = false },
			confirmButton = {
				styledTextButton(
					text = stringResource(StringResources.cancel_exchange_dialog_confirm),
					onClick = {
						showCancelDialog = false
						onCancelCurrentExchange()
					}
				)
			},
			dismissButton = {
				styledTextButton(
					text = stringResource(StringResources.cancel_exchange_dialog_dismiss),
					onClick = {
						showCancelDialog = false
					}
				)
			},
			title = cancelExchangeTitleLambda,
			text = cancelExchangeMessageLambda,
		)
	}

	// Captured during composition because the click lambdas below run later, outside composition,
	// where LocalContext cannot be read.
	val context = LocalContext.current
	when (deliveryDetails.status) {
		// The tracking button appears only when trackingUrl is non-null, and tapping it opens that
		// URL with an ACTION_VIEW intent.
		DeliveryStatus.IN_DELIVERY -> {
			messageCard(
				icon = BikeIcons.ic_repair,
				title = stringResource(StringResources.ixdaNor_title),
				message = stringResource(StringResources.ixdaNor_reason_inProgress),
				content = {
					deliveryDetails.trackingUrl?.let { trackingUrl ->
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.padding(horizontal = RiderTheme.SpacingMedium)
						) {
							ButtonWithSubtitle(
								Modifier.fillMaxWidth(),
								text = stringResource(StringResources.ixdaNor_trackDelivery),
								onClick = {
									val parsed = Uri.parse(trackingUrl)
									context.startActivity(Intent(Intent.ACTION_VIEW, parsed))
								}
							)
						}
					}
				}
			)
		}

		// A failed delivery gets a fixed warning card that does not depend on the reason or any
		// dates.
		DeliveryStatus.FAILED ->
			messageCard(
				icon = BikeIcons.ic_warning_32,
				title = stringResource(StringResources.ixdaNorFailedDeliveryTitle),
				message = stringResource(StringResources.bike_exchange_failedDelivery),
				content = failedDeliveryContentLambda,
			)

		else -> {
			// With a station and a pickup window, the pickup window end is shown instead of the delivery end
			val formatted = if (deliveryDetails.station != null && deliveryDetails.pickupWindow != null) {
				// pickupWindow is read without a safe call because the surrounding condition has
				// already checked it for null.
				val pickupOpen = deliveryDetails.pickupWindow.end
				formatDateTimeRange(context, pickupOpen)
			} else {
				formatDateTimeRange(context, deliveryDetails.end)
			}
			// The same choice of instant is repeated here, so formatted and formattedWeek always
			// describe the same moment in two formats.
			val formattedWeek = if (deliveryDetails.station != null && deliveryDetails.pickupWindow != null) {
				val pickupOpen = deliveryDetails.pickupWindow.end
				formatDateRange(context, pickupOpen)
			} else {
				formatDateRange(context, deliveryDetails.end)
			}
			val dayOfWeek = when (deliveryDetails.deliveryReason) {
				// A new-subscription delivery throws instead of rendering, so callers must not
				// pass that reason to this screen.
				DeliveryReason.NEW_SUBSCRIPTION -> throw IllegalArgumentException("Showing bike exchange for new subscription")

				DeliveryReason.REPAIR_FAILED -> {
					context.resources.getString(
						StringResources.ixdaNor_reason_repairFailed,
						deliveryDetails.address,
						formatted,
						formattedWeek,
					).highlightAll(deliveryDetails.address, formatted, formattedWeek)
				}

				// Only the address is highlighted in this text. The third argument uses the pickup
				// window start, or the delivery start when there is no window.
				DeliveryReason.BIKE_STOLEN -> {
					buildAnnotatedString {
						append(
							context.resources.getString(
								StringResources.ixdaNor_reason_bikeStolen_timeslot,
								deliveryDetails.address,
								formatted,
								formatDateRange(
									context,
									deliveryDetails.pickupWindow?.start ?: deliveryDetails.start
								),
								formattedWeek,
							).highlightAll(
								deliveryDetails.address,
							)
						)
						// The two appendLine calls leave a blank line between the stolen-bike text
						// and the battery reminder.
						if (deliveryDetails.customerHasBattery) {
							appendLine()
							appendLine()
							append(context.getString(StringResources.ixdaNor_reason_bikeStolen_batteryReminder))
						}
					}
				}

				// UNKNOWN__ shares the exchange-required text, so an unrecognised reason still
				// produces a message rather than failing.
				DeliveryReason.EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT,
				DeliveryReason.EXCHANGE_REQUIRED,
				DeliveryReason.UNKNOWN__, ->
					context.resources.getString(
						StringResources.ixdaNor_reason_exchangeRequired,
						deliveryDetails.address,
						formatted,
						formattedWeek,
					).highlightAll(
						deliveryDetails.address,
						formatted,
						formattedWeek
					)
			}
			// The cancel button shows only for customer-reported exchanges and only opens the
			// dialog; the actual cancellation happens when the dialog is confirmed.
			messageCard(
				icon = BikeIcons.ic_repair,
				title = stringResource(StringResources.ixdaNor_title),
				message = dayOfWeek,
				content = {
					if (deliveryDetails.deliveryReason == DeliveryReason.EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT) {
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.padding(horizontal = RiderTheme.SpacingMedium)
						) {
							ButtonWithSubtitle(
								Modifier.fillMaxWidth(),
								text = stringResource(StringResources.general_cancel),
								onClick = {
									showCancelDialog = true
								}
							)
						}
					}
				},
			)
		}
	}
}
