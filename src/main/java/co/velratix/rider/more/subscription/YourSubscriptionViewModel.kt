/*
 * Builds the state of the subscription screen by combining the user's subscription status stream
 * with a network-first query for subscription and upsell details. Each pair of values from the two
 * streams is turned into a Success or Failed state. An inactive status also sends a one-off
 * Dismiss action. A cancelled status changes the label, the offered action and the drop-off date.
 * reduceSuccess lets a change apply only while the current state is Success.
 */
package co.velratix.rider.more.subscription

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import queries.StatusQuery
import domain.ApiSource
import domain.SubscriptionRepository
import domain.Tracker
import domain.UpsellRepository
import util.ApiResponse
import util.BaseViewModel
import util.FetchPolicy
import util.toResponseFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import common.FailureReason
import common.R
import types.RenewalPeriod
import types.SubscriptionStatus
import user.UserSource
import logging.Logger
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Currency

/**
 * Starts in Idle and begins collecting as soon as it is constructed, so callers never have to
 * trigger a load.
 */
class YourSubscriptionViewModel (
  apiSource: ApiSource,
  userSource: UserSource,

  val subscriptionRepository: SubscriptionRepository,
  val upsellRepository: UpsellRepository,
  val logger: Logger,
  val tracker: Tracker
) : BaseViewModel<YourSubscriptionViewModel.YourSubscriptionUiState, YourSubscriptionViewModel.SubscriptionAction>(
  YourSubscriptionViewModel.YourSubscriptionUiState.Idle
) {
    init {
      viewModelScope.launch {
        // mapNotNull drops every response that is not Available, and any null subscription.
        // Loading or error results from the user source therefore never reach combine, and combine
        // emits nothing until this flow has produced a value.
        val subscriptionStatusFlow =
          userSource.load()
                  .toResponseFlow()
                  .mapNotNull { (it as? ApiResponse.Available<StatusQuery.Data>)?.value?.subscription }
        // Loading, Idle and error results from this query are not filtered out; combine maps each
        // of them to a Failed state.
        val upsellFlow =
          apiSource
                  .query(FetchPolicy.NetworkFirst)
                  .toResponseFlow()

        // Every value produced by the combine lambda goes to collectAndSetState, and doNext
        // returns it unchanged.
        collectAndSetState(
          combine(
            subscriptionStatusFlow,
            upsellFlow
          ) { subscriptionState, response ->
            when (response) {
              is ApiResponse.Available ->
                with (response.value) {
                  // The labelled return leaves only this emission of the combine lambda. A
                  // subscription with no invoice date is logged and shown as Failed(ServerError)
                  // instead of Success.
                  val nextRenewal = subscription.nextInvoiceDate
                    ?: run {
                      logger.logError(IllegalStateException("Subscription missing next invoice date"))
                      return@combine YourSubscriptionUiState.Failed(FailureReason.ServerError)
                    }
                  // This check runs on every combined emission, so each one with an INACTIVE
                  // status sends another Dismiss. A Success state is still built afterwards.
                  if (subscriptionState.status == SubscriptionStatus.INACTIVE) {
                    sendAction { SubscriptionAction.Dismiss }
                  }

                  // Only CANCELLATION counts as cancelled; every other status, INACTIVE included,
                  // gets the active label and the Cancel action.
                  val isSubscriptionCancelled =
                    (subscriptionState.status == SubscriptionStatus.CANCELLATION)
                  YourSubscriptionUiState.Success(

                    subscriptionStatus =
                        if (isSubscriptionCancelled) {
                          R.string.settings_your_subscription_label_cancelled
                        } else {
                          R.string.settings_your_subscription_label_active
                        },
                    nextRenewal = nextRenewal,
                    subscriptionPrice = formatPrice(
                      subscription.priceInCents,
                      subscription.currency
                    ),
                    subscriptionType = when (subscription.renewalPeriod) {
                      RenewalPeriod._12_MONTHS ->
                        R.string.settings_subscriptionDetails_subscription_type_annual
                      RenewalPeriod.FLEX ->
                        R.string.settings_subscriptionDetails_subscription_type_monthly
                      // An unrecognised or missing renewal period gives a null type, so no type
                      // label is set.
                      RenewalPeriod.UNKNOWN__ -> null
                      null -> null
                    },
                    paymentMethod = subscription.paymentMethod,
                    yourSubscriptionAction = if (isSubscriptionCancelled) {
                      YourSubscriptionAction.AbortCancel
                    } else {
                      YourSubscriptionAction.Cancel
                    },
                    dropoffByDate = if (isSubscriptionCancelled) {
                      nextRenewal
                    } else {
                      null
                    },
                    annualUpsellState =
                        if (upsell.available) {
                          // The upsell price is formatted with the current subscription's currency
                          // code.
                          YourSubscriptionUiState.AnnualUpsellState.Available.AvailableIdle(
                            priceFormatted = formatPrice(
                              priceInCents = upsell.priceInCents,
                              currencyCode = subscription.currency,
                            )
                          )
                        } else {
                          YourSubscriptionUiState.AnnualUpsellState.Hidden
                        }
                  )
                }
              // Loading and Idle are shown as a server failure, just like an error response.
              ApiResponse.Unavailable.Loading,
              ApiResponse.Unavailable.Idle,
              is ApiResponse.Unavailable.Error ->
                YourSubscriptionUiState.Failed(
                  FailureReason.ServerError
                )

              // Network failures keep their own reason, so they can be told apart from server
              // errors.
              ApiResponse.Unavailable.NetworkError ->
                YourSubscriptionUiState.Failed(
                  FailureReason.NetworkError
                )
            }
          },
          doNext = { it }
        )
      }
    }

    // Formats a price given in cents in the given currency; an absent price gives an empty string
    private fun formatPrice(
      priceInCents: Int?,
      currencyCode: String
    ): String = priceInCents?.let {
      // Uses the device's default locale for symbols and separators. For example, 1299 cents in
      // USD becomes 12.99 and, in a US locale, "$12.99". Currency.getInstance throws
      // IllegalArgumentException for a code it does not know.
      NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance(currencyCode)
      }.format(it.toDouble() / 100)
    } ?: ""

  /**
   * Applies reduce only when the current state is Success and returns its result. In any other
   * state it logs and returns the state unchanged.
   */
  private fun reduceSuccess(
    reduce: YourSubscriptionUiState.Success.() -> YourSubscriptionUiState
  ): YourSubscriptionUiState =
    (state as? YourSubscriptionUiState.Success)
      ?.reduce()
      ?: run {
        logger.log("Not reducing non success state")
        state
      }

  /**
   * Idle is the starting state until the first combined emission arrives.
   */
  sealed class YourSubscriptionUiState {
    object Idle : YourSubscriptionUiState()
    data class Success(
      val subscriptionStatus: Int,
      val nextRenewal: ZonedDateTime,
      val subscriptionPrice: String,
      @StringRes val subscriptionType: Int?,
      val paymentMethod: String,
      val yourSubscriptionAction: YourSubscriptionAction,
      val dropoffByDate: ZonedDateTime?,

      val annualUpsellState: AnnualUpsellState
    ) : YourSubscriptionUiState()
    data class Failed(val reason: FailureReason) : YourSubscriptionUiState()

    sealed class AnnualUpsellState {
      object Hidden : AnnualUpsellState()
      /**
       * Both variants carry the formatted annual price; the Submitting variant differs only by its
       * type.
       */
      sealed class Available(open val priceFormatted: String) : AnnualUpsellState() {
        data class AvailableIdle(
          override val priceFormatted: String,
        ) : Available(priceFormatted)
        data class AvailableSubmitting(
          override val priceFormatted: String
        ) : Available(priceFormatted)
      }
    }
  }

  /**
   * One-off events sent through sendAction, separate from the screen state. The failed variants
   * carry the reason for the failure.
   */
  sealed class SubscriptionAction {
    object Dismiss : SubscriptionAction()
    sealed class FailedAction(open val reason: FailureReason) : SubscriptionAction(){
      data class ChangeSubscriptionFailed(override val reason: FailureReason) : FailedAction(reason)
      data class AbortCancelFailed(override val reason: FailureReason) : FailedAction(reason)
      data class UpgradeToAnnualPlanFailed(override val reason: FailureReason) : FailedAction(reason)
    }
  }
  }
