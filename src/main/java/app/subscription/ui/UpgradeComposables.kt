/*
 * Renders the subscription upgrade screen from one UiStateData: a scaffold with a title, a section
 * of up to two offer cards and a pair of buttons. Offer taps go up to the caller by list index
 * through onSelectOffer. The switch button only opens a confirmation dialog, whose visibility is
 * local remembered state, and the change itself is requested through onConfirmChange once the user
 * confirms.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import app.help.SpacingXL
import app.theme.appColors
import app.theme.appTypography
import app.ui.ScaffoldWithTopBar
import app.ui.TwoButtonContent
import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersUiState.OfferItemState
import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersUiState.UiStateData
import upgrade.ui.UpgradeDialog

/**
 * Body text in the app theme's title typography and primary text colour.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        style = appTypography().title,
        color = appColors().textPrimary,
    )
}

@Composable
fun SubscriptionUpgradeScreen(
    state: UiStateData,
    onSelectOffer: (Int) -> Unit,
    onNavigateUp: () -> Unit,
    onConfirmChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dialog visibility lives only in this composition, so the caller never sees it and it starts
    // hidden again if the screen leaves composition.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        // Both callbacks hide the dialog, and only confirm notifies the caller afterwards, so
        // dismissing never triggers the change.
        UpgradeDialog(
            dialog = state.dialog,
            onConfirm = {
                showDialog = false
                onConfirmChange()
            },
            onDismiss = { showDialog = false },
        )
    }

    ScaffoldWithTopBar(
        title = { StyledLabel(text = state.title) },
        onNavigateUp = onNavigateUp,
        content = { padding ->
            Column(
                modifier = modifier.padding(padding),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // Weight 1f gives the offers all leftover height, which keeps the buttons at the
                // bottom of the column.
                OfferSection(
                    title = state.description,
                    dividerText = state.dividerText,
                    offers = state.offers,
                    highlighted = state.isLoaded,
                    onSelectOffer = onSelectOffer,
                    modifier = Modifier.weight(1f),
                )
                // The primary button only opens the dialog, and the secondary one leaves through
                // the same callback as the top bar's up navigation.
                TwoButtonContent(
                    primaryButtonText = state.switchCta,
                    primaryButtonState = state.switchButtonState,
                    onPrimaryButtonClick = { showDialog = true },
                    secondaryButtonText = state.cancelCta,
                    onSecondaryButtonClick = onNavigateUp,
                )
            }
        },
    )
}

@Composable
fun OfferSection(
    title: String,
    dividerText: String,
    offers: ImmutableList<OfferItemState>,
    highlighted: Boolean,
    onSelectOffer: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StyledText(text = title)
        Spacer(Modifier.height(SpacingXL))
        // The first offer is always drawn, so offers must not be empty, since first() throws
        // NoSuchElementException otherwise. The card for the offer the user already has is
        // disabled through isCurrent.
        offers.first().let { first ->
            ItemCard(
                label = first.saveInPercent,
                title = first.title,
                price = first.price,
                subtitle = first.priceEquivalent,
                information = first.information,
                highlighted = highlighted,
                enabled = !first.isCurrent,
                selected = first.selected,
                onClick = { onSelectOffer(0) },
            )
        }
        // The divider and second card appear only with two or more offers. Destructuring takes
        // index 1, offers past the second are not shown, and clicks report the fixed indices 0 and
        // 1.
        offers
            .takeIf { it.size > 1 }
            ?.let { (_, second) ->
                dividedText(dividerText)
                ItemCard(
                    label = second.saveInPercent,
                    title = second.title,
                    price = second.price,
                    subtitle = second.priceEquivalent,
                    information = second.information,
                    highlighted = highlighted,
                    enabled = !second.isCurrent,
                    selected = second.selected,
                    onClick = { onSelectOffer(1) },
                )
            }
    }
}

/**
 * Same styling as StyledText; the screen uses it for the top bar title.
 */
@Composable
fun StyledLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        style = appTypography().title,
        color = appColors().textPrimary,
    )
}
