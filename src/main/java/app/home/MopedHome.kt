/*
 * Builds the active e-moped home screen: ActiveMopedHome collects view model state, starts one-off
 * effects, and passes state and callbacks to MopedHomeContent, which stacks an overlay area, an
 * optional widget card, an availability sheet and the banner. Banner texts go from the effects
 * handler into a conflated channel, and one collector started on first composition shows them
 * through a shared SnackbarHostState whose host lives in the topOverlays slot.
 */
package app.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.design.R
import app.help.LocalIsDark
import app.help.riderColors
import app.home.banner.BannerText
import app.style.WidgetShape
import app.style.widgetColors
import app.widget.HomeWidgetContent
import co.velratix.rider.AuthRepository.CustomerSession as Experience
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment
import co.velratix.rider.home.HomeActiveViewModel
import co.velratix.rider.home.messages.HomeBanner
import delivery.exchange.ExchangeDialog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ride.MopedInsurance
import ride.MopedUnavailableOverlay

/**
 * Home content for e-moped vertical in active state. composable.
 */
@Composable
fun ActiveMopedHome(
    onDropOffVehicle: () -> Unit,
    onShowContactUs: () -> Unit,
    onOpenEmailVerificationCodeView: (email: String) -> Unit,
    onOpenSupportCenter: (supportText: String) -> Unit,
    onVisitFriendReferrals: () -> Unit,
    onOpenGalbeNixForRepair: (String) -> Unit,
    onShowPendingRepairFeedback: (String) -> Unit,
    onShowPendingDeliveryFeedback: (String) -> Unit,
    model: HomeActiveViewModel = viewModel(),
    onShowInsuranceInformation: () -> Unit,
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
) {
    // Recomposes on every new state; availability and the widget fragment are read from the same
    // snapshot.
    val state by model.stateSourceFlow.collectAsState()
    val vehicleAvailability = state.vehicleAvailability
    val homeWidgetFragment = state.homeWidget

    // Banner texts from the screen effects; only the latest pending one is kept.
    val snackbarFlow = remember {
        // trySend on a conflated channel never suspends; banners A, B and C sent while one
        // snackbar is still showing leave only C to be shown next.
        Channel<BannerText>(Channel.CONFLATED)
    }
    val scaffoldState = remember {
        SnackbarHostState()
    }

    // Keyed on Unit, so it starts once on entering composition; collection suspends in
    // showSnackbar until each snackbar is dismissed, and that wait is when conflation drops stale
    // banners.
    LaunchedEffect(Unit) {
        snackbarFlow.receiveAsFlow().collect(Snackbar(scaffoldState))
    }

    val isDark = LocalIsDark.current
    val context = LocalContext.current

    // Also keyed on Unit: theme and permission are read once on entry, so a later theme switch or
    // permission grant does not re-run it while the screen stays composed.
    LaunchedEffect(Unit) {
        HomeLocationEffect(model, isDark, context).invoke()
    }

    // Navigation callbacks go straight to the caller; banner texts are queued without suspending.
    HomeScreenEffectsHandler(
        model.effects,
        onOpenEmailVerificationCodeView,
        { snackbarFlow.trySend(it) },
        onOpenGalbeNixForRepair,
    )

    PendingFeedbackEffectsHandler(
        state.pendingDeliveryFeedback,
        onShowPendingDeliveryFeedback,
        state.pendingRepairFeedback,
        onShowPendingRepairFeedback,
    )

    var topBannerHeight by remember { mutableIntStateOf(0) }

    // The background column is drawn first, so MopedHomeContent, the snackbar host and the banner
    // all sit above the image.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .background(riderColors().background)
                .statusBarsPadding()
        ) {
            // Expands in while state reports loading and collapses afterward, pushing the image
            // down only meanwhile.
            AnimatedVisibility(state.isLoading) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }

            Image(
                painterResource(R.drawable.dance_moped_perspective_alpha),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentScale = ContentScale.FillWidth,
            )
        }

        // Zero sheet padding keeps the animated padding at 0; the banner is always shown on this
        // screen.
        MopedHomeContent(
            Experience.ExperienceType.Emoped,
            fragment = homeWidgetFragment,
            vehicleAvailability = vehicleAvailability,
            onDropOffBike = onDropOffVehicle,
            onCancelCurrentVehicleExchange = model::cancelExchange,
            onOpenSupportCenter = onOpenSupportCenter,
            onShowContactUs = onShowContactUs,
            onStartVerifyEmail = model::verifyEmail,
            onVisitFriendReferrals = onVisitFriendReferrals,
            onBottomSheetHeightChanged = { topBannerHeight = it },
            bottomSheetPadding = 0.dp,
            showHomeBanner = true,
            onShowInsuranceInformation = onShowInsuranceInformation,
            topOverlays = {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    // Aligned to the bottom of the weighted area, so snackbars appear just above
                    // the widget card and availability sheet.
                    SnackbarHost(scaffoldState, snackbar = { androidx.compose.material3.Snackbar(it) })
                }
            },
            onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
            onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
        )
    }
}

