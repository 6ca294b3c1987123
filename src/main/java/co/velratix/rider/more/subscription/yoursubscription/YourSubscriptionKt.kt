/*
 * Renders the subscription details screen in Compose. The top-level composable collects the view
 * model's state and its one-shot effects, and the effect collector turns effects into a
 * cannot-cancel-yet dialog or a cancellation bottom sheet through two remembered state holders.
 * The body picks a layout for each state: a placeholder copy of the content while loading, an
 * error screen on failure, or the real content. The content stacks rows, an upsell and a cancel
 * button in a pull-to-refresh scroll column. Setting either state holder back to null closes its
 * dialog or sheet.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.more.subscription.cancellation.CancellationFlowScreen
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState
import components.DropOffBanner
import components.EndDateRow
import components.PaymentProviderRow
import components.PriceCycleRow
import components.PriceRow
import components.StartDateRow
import components.StatusRow
import components.SubscriptionTopBar
import designsystem.ModalBottomSheetHost
import designsystem.Spacing
import errors.ErrorScreen
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow
import formatting.toLongDateString
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import resources.R
import snackbar.AppSnackbarHost

// Placeholder data rendered with loading placeholders while the real state loads.
internal val sampleState = YourSubscriptionViewModel.YourSubscriptionUiState.Success(
    title = R.string.settings_your_subscription_label_active,
    startDate = ZonedDateTime.now().plusDays(23),
    endDate = ZonedDateTime.now().plusMonths(1).plusDays(23),
    price = "59.99 eu",
    readablePriceCycle = R.string.settings_subscriptionDetails_subscription_type_monthly,
    cancelState = false,
    subscriptionAppStoreName = "Paypal",
    cancelCtaState = YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction.CancellationSurvey,
    dropOffInfo = null,
    annualUpsellState = YourSubscriptionViewModel.YourSubscriptionUiState.AnnualUpsellState.Available.AvailableIdle(YourSubscriptionViewModel.YourSubscriptionUiState.SubscriptionAnnualPlanOffer()),
    networkConnectionLossDetails = null,
    balanceData = YourSubscriptionViewModel.YourSubscriptionUiState.BalanceData(
        amount = "10€",
        label = "Credit balance",
        message = "Your credit balance may consist of yearly prepayments, friend referral bonuses or other credit notes. You will receive monthly invoices that use this credit until it’s exhausted."
    )
)

/**
 * Alert saying the subscription cannot be cancelled yet; both the OK button and an outside
 * dismissal call onDismiss, which the caller uses to clear the stored date and so hide the dialog.
 */
@Composable
internal fun NotWithinCancellationPeriodDialog(cancellationPossibleDate: ZonedDateTime, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(id = R.string.general_ok))
            }
        },
        title = {
            Text(text = stringResource(id = R.string.more_cancellation_error_notWithinCancellationPeriod_title))
        },
        text = {
            val context = LocalContext.current
            val formattedCancellationPossibleDate = cancellationPossibleDate.toLongDateString(context)

            val fullText = stringResource(
                R.string.more_cancellation_error_notWithinCancellationPeriod_message_with_date,
                formattedCancellationPossibleDate
            )

            Text(
                text = buildAnnotatedString {
                    // The localized message already contains the formatted date, so the text is
                    // split around that date string and rebuilt with only the date bolded; both
                    // substring calls match the first occurrence, so the pieces join back in their
                    // original order.
                    append(fullText.substringBefore(formattedCancellationPossibleDate))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(formattedCancellationPossibleDate)
                    }
                    append(fullText.substringAfter(formattedCancellationPossibleDate))
                }
            )
        }
    )
}

