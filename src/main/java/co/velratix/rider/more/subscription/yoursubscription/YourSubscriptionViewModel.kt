/*
 * Drives the subscription screen. On creation it combines four sources into one screen state and
 * sets it again each time any of them emits: a feature flag, the subscription status, the
 * subscription data fetched network first, and the drop-off info. Button handlers do one of three
 * things: reload that state once, fetch a portal link and open it with an ACTION_VIEW intent, or
 * hand off to action objects that receive this view model. The two link handlers report failures
 * as Effect values through postEffect rather than by changing the state. Action code changes state
 * through updateSuccessState, which leaves any state other than Success as it is.
 */
package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.apollo.usecase.ApolloStatusUseCase
import app.dropoff.FetchDropOffInfoUseCase
import app.flow.FetchPolicy
import app.flow.ReduxViewModel
import app.flow.toSingleFlow
import app.flags2.FeatureFlag
import app.graphql2.CancellationFlowQuery
import app.log.Logger2
import app.nav.ErrorKind
import app.subscription.AbortCancelSubscriptionUseCase
import app.subscription.ApolloSubscriptionDataUseCase
import app.subscription.BillingPortalLinkUseCase
import app.subscription.BuyCreditsLinkUseCase
import app.subscription.CancellationFlowUseCase
import app.subscription.ChangePaymentMethodUseCase
import app.subscription2.SubscriptionFlowMapper
import featureflags2.FlagRepository
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import subscription.DropOffModels

/**
 * Dependencies declared internal stay reachable from the action classes that receive this view
 * model, such as those built in onInvoicesClicked and onReactivateClicked. The state starts as
 * Loading and stays there until the first combined value arrives.
 */
