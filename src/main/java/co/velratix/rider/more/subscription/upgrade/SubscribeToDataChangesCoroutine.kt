/*
 * Keeps the view model's uiState in step with its selected index and offers flows. Once both flows
 * have emitted, every new value from either one makes the combine transform write a whole new
 * state: Empty for null offers, otherwise a data state built from the offers. The collector itself
 * does nothing.
 */
package co.velratix.rider.more.subscription.upgrade

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.ui.ButtonState

/**
 * Holds no state of its own. It reads both flows and writes uiState through the view model it is
 * given.
 */
class SubscribeToDataChangesCoroutine(
    private val viewModel: SubscriptionOffersViewModel
) {
    /**
     * Suspends while the combined flow is collected, so the caller's scope decides when updates
     * stop.
     */
    suspend fun run() {
        combine(viewModel.selectedIndexFlow, viewModel.offersFlow) { selectedIndex, subscriptionOffers ->
            if (subscriptionOffers == null) {
                // A null offers value replaces any earlier data state with Empty, whatever the
                // selected index.
                viewModel.uiState.update { SubscriptionOffersUiState.Empty }
            } else {
                viewModel.uiState.update {
                    // selectedIndex must be a valid position in offers, because switchCta,
                    // cancelCta and dialog are read from offers[selectedIndex]. With three offers
                    // and index 1, only the second item gets selected = true, and its CTAs and
                    // dialog are shown.
                    SubscriptionOffersUiState.UiStateData(
                        title = subscriptionOffers.title,
                        description = subscriptionOffers.description,
                        dividerText = subscriptionOffers.dividerText,
                        switchButtonState = ButtonState.ENABLED,
                        isLoaded = true,
                        offers = subscriptionOffers.offers.mapIndexed { index, offer ->
                            SubscriptionOffersUiState.OfferItemState(
                                selected = index == selectedIndex,
                                title = offer.title,
                                saveInPercent = offer.saveInPercent,
                                price = offer.price,
                                undiscountedPrice = offer.undiscountedPrice,
                                priceEquivalent = offer.priceEquivalent,
                                information = offer.information.toImmutableList(),
                                isCurrent = offer.isCurrent,
                            )
                        }.toImmutableList(),
                        switchCta = subscriptionOffers.offers[selectedIndex].switchCta,
                        cancelCta = subscriptionOffers.offers[selectedIndex].cancelCta,
                        dialog = subscriptionOffers.offers[selectedIndex].dialog.let { dialog ->
                            SubscriptionOffersUiState.Dialog(
                                dialog.title,
                                dialog.message.toImmutableList(),
                                dialog.primaryButtonText,
                                dialog.secondaryButtonText
                            )
                        }
                    )
                }
            }
        }.collectLatest { }
        // The combined flow is collected only for the state updates done in its transform.
    }
}