/**
 * Screen entry point that wires the view model's state, effects and actions to a scaffold, the
 * not-cancellable dialog and the cancellation sheet; the navigation callbacks are passed through
 * to the drop-off banner, the body and the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun YourSubscription(
    experienceType: ExperienceType,
    onBack: () -> Unit,
    onDropOffNow: () -> Unit,
    onNavigateUp: () -> Unit,
    model: YourSubscriptionViewModel = hiltViewModel(),
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
    onShowContactUs: () -> Unit,
    onSubscriptionUpgrade: () -> Unit,
) {
    // Collected as Compose state, so each new state from the view model recomposes the banner and
    // the body.
    val state by model.stateSourceFlow.collectAsState()
    val snackbarState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // A non-null date means the not-within-period dialog is showing; the effect collector sets it
    // and the dialog's dismiss clears it.
    val cancellationPossibleDate = remember { mutableStateOf<ZonedDateTime?>(null) }
    // A non-null flow means the cancellation sheet is open; the sheet can swap in a new flow
    // through onFlowChanged and clears it on every exit path.
    val cancellationFlow = remember { mutableStateOf<CancellationFlow?>(null) }

    // Keyed on Unit, so effects are collected once while this composable stays in the composition
    // rather than restarting on recomposition; the collector keeps the snackbar state, context and
    // holders captured at first composition.
    LaunchedEffect(Unit) {
        model.effects.collect(
            YourSubscriptionCollector(
                onDismissed = onBack,
                snackbarState = snackbarState,
                context = context,
                resultState = cancellationPossibleDate,
                cancelState = cancellationFlow
            )
        )
    }
    cancellationPossibleDate.value?.let {
        NotWithinCancellationPeriodDialog(it) { cancellationPossibleDate.value = null }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Linked to the scaffold through nestedScroll below, so the top bar reacts to scrolling in
        // the body.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                Column {
                    SubscriptionTopBar(scrollBehavior, onNavigateUp)
                    // Drop-off info exists only on a Success state; while loading or after a
                    // failure the banner receives null.
                    DropOffBanner(
                        experienceType,
                        (state as? YourSubscriptionUiState.Success)?.dropOffInfo,
                        model,
                        onDropOffNow,
                        onSelectPreferredDropoffStation,
                        onSelectStationAndStartDropoff,
                        onShowContactUs,
                    )
                }
            },
            bottomBar = {},
            snackbarHost = { AppSnackbarHost(snackbarState) },
        ) {
            // Apart from the upgrade callback, each action is routed to the view model, and the
            // calls that open external flows also get the current context.
            YourSubscriptionBody(
                experienceType = experienceType,
                state = state,
                paddingValues = it,
                onRefresh = { model.refresh() },
                onCancelClick = { model.onCancelSubscriptionClicked() },
                onManagePaymentClick = { model.onManagePaymentClicked(context) },
                onBuyCreditsClick = { model.onBuyCreditsClicked(context) },
                onReactivateClick = { model.onReactivateClicked(context) },
                onInvoicesClick = { model.onInvoicesClicked(context) },
                onSubscriptionUpgrade = onSubscriptionUpgrade,
                onSummaryClick = { model.onSummaryClicked() },
            )
        }
    }

    // Gives a coroutine scope tied to this composition, used to launch the view model's
    // cancellation handling from the sheet's callback.
    val scope = rememberCoroutineScope()
    // The flow is read again and null-checked inside the content, so the sheet renders nothing
    // once the state has been cleared.
    ModalBottomSheetHost(cancellationFlow.value) {
        val flow = cancellationFlow.value
        if (flow != null) {
            // Each exit (dismiss, starting a drop-off, finishing the cancellation) first clears
            // the flow to close the sheet. Starting a drop-off then goes to onDropOffNow when
            // dropOffNow is true and to station selection otherwise, and finishing launches the
            // view model's cancellation handling with the snackbar state.
            CancellationFlowScreen(
                experienceType = experienceType,
                flow = flow,
                onDismiss = { cancellationFlow.value = null },
                onStartDropOff = { dropOffNow: Boolean ->
                    cancellationFlow.value = null
                    if (dropOffNow) onDropOffNow() else onSelectStationAndStartDropoff()
                },
                onCancelled = {
                    cancellationFlow.value = null
                    scope.launch { model.onSubscriptionCancelled(context, snackbarState) }
                },
                onFlowChanged = { cancellationFlow.value = it },
            )
        }
    }
}

/**
 * Chooses the layout for the current UI state, so the content composable only ever receives a
 * Success value.
 */
