/*
 * SubscriptionOffersViewModel starts in Empty and sets an Error case only while no offers have
 * arrived yet. SubscriptionUpgradeScreen shows the skeleton, the error content or the offers
 * screen according to which case it holds.
 */
package co.velratix.rider.more.subscription.upgrade

import app.ui.ButtonState
import kotlinx.collections.immutable.ImmutableList

/** What the offers screen shows: nothing yet, the offers with the selected one's texts, or why they failed. */
sealed interface SubscriptionOffersUiState {
    /**
     * Shown as the loading skeleton.
     */
    data object Empty : SubscriptionOffersUiState

    /**
     * The view model picks Connection for a network error response and ServerError for any other
     * response that has no data.
     */
    sealed interface Error : SubscriptionOffersUiState {
        data object ServerError : Error
        data object Connection : Error
    }

    data class UiStateData(
        val title: String,
        val description: String,
        val dividerText: String,
        val switchButtonState: ButtonState,
        val isLoaded: Boolean,
        val offers: ImmutableList<OfferItemState>,
        val switchCta: String,
        val cancelCta: String,
        val dialog: Dialog,
    ) : SubscriptionOffersUiState

    /**
     * One row of the list: selected marks the rider's choice and isCurrent marks the plan already
     * held, and the two can differ.
     */
    data class OfferItemState(
        val selected: Boolean,
        val title: String,
        val saveInPercent: String?,
        val price: String,
        val undiscountedPrice: String?,
        val priceEquivalent: String?,
        val information: ImmutableList<String>,
        val isCurrent: Boolean,
    )

    /**
     * The texts of the dialog that confirms a switch.
     */
    data class Dialog(
        val title: String,
        val items: ImmutableList<String>,
        val confirmText: String,
        val dismissText: String,
    )
}
