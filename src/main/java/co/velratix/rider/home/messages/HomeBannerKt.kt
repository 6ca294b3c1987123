/*
 * Shows at most one home-screen banner at a time, chosen by the banner action the view model
 * emits. HomeBanner collects that flow and builds the callbacks, pairing analytics events and
 * view-model dismiss calls with the caller's navigation lambdas. It then hands everything to
 * HomeBannerContent. HomeBannerContent logs an impression whenever the shown action changes and
 * swaps banners through AnimatedContent. Taps flow back up through the callbacks, so the view
 * model's next emission decides what is shown next.
 */
package co.velratix.rider.home.messages

import app.analytics.events.CancellationRevertedEvent
import app.analytics.events.DropOffStartedEvent
import app.analytics.events.InAppBannerCtaTappedEvent
import app.analytics.events.InAppBannerViewedEvent
import app.analytics.events.OnboardingPrompt
import app.analytics.events.ScreenDestination
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home.banner.BatteryKeyBanner
import app.home.banner.ContactlessOnboardingDialog
import app.home.banner.ReferAFriendBanner
import app.home.banner.VerifyEmailBanner
import co.velratix.rider.AuthRepository
import co.velratix.rider.common.banners.dropOffOverlay
import app.analytics3.rememberRideStore
import app.analytics3.log

/**
 * Callers supply only navigation. Every dismiss or keep-bike tap is routed to the view model, and
 * the action it emits next replaces or clears the banner.
 */
@Composable
fun HomeBanner(experienceType: AuthRepository.CustomerSession.ExperienceType, onDropoffBike:()->Unit, onVerifyEmail:()->Unit, onOpenSupportCenter:(String)->Unit, viewModel : HomeBannerViewModel = viewModel<HomeBannerViewModel>(), onVisitFriendReferrals:() -> Unit, onSelectPreferredDropoffStation:() -> Unit, onSelectStationAndStartDropoff:() -> Unit, onShowContactUs:() -> Unit) {
    // NoneAction is the starting value, so no banner is drawn and no impression is logged until
    // the flow emits.
    val  currentBanner by viewModel.currentBanner.collectAsState(HomeBannerViewModel.BannerAction.NoneAction)
    val eventSink = rememberRideStore()
    // Wrappers that log an event do so before acting. The support link passes an empty string,
    // while the battery-key call to action passes "battery-key-changes". The email-verification
    // and friend-referral wrappers dismiss through the view model before navigating.
    HomeBannerContent(experienceType, currentBanner,
        onKeepTheBike = {
            eventSink.log(CancellationRevertedEvent(ScreenDestination.Home(null)))
            viewModel.keepBike()
        }, onDropoffBike = {
            eventSink.log(DropOffStartedEvent(ScreenDestination.Home(null)))
            onDropoffBike()
        }, onDismissDropoffBike = {
            viewModel.dismissDropoff()
        },
        onVerifyEmail = {
            viewModel.dismissEmailVerification()
            onVerifyEmail()
        },
        onGoToSupport = {
            onOpenSupportCenter("")
        },
        onVisitSupportCenterBatteryKeyArticle = {
            viewModel.dismissBanner()
            onOpenSupportCenter("battery-key-changes")
        },
        onDismissEmailVerification = {
            viewModel.dismissEmailVerification()
        },
        onDismissBatteryKeyNotificationBanner = {
            viewModel.dismissBanner()
        },
        onDismissFriendReferralsGranted = {
            viewModel.dismissFriendReferralsGranted()
        },
        onDismissVehicleOnboardingEndBanner = {
            viewModel.dismissVehicleOnboardingEnd()
        },
        onContactUs = onShowContactUs,
        onVisitFriendReferrals = {
            viewModel.dismissBanner()
            onVisitFriendReferrals()
        },
        onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
        onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
        )
}

