/*
 * Draws the retention offers as one scrolling column and routes each choice to a callback. A
 * single remembered selectedOffer drives the flow. Tapping an offer's button stores that offer,
 * and the next composition opens the confirmation dialog for it. Confirming clears the selection
 * and then calls onAcceptOffer, while declining only clears it. Whenever submissionType is
 * anything but OfferSubmitState.None, every accept button and the decline button are disabled, so
 * a second submission can't start while one is under way.
 */
package app.cancellation.offer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow.Offer
import app.help.SpacingM
import app.help.SpacingS
import kotlinx.collections.immutable.ImmutableList
import resources.R

/**
 * The retention offers stage: each offer with its regular and discounted price; taking one asks
 * for confirmation ([AcceptOfferContent]) and then calls [onAcceptOffer]. Declining goes on with
 * the cancellation ([onRejectOffers]).
 */
@Composable
fun OffersScreen(
    onNavigateUp: () -> Unit,
    offers: ImmutableList<Offer>,
    submissionType: OfferSubmitState,
    snackbarHostState: SnackbarHostState,
    onRejectOffers: () -> Unit,
    onAcceptOffer: (Offer) -> Unit,
) {
    // The offer whose confirmation dialog is open.
    val selectedOffer = remember { mutableStateOf<Offer?>(null) }
    // The dialog exists only while an offer is selected, and clearing the selection before
    // onAcceptOffer closes it whatever that callback does next.
    selectedOffer.value?.let { offer ->
        AcceptOfferContent(
            acceptOfferMessage = offer.acceptOfferConfirmationMessage,
            onAcceptOffer = {
                selectedOffer.value = null
                onAcceptOffer(offer)
            },
            onDeclineOffer = { selectedOffer.value = null },
        )
    }
    Column(Modifier.fillMaxWidth().padding(SpacingM).verticalScroll(rememberScrollState())) {
        androidx.compose.material3.TextButton(onClick = onNavigateUp) { Text(stringResource(R.string.more_cancellation_back)) }
        offers.forEach { offer ->
            Text(offer.title, style = MaterialTheme.typography.titleMedium)
            // The regular price is struck through, so the larger discounted price below it reads
            // as the reduced one.
            Text(offer.regularPriceText, style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough))
            Text(offer.discountPriceText, style = MaterialTheme.typography.titleLarge)
            // Each detail line of the offer gets its own small text, and an empty list adds
            // nothing.
            offer.subscriptionOfferDetails.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            // A tap only selects the offer for the dialog, and nothing is submitted until the
            // dialog is confirmed.
            Button(
                onClick = { selectedOffer.value = offer },
                enabled = submissionType == OfferSubmitState.None,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(offer.acceptOfferCTA) }
            Spacer(Modifier.height(SpacingS))
        }
        OutlinedButton(
            onClick = onRejectOffers,
            enabled = submissionType == OfferSubmitState.None,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.more_cancellation_offers_decline_cta)) }
        // The snackbar host sits at the end of the scrolling column, below the offers and the
        // decline button.
        SnackbarHost(snackbarHostState)
    }
}