@Composable
internal fun YourSubscriptionBody(
    experienceType: ExperienceType,
    state: YourSubscriptionUiState,
    paddingValues: PaddingValues,
    onRefresh: () -> Unit,
    onCancelClick: () -> Unit,
    onManagePaymentClick: () -> Unit,
    onReactivateClick: () -> Unit,
    onInvoicesClick: () -> Unit,
    onSubscriptionUpgrade: () -> Unit,
    onSummaryClick: () -> Unit,
    onBuyCreditsClick: () -> Unit = {},
) {
    // While loading, the sample state is drawn with isLoading set so the rows show placeholders.
    // Its drop-off info, upsell and balance are blanked, and refresh and upgrade do nothing, while
    // the other callbacks stay wired. Any state besides Loading, Failed and Success renders
    // nothing.
    when (state) {
        is YourSubscriptionUiState.Loading -> YourSubscriptionContent(
            experienceType = experienceType,
            uiState = sampleState.copy(
                dropOffInfo = null,
                annualUpsellState = YourSubscriptionUiState.AnnualUpsellState.Hidden,
                balanceData = null,
            ),
            paddingValues = paddingValues,
            onRefresh = {},
            onSubscriptionUpgrade = {},
            onManagePaymentClick = onManagePaymentClick,
            onBuyCreditsClick = onBuyCreditsClick,
            onReactivateClick = onReactivateClick,
            onInvoicesClick = onInvoicesClick,
            onCancelClick = onCancelClick,
            onSummaryClick = onSummaryClick,
            isLoading = true,
        )

        is YourSubscriptionUiState.Failed -> ErrorScreen(state.reason, modifier = Modifier.fillMaxSize())

        is YourSubscriptionUiState.Success -> YourSubscriptionContent(
            experienceType = experienceType,
            uiState = state,
            paddingValues = paddingValues,
            onRefresh = onRefresh,
            onSubscriptionUpgrade = onSubscriptionUpgrade,
            onManagePaymentClick = onManagePaymentClick,
            onBuyCreditsClick = onBuyCreditsClick,
            onReactivateClick = onReactivateClick,
            onInvoicesClick = onInvoicesClick,
            onCancelClick = onCancelClick,
            onSummaryClick = onSummaryClick,
            isLoading = false,
        )

        else -> {}
    }
}

/**
 * Lays out a Success state as one vertical scroll column with pull-to-refresh; isLoading is passed
 * to each row, so the same layout also serves as the loading placeholder.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun YourSubscriptionContent(
    experienceType: ExperienceType,
    uiState: YourSubscriptionUiState.Success,
    paddingValues: PaddingValues,
    onRefresh: () -> Unit,
    onSubscriptionUpgrade: () -> Unit,
    onManagePaymentClick: () -> Unit,
    onReactivateClick: () -> Unit,
    onInvoicesClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSummaryClick: () -> Unit,
    isLoading: Boolean,
    onBuyCreditsClick: () -> Unit = {},
) {
    // Local flag that drives the refresh indicator; a pull sets it to true before calling
    // onRefresh.
    var refreshing by remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = {
            refreshing = true
            onRefresh()
        }
    )

    // Applying the scaffold's padding keeps both the column and the indicator below the top bar.
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // pullRefresh is placed outside verticalScroll so it gets the nested-scroll overscroll
        // when the column is already at its top, and clipToBounds stops scrolled content from
        // drawing outside the box.
        Column(
            modifier = Modifier
                .clipToBounds()
                .fillMaxWidth()
                .pullRefresh(pullRefreshState)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            Spacer(modifier = Modifier.height(Spacing.large))
            // The summary receives the same cancel action state and price that the cancel button
            // at the bottom uses.
            SubscriptionSummary(
                uiState.dropOffInfo,
                experienceType,
                uiState.cancelCtaState,
                uiState.price,
                onSummaryClick
            )
            // Receives null in the loading placeholder, since the Body blanks the balance there.
            BalanceSection(uiState.balanceData)
            StatusRow(uiState.title, isLoading)
            EndDateRow(uiState.endDate, isLoading)
            StartDateRow(uiState.startDate, isLoading)
            PriceRow(uiState.price, isLoading)
            PriceCycleRow(uiState.readablePriceCycle, isLoading)
            ManagePaymentRow(onManagePaymentClick, isLoading)
            // The buy-credits row appears only when its flag is set, and the reactivate row only
            // when cancelState is true; in the loading sample cancelState is false, so no
            // reactivate placeholder is drawn.
            if (uiState.isBuyDanceCreditsEnabled) BuyCreditsRow(onBuyCreditsClick, isLoading)
            if (uiState.cancelState) {
                ReactivateSubscriptionRow(onReactivateClick, isLoading)
            }
            Spacer(modifier = Modifier.height(Spacing.medium))
            // In the loading placeholder this gets the Hidden upsell state, and its upgrade
            // callback does nothing there.
            AnnualUpsell(uiState.annualUpsellState, onSubscriptionUpgrade)
            Spacer(modifier = Modifier.height(Spacing.medium))
            PaymentProviderRow(uiState.subscriptionAppStoreName, isLoading)
            InvoicesRow(onInvoicesClick, isLoading)
            Spacer(modifier = Modifier.height(Spacing.medium))
            CancelSubscriptionButton(uiState.cancelCtaState, uiState.price, onCancelClick, isLoading)
        }
        // Declared after the column inside the Box, so it draws on top, centred at the top edge.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