/**
 * Stateless: a weighted overlay area, an optional widget card and an availability sheet stack at
 * the bottom, with the banner drawn afterward in the caller's layout.
 */
@Composable
internal fun MopedHomeContent(
    experienceType: Experience.ExperienceType,
    fragment: HomeTaskWidgetHomeWidgetFragment?,
    vehicleAvailability: HomeAvailability,
    onDropOffBike: () -> Unit,
    onCancelCurrentVehicleExchange: () -> Unit,
    onOpenSupportCenter: (text: String) -> Unit,
    onShowContactUs: () -> Unit,
    onStartVerifyEmail: () -> Unit,
    onVisitFriendReferrals: () -> Unit,
    onBottomSheetHeightChanged: (Int) -> Unit,
    bottomSheetPadding: Dp,
    showHomeBanner: Boolean,
    onShowInsuranceInformation: () -> Unit,
    topOverlays: @Composable () -> Unit,
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize()
            .padding(PaddingValues(0.dp))
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column {
            // weight(1f) takes the height left after the widget and sheet are measured.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                topOverlays()
            }

            // A null fragment omits the card, so the sheet follows the overlay area directly.
            if (fragment != null) {
                Box(Modifier.background(widgetColors().background, WidgetShape)) {
                    HomeWidgetContent(fragment)
                }
            }

            // Animates toward bottomSheetPadding when it changes; a constant value keeps it fixed.
            val sheetPadding by animateDpAsState(bottomSheetPadding)

            // onGloballyPositioned comes before padding, so the reported pixel height includes the
            // sheet padding, and it is reported again on later layouts, e.g. while AnimatedContent
            // resizes.
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned { onBottomSheetHeightChanged(it.size.height) }
                    .padding(start = sheetPadding, top = 0.dp, end = sheetPadding, bottom = sheetPadding),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // A new vehicleAvailability not equal to the current one runs FadeTransitionSpec
                // between old and new content, both bottom aligned.
                AnimatedContent(
                    vehicleAvailability,
                    transitionSpec = FadeTransitionSpec,
                    contentAlignment = Alignment.BottomCenter,
                ) { state ->
                    when (state) {
                        is HomeAvailability.VehicleAvailable.MopedAvailableState -> MopedInsurance(state, onShowInsuranceInformation)

                        is HomeAvailability.VehicleExchangeState -> ExchangeDialog(
                            onShowContactUs,
                            onCancelCurrentVehicleExchange,
                            state.details,
                        )

                        HomeAvailability.NoVehicleState -> MopedUnavailableOverlay(onShowContactUs)
                        // Idle and any unlisted state render nothing, so the sheet shrinks to its
                        // padding.
                        HomeAvailability.IdleState -> {}
                        else -> {}
                    }
                }
            }
        }
    }

    // Emitted outside the Box, so the banner is a later child of the caller's layout and draws
    // over all the content above.
    if (showHomeBanner) {
        HomeBanner(
            experienceType = experienceType,
            onDropoffBike = onDropOffBike,
            onVerifyEmail = onStartVerifyEmail,
            onOpenSupportCenter = onOpenSupportCenter,
            onVisitFriendReferrals = onVisitFriendReferrals,
            onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
            onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
            onShowContactUs = onShowContactUs,
        )
    }
}