class YourSubscriptionViewModel(
    private val yourSubscriptionRepository: FlagRepository,
    private val subscriptionSource: ApolloSubscriptionDataUseCase,
    private val userRepository: ApolloStatusUseCase,
    internal val cancellationStore: AbortCancelSubscriptionUseCase,
    internal val creditsStore: BillingPortalLinkUseCase,
    private val renewalStore: BuyCreditsLinkUseCase,
    private val upsellStore: ChangePaymentMethodUseCase,
    internal val logger: Logger2,
    internal val offerStore: CancellationFlowUseCase,
    private val invoiceSource: FetchDropOffInfoUseCase
) : ReduxViewModel<YourSubscriptionViewModel.YourSubscriptionUiState, YourSubscriptionViewModel.Effect>(
    YourSubscriptionViewModel.YourSubscriptionUiState.Loading
) {

    private val effectChannel2 = MutableSharedFlow<Effect>()

    init {
        // Collection runs for the lifetime of viewModelScope. Any later emission from one of the
        // four sources, such as a flipped flag, builds and sets a new state.
        viewModelScope.launch {
            loadSubscriptionState().collect { setState(it) }
        }
    }

    /**
     * combine emits only after every source has emitted at least once, then again whenever any one
     * of them emits, passing the latest value of each. Example: if the flag emits true and later
     * false after the other three have arrived, two states are built, both with the same status,
     * data and drop-off info.
     */
    private suspend fun loadSubscriptionState() = combine(
        yourSubscriptionRepository.flowOf(FeatureFlag.BuyDanceCredits),
        SubscriptionFlowMapper(
            userRepository.fetchStatus()
                .toSingleFlow()
        ),
        subscriptionSource.subscriptionData(FetchPolicy.NetworkFirst)
            .toSingleFlow(),
        invoiceSource()
    ) { isBuyDanceCreditsEnabled, subscriptionStatus, subscriptionData, dropOffInfo ->
        toYourSubscriptionUiState(isBuyDanceCreditsEnabled, subscriptionStatus, subscriptionData, dropOffInfo)
    }

    /**
     * Applies reducer to the current state only when it is Success, and returns the result. It
     * does not call setState, so callers must store the returned value themselves. For Loading or
     * Failed, an info line is logged and the current state comes back unchanged, so a reducer
     * never runs against missing data.
     */
    private fun reduceState(
        reducer: (YourSubscriptionUiState.Success) -> YourSubscriptionUiState
    ): YourSubscriptionUiState {
        return when (getState()) {
            is YourSubscriptionUiState.Success -> {
                reducer.invoke(getState() as YourSubscriptionUiState.Success)
            }

            else -> {
                logger.info("Not reducing non success state")
                getState()
            }
        }
    }

    /** reduceState under the name the action files use. */
    internal fun updateSuccessState(transform: (YourSubscriptionUiState.Success) -> YourSubscriptionUiState) = reduceState(transform)

    /** Opens the billing portal (invoices) in the browser. */
    fun onInvoicesClicked(context: Context) = LaunchTaskActionA(this, context)()

    /** Effects for the screen: the loaded cancellation flow, failures, dismissal. */
    val effects get() = effectFlow

    /** Loads the cancellation flow the cancel button opens. */
    fun onCancelSubscriptionClicked() {
        viewModelScope.launch { loadCancellationFlowCollector() }
    }

    /** Undoes a pending cancellation (the reactivate row). */
    fun onReactivateClicked(context: Context) {
        // The action object gets this view model, so it can reach the internal dependencies and
        // updateSuccessState. It is created and invoked inside the launched coroutine.
        viewModelScope.launch { AbortCancelSubscriptionCoroutine(this@YourSubscriptionViewModel)() }
    }

    /** Reloads the subscription once (pull to refresh, the summary row, after a cancellation). */
    fun refresh() {
        // first() waits for the first combined value, which needs every source to emit once, then
        // stops collecting. This runs alongside the collector started in init, so both may set the
        // state.
        viewModelScope.launch { setState(loadSubscriptionState().first()) }
    }

    /** Opens the payment portal (change the payment method) in the browser. */
    fun onManagePaymentClicked(context: Context) {
        viewModelScope.launch {
            // A successful response with a null url does nothing. An error response becomes a
            // ChangeSubscriptionFailed effect whose reason comes from toErrorType.
            when (val result = upsellStore()) {
                is app.flow.ApiResponse.ApiResponseWithData -> result.data.url?.let {
                    context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it)))
                }
                is app.flow.ApiResponse.ErrorResponse -> postEffect {
                    Effect.CancelFlowFailure.ChangeSubscriptionFailed(toErrorType(result))
                }
            }
        }
    }

    /** Opens the credits portal (buy riding credits) in the browser. */
    fun onBuyCreditsClicked(context: Context) {
        viewModelScope.launch {
            // Follows the same pattern as onManagePaymentClicked, but the url sits under
            // stripeBuyCreditsPortalLink and the failure effect is BuyCreditsFailed.
            when (val result = renewalStore()) {
                is app.flow.ApiResponse.ApiResponseWithData -> result.data.stripeBuyCreditsPortalLink.url?.let {
                    context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it)))
                }
                is app.flow.ApiResponse.ErrorResponse -> postEffect {
                    Effect.CancelFlowFailure.BuyCreditsFailed(toErrorType(result))
                }
            }
        }
    }

    /** The summary at the top shows the state as loaded; a click loads it again. */
    fun onSummaryClicked() = refresh()

    /** After the cancellation flow ends: the subscription is loaded again to show its new state. */
    suspend fun onSubscriptionCancelled(context: Context, snackbarState: androidx.compose.material3.SnackbarHostState) {
        // refresh launches its own coroutine, so this returns before the reload finishes even
        // though it is declared suspend.
        refresh()
    }


    /**
     * Events for the screen, kept apart from YourSubscriptionUiState. Dismissed carries no data;
     * the others carry what the screen needs to react.
     */
    sealed class Effect {
        data class CancellationFlowLoaded(
            val cancellationFlow: CancellationFlowQuery.Data.CancellationFlow
        ) : Effect()

        /** User tried cancel out of the allowed window */
        data class TriedToCancelOutsideAllowedWindow(
            val cancellableAfter: ZonedDateTime
        ) : Effect()

        object Dismissed : Effect()

        /**
         * Every failure carries the ErrorKind behind it. Each subclass overrides reason in its
         * primary constructor, so reason takes part in that data class's equality and copy.
         */
        sealed class CancelFlowFailure(open val reason: ErrorKind) : Effect() {
            data class LoadCancellationFlowFailed(
                override val reason: ErrorKind
            ) : CancelFlowFailure(reason)

            data class AbortCancelFailed(
                override val reason: ErrorKind
            ) : CancelFlowFailure(reason)

            data class BuyCreditsFailed(
                override val reason: ErrorKind
            ) : CancelFlowFailure(reason)

            data class ChangeSubscriptionFailed(
                override val reason: ErrorKind
            ) : CancelFlowFailure(reason)
        }
    }

    sealed class YourSubscriptionUiState {
        object Loading : YourSubscriptionUiState()
        data class Failed(val reason: ErrorKind) : YourSubscriptionUiState()

        /**
         * The screen-name constructor always sets isBuyDanceCreditsEnabled to false and stores
         * networkConnectionLossDetails in cancellationAllowedAfter. When cancelState is true,
         * cancelCtaState is ignored and Restart is stored. Example: cancelState = true with
         * cancelCtaState = None yields yourSubscriptionAction = Restart, which the cancelState
         * getter then reads back as true.
         */
        data class Success(
            val isBuyDanceCreditsEnabled: Boolean,
            val subscriptionStatus: Int,
            val nextInvoiceDate: ZonedDateTime,
            val nextRenewalDate: ZonedDateTime?,
            val subscriptionPrice: String,
            val subscriptionType: Int?,
            val paymentMethod: String,

            val yourSubscriptionAction: YourSubscriptionAction,
            val dropOffInfo: DropOffModels.DropOffInfo?,
            val annualUpsellState: AnnualUpsellState,
            val cancellationAllowedAfter: ZonedDateTime?,
            val balanceData: BalanceData?
        ) : YourSubscriptionUiState() {
            /** The screen's names for the same state (YourSubscriptionKt reads these). */
            constructor(
                title: Int,
                startDate: ZonedDateTime,
                endDate: ZonedDateTime?,
                price: String,
                readablePriceCycle: Int?,
                cancelState: Boolean,
                subscriptionAppStoreName: String,
                cancelCtaState: YourSubscriptionAction,
                dropOffInfo: DropOffModels.DropOffInfo?,
                annualUpsellState: AnnualUpsellState,
                networkConnectionLossDetails: ZonedDateTime?,
                balanceData: BalanceData?,
            ) : this(
                false, title, startDate, endDate, price, readablePriceCycle, subscriptionAppStoreName,
                if (cancelState) YourSubscriptionAction.Restart else cancelCtaState,
                dropOffInfo, annualUpsellState, networkConnectionLossDetails, balanceData,
            )

            /**
             * Read-only aliases of the primary fields under the screen's names. They have no
             * backing fields, so copy() and equality depend only on the primary fields.
             */
            val title get() = subscriptionStatus
            val startDate get() = nextInvoiceDate
            val endDate get() = nextRenewalDate
            val price get() = subscriptionPrice
            val readablePriceCycle get() = subscriptionType
            val subscriptionAppStoreName get() = paymentMethod
            val cancelCtaState get() = yourSubscriptionAction

            /** A pending cancellation that can be undone (the reactivate row). */
            val cancelState get() = yourSubscriptionAction == YourSubscriptionAction.Restart
        }

        /**
         * The call to action the screen offers. Restart is the only value the cancelState getter
         * treats as a pending cancellation.
         */
        enum class YourSubscriptionAction {
            CancelSubmitting,
            CancellationSurvey,
            None,
            RestartSubmitting,
            Restart
        }

        /**
         * Either an offer with its details or Hidden, which carries none.
         */
        sealed class AnnualUpsellState {
            /**
             * AvailableIdle and AvailableSubmitting carry the same offerDetails, so switching
             * between them keeps the offer and changes only the subtype.
             */
            sealed class Available(
                open val offerDetails: SubscriptionAnnualPlanOffer
            ) : AnnualUpsellState() {

                data class AvailableIdle(
                    override val offerDetails: SubscriptionAnnualPlanOffer
                ) : Available(offerDetails)

                data class AvailableSubmitting(
                    override val offerDetails: SubscriptionAnnualPlanOffer
                ) : Available(offerDetails)
            }

            object Hidden : AnnualUpsellState()
        }

        /**
         * message may be null, while amount and label are always present.
         */
        data class BalanceData(
            val amount: String,
            val label: String,
            val message: String?
        )

        /**
         * Every field has a default, so SubscriptionAnnualPlanOffer() with no arguments yields
         * these fixed texts. Callers override only the fields they need.
         */
        data class SubscriptionAnnualPlanOffer(
            val title: String = "Switch to the Annual plan and pay",
            val price: String = "€59.00",
            val discountPriceText: String = "€39.00/month",
            val subscriptionOfferDetails: List<String> = listOf(
                "You'll still pay monthly",
                "Minimum term 12 months"
            ),
            val upgradeCtaTitle: String = "Switch to the Annual plan",
            val upgradeCtaSubtitle: String = "and pay €39.00 per month",
        )
    }
}
