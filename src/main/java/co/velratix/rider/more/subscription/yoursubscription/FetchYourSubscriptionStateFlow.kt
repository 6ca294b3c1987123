/*
 * Turns the member status and the subscription query result into the state the your-subscription
 * screen shows. A data response becomes Success, built from the bike subscription, the
 * subscription offers and the drop-off info, unless the next invoice is missing. Each error
 * response becomes Failed with a network or server error kind. Along the way it logs through the
 * view model's logger and, for an inactive member, posts a Dismissed effect while still returning
 * the built state.
 */
package co.velratix.rider.more.subscription.yoursubscription

import app.api.CustomerState
import app.api.SubscriptionPlan
import app.flow.ApiResponse
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.graphql2.StatusQuery
import app.graphql2.SubscriptionQuery
import app.nav.ErrorKind
import app.resources2.StringResources
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.Effect as YourSubscriptionEffect
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Currency
import subscription.DropOffModels.DropOffInfo

internal fun YourSubscriptionViewModel.toYourSubscriptionUiState(
    isBuyDanceCreditsEnabled: Boolean,
    subscription: StatusQuery.Data.MemberStatus,
    response: ApiResponse<SubscriptionQuery.Data>,
    dropOff: DropOffInfo?,
): YourSubscriptionUiState {
    val isCancelling = subscription.state == CustomerState.CANCELLATION

    return when (response) {
        is ApiResponseWithData -> {
            val bikeSubscription = response.data.bikeSubscription
            val nextInvoice = bikeSubscription.nextInvoice
            // Without an invoice date no Success can be built, so an exception is logged rather
            // than thrown and the screen fails as a server error.
            if (nextInvoice == null) {
                logger.error(
                    IllegalStateException("Subscription missing next invoice date")
                )
                YourSubscriptionUiState.Failed(ErrorKind.ServerError)
            } else {
                // The effect is posted but mapping carries on, so an inactive member still gets a
                // Success state alongside Dismissed.
                if (subscription.state == CustomerState.INACTIVE) {
                    postEffect { YourSubscriptionEffect.Dismissed }
                }

                // No balance gives null balanceData. The amount is treated as minor units, so 1999
                // becomes 19.99, formatted for the default locale in the balance's own currency.
                val balanceData = bikeSubscription.balance?.run {
                    YourSubscriptionUiState.BalanceData(
                        amount = NumberFormat.getCurrencyInstance().apply {
                            maximumFractionDigits = 2
                            currency = Currency.getInstance(this@run.currency)
                        }.format(amount / 100.toDouble()),
                        label = label,
                        message = message
                    )
                }

                // The status label is the active one whatever the member's state; cancellation
                // only affects the action below.
                val subscriptionStatus = StringResources.settings_your_subscription_label_active
                // Both annual plans share one label and FLEX gets the monthly one; an unknown or
                // missing plan leaves the type null.
                val subscriptionType = when (bikeSubscription.plan) {
                    SubscriptionPlan._12_MONTHS,
                    SubscriptionPlan.YEARLY,
                    -> StringResources.settings_subscriptionDetails_subscription_type_annual

                    SubscriptionPlan.FLEX -> StringResources.settings_subscriptionDetails_subscription_type_monthly
                    SubscriptionPlan.UNKNOWN__,
                    null,
                    -> null
                }
                // A missing price becomes an empty string rather than null.
                val subscriptionPrice = bikeSubscription.formattedPrice ?: ""
                val nextRenewalDate = bikeSubscription.subscriptionRenewalDate
                val paymentMethod = bikeSubscription.paymentMethod
                // Cancelling with drop-off enabled gives None, cancelling otherwise gives Restart,
                // and a member who is not cancelling gets CancellationSurvey.
                val action =
                    if (isCancelling) {
                        if (dropOff?.dropOffEnabled == true) YourSubscriptionAction.None else YourSubscriptionAction.Restart
                    } else {
                        YourSubscriptionAction.CancellationSurvey
                    }

                val now = ZonedDateTime.now()
                // True only when the last cancel window has closed and the next has not yet
                // opened. With cancellableUntil yesterday and cancellableAfter next week,
                // cancelAfter is next week. A null on either side gives false, so cancelAfter
                // stays null.
                val cancellableAfterDate =
                    bikeSubscription.cancellableUntil?.isBefore(now) == true &&
                            bikeSubscription.cancellableAfter?.isAfter(now) == true
                val cancelAfter =
                    if (cancellableAfterDate) bikeSubscription.cancellableAfter else null

                // Any offers object shows the upsell as idle with its button title and subtitle,
                // or an empty price if there is no subtitle; no offers hides it.
                val annualUpsellState = response.data.subscriptionOffers?.run {
                    YourSubscriptionUiState.AnnualUpsellState.Available.AvailableIdle(
                        offerDetails =
                        YourSubscriptionUiState.SubscriptionAnnualPlanOffer(
                            title = this.buttonTitle,
                            price = this.buttonSubtitle ?: ""
                        )
                    )
                } ?: YourSubscriptionUiState.AnnualUpsellState.Hidden

                YourSubscriptionUiState.Success(
                    isBuyDanceCreditsEnabled = isBuyDanceCreditsEnabled,
                    subscriptionStatus = subscriptionStatus,
                    subscriptionType = subscriptionType,
                    subscriptionPrice = subscriptionPrice,
                    nextInvoiceDate = nextInvoice,
                    nextRenewalDate = nextRenewalDate,
                    paymentMethod = paymentMethod,
                    yourSubscriptionAction = action,
                    dropOffInfo = dropOff,
                    annualUpsellState = annualUpsellState,
                    cancellationAllowedAfter = cancelAfter,
                    balanceData = balanceData
                )
            }
        }

        is ApplicationErrorResponse -> {
            // Application errors are logged at info level with their messages joined, then shown
            // as a server error.
            logger.info(
                "Errors when fetching subscription [${response.errors?.joinToString()}]"
            )
            YourSubscriptionUiState.Failed(ErrorKind.ServerError)
        }

        NetworkErrorResponse -> YourSubscriptionUiState.Failed(ErrorKind.NetworkError)
        // Only a network failure maps to NetworkError; every other failure maps to ServerError.
        ServerErrorResponse, UnknownErrorResponse ->
            YourSubscriptionUiState.Failed(ErrorKind.ServerError)
    }
}