@Composable
fun HomeBannerContent(experienceType: AuthRepository.CustomerSession.ExperienceType, currentBanner: HomeBannerViewModel.BannerAction,
                      onKeepTheBike: suspend ()->Unit, onDropoffBike:()->Unit,
                      onDismissDropoffBike:()->Unit, onDismissEmailVerification:()->Unit,
                      onDismissVehicleOnboardingEndBanner:()->Unit,
                      onGoToSupport:()->Unit, onVerifyEmail:()->Unit,
                      onDismissBatteryKeyNotificationBanner:()->Unit,
                      onVisitSupportCenterBatteryKeyArticle:()->Unit,
                      onDismissFriendReferralsGranted:()->Unit,
                      onVisitFriendReferrals:()->Unit,
                      onSelectPreferredDropoffStation:() -> Unit,
                      onSelectStationAndStartDropoff:() -> Unit,
                      onContactUs:()->Unit
){
    val eventSink = rememberRideStore()
    // Logs an impression each time another banner is shown.
    LaunchedEffect(currentBanner) {
        // The effect is keyed on currentBanner, so it restarts only when a non-equal action
        // arrives. Recomposing with the same action logs nothing again.
        when (currentBanner)  {
            is HomeBannerViewModel.BannerAction.DropOffAction -> {}
            HomeBannerViewModel.BannerAction.BatteryKeyExchangeAction -> {
                eventSink.log(InAppBannerViewedEvent(OnboardingPrompt.BatteryKeyExchange))
            }
            HomeBannerViewModel.BannerAction.EmailVerificationAction -> eventSink.log(InAppBannerViewedEvent(
                OnboardingPrompt.EmailVerification))
            is HomeBannerViewModel.BannerAction.FriendReferralAction -> eventSink.log(InAppBannerViewedEvent(
                OnboardingPrompt.FriendReferral))
            HomeBannerViewModel.BannerAction.NoneAction -> {}
            HomeBannerViewModel.BannerAction.VehicleOnboardingEndAction -> {
                eventSink.log(InAppBannerViewedEvent(OnboardingPrompt.VehicleOnboardingEndBanner))
            }
        }
    }
    // The Box fills the screen while the animated content only wraps its height. The banner
    // therefore takes just the height it needs, at the box's top-start corner.
    Box(modifier= Modifier.fillMaxSize()) {
        // During a transition AnimatedContent composes both the outgoing and the incoming state.
        // The branches below must switch on bannerAction, not currentBanner, or the leaving banner
        // would redraw as the new one.
        AnimatedContent(
            targetState = currentBanner,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            transitionSpec = BannerContentTransform,
            label= "HomeBannerAnimatedContent",
        ) { bannerAction ->
            when (bannerAction) {
                // Drawing nothing here lets the previous banner animate out when the banners are
                // cleared.
                HomeBannerViewModel.BannerAction.NoneAction -> { }
                HomeBannerViewModel.BannerAction.VehicleOnboardingEndAction -> {
                    // The dialog's call to action is a VehicleOnboardingEndAction. It logs the
                    // tap, opens the support center with an empty string, then dismisses the
                    // banner.
                    ContactlessOnboardingDialog(
                        onDismissVehicleOnboardingEndBanner,
                        VehicleOnboardingEndAction(eventSink, onGoToSupport, onDismissVehicleOnboardingEndBanner)
                    )
                }

                is HomeBannerViewModel.BannerAction.DropOffAction -> dropOffOverlay(
                    experienceType = experienceType,
                    onKeepTheBike = onKeepTheBike,
                    onDropoffBike = onDropoffBike,
                    onDismiss = onDismissDropoffBike,
                    extraContent = {},
                    onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
                    onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
                    onContactUs = onContactUs,
                )

                is HomeBannerViewModel.BannerAction.FriendReferralAction -> ReferAFriendBanner(
                    {
                        // Logs the tap. HomeBanner's wrapper then dismisses the banner in the view
                        // model before opening friend referrals.
                        eventSink.log(InAppBannerCtaTappedEvent(OnboardingPrompt.FriendReferral))
                        onVisitFriendReferrals()
                    },
                    {
                        onDismissFriendReferralsGranted()
                    }
                )

                // Unlike the other banners, the dismiss callback is the first argument here and
                // the call to action the second.
                HomeBannerViewModel.BannerAction.EmailVerificationAction -> VerifyEmailBanner(
                    onDismissEmailVerification,
                    {
                        eventSink.log(InAppBannerCtaTappedEvent(OnboardingPrompt.EmailVerification))
                        onVerifyEmail()
                    }
                )

                is HomeBannerViewModel.BannerAction.BatteryKeyExchangeAction -> BatteryKeyBanner(
                    {
                        // Logs the tap. The wrapper then dismisses the banner and opens the
                        // battery-key support article.
                        eventSink.log(InAppBannerCtaTappedEvent(OnboardingPrompt.BatteryKeyExchange))
                        onVisitSupportCenterBatteryKeyArticle()
                    },
                    {
                        onDismissBatteryKeyNotificationBanner()
                    }
                )
            }
        }
    }
}
