/*
 * Builds the whole navigation tree in one pass: nested graphs under "auth", "home", "settings",
 * "concierge" and "community", plus a root-level "showRides" screen. HomeNavHostContent hands an
 * instance to NavHost as its builder, so invoke runs when the host creates its graph and receives
 * that NavGraphBuilder. Every destination shares the one NavHostController passed in. Helper
 * actions built at the top of each section are single instances shared by all screens of that
 * section. homeSetupState goes to the home graph both directly and inside setup actions, while
 * userState and loggedInState reach screens only through the action objects wrapped around them
 * here.
 */
package co.velratix.rider

import android.companion.CompanionDeviceManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import app.auth.RideDeepLinkCodePhoneNumber as AuthDeepLink
import app.auth.AuthLandingRoute as AuthDestinationContent
import app.auth.HttpsCredentialsDeepLink as AuthFourthDeepLink
import co.velratix.rider.NavHostEnterTransition as AuthLandingEnterTransition
import app.auth.RideDeepLinkCredentials as AuthSecondDeepLink
import app.auth.HttpsCodePhoneNumberDeepLink as AuthThirdDeepLink
import app.auth.CodeNavArgument as CodeArgument
import app.auth.StringNavArgumentBuilder as EmailArgument
import app.auth.EmailSheetRoute as EmailBottomSheetContent
import app.auth.LoginRoute as LoginRouteContent
import app.auth.OptionalNavArgConfigurer as PasswordArgument
import app.auth.NullableNavArgConfigurer as PhoneNumberArgument
import app.auth.NavArgConfigurer as UsernameArgument
import com.google.accompanist.navigation.material.bottomSheet
import concierge.AccessoriesPageContent
import concierge.AccidentSupportContent
import concierge.BikeConnectionTroubleshootingContent
import concierge.BikeNotFoundContent
import concierge.ChangeInsurancePackagesContent
import app.concierge.nav.ChangeInsuranceDeepLink as ChangeInsurancePackagesDeepLink
import app.concierge.nav.HttpsInsuranceDeepLink as ChangeInsurancePackagesSecondDeepLink
import concierge.ConciergeLandingContent
import app.concierge.nav.ServiceDeepLinkBuilder as ConciergeLandingDeepLink
import concierge.ConciergeLandingFourthDeepLink
import app.concierge.nav.ServiceWebDeepLinkBuilder as ConciergeLandingSecondDeepLink
import app.concierge.nav.ConciergeDeepLink2 as ConciergeLandingThirdDeepLink
import concierge.ContactUsContent
import concierge.DeliveryFeedbackContent
import app.concierge.nav.StringArgument as DeliveryIdArgument
import concierge.DropOffStationFeedbackContent
import concierge.DropoffContent
import concierge.InsuranceInformationContent
import concierge.RepairContent
import app.concierge.nav.RepairBookingDeepLink as RepairDeepLink
import concierge.RepairFeedbackContent
import app.concierge.nav.StringNavArgument as RepairIdArgument
import app.concierge.nav.WebRepairBookingDeepLink as RepairSecondDeepLink
import concierge.ReportTheftContent
import app.concierge.nav.ReportTheftDeepLink
import concierge.ReportTheftSecondDeepLink
import concierge.ReportTheftThirdDeepLink
import concierge.SelectPreferredDropoffStationBeforeDropoffContent
import concierge.SelectPreferredDropoffStationContent
import app.concierge.nav.NullableStringArgument as SlugArgument
import concierge.StandaloneConciergeLandingContent
import app.concierge.nav.ObjectNavArgument as StationIdArgument
import concierge.SupportContent
import app.concierge.nav.SupportArticleDeepLink as SupportDeepLink
import app.concierge.nav.WebSupportArticleDeepLink as SupportSecondDeepLink
import app.navigation.FeatureFlagsImpl as FeatureFlags
import app.navigation.HomeDeepLink
import home.HomeGraphBuilder
import app.home.MapLockMode
import more.BusinessContent
import app.nav.BusinessDeepLink
import app.nav.BusinessWebLink as BusinessSecondDeepLink
import more.CombinationLockContent
import more.FeatureFlagsContent
import more.LockDetailsContent
import more.LockDiagnosticsContent
import more.ManualUnlockCodeContent
import more.MoreMainContent
import more.PartnershipsContent
import app.nav.PartnershipsAppDeepLink as PartnershipsDeepLink
import app.nav.PartnershipsWebDeepLink as PartnershipsSecondDeepLink
import more.PersonalDetailsContent
import more.StandaloneMoreContent
import more.TestCaseContent
import more.SubscriptionOffersContent
import app.nav.OffersDeepLinkBuilder as SubscriptionOffersDeepLink
import app.nav.SubscriptionOffersWebDeepLink as SubscriptionOffersSecondDeepLink
import more.YourSubscriptionContent
import app.nav.BillingDeepLink as YourSubscriptionDeepLink
import app.nav.BillingWebLink as YourSubscriptionSecondDeepLink
import referrals.ReferralsGraphBuilder
import app.ui.state.StateViewModel
import co.velratix.rider.FullscreenModeSetter as MapLockModeStateAction
import co.velratix.rider.PopBackStackAction as FirstHomeNavigation
import co.velratix.rider.NavigateVerifyBackupLogin as SecondHomeNavigation
import co.velratix.rider.NavigateGalbeNix as ThirdHomeNavigation
import co.velratix.rider.NavigateToDropoffAction as FourthHomeNavigation
import co.velratix.rider.NavigateWithArgument as FifthHomeNavigation
import co.velratix.rider.NavigateCommunity as SixthHomeNavigation
import co.velratix.rider.NavigateRepairFeedback as SeventhHomeNavigation
import co.velratix.rider.NavigateToDeliveryFeedbackAction as EighthHomeNavigation
import co.velratix.rider.NavigateBikeTroubleshooting as NinthHomeNavigation
import co.velratix.rider.NavigateBikeTroubleshooting
import co.velratix.rider.NavigateShowRides as TenthHomeNavigation
import co.velratix.rider.SelectDropoffStationAction as EleventhHomeNavigation
import co.velratix.rider.NavigateSelectDropoffBeforeStart as TwelfthHomeNavigation
import co.velratix.rider.InsuranceInformationNavigation as ThirteenthHomeNavigation
import co.velratix.rider.NavigateToVehicleOnboardingAction as FourteenthHomeNavigation
import co.velratix.rider.NavigateToManualUnlockAction as FifteenthHomeNavigation
import co.velratix.rider.StandaloneMoreNavigation as SixteenthHomeNavigation
import co.velratix.rider.SetFirstFlagTrue as FirstHomeSetupAction
import co.velratix.rider.SetSecondFlagTrue as SecondHomeSetupAction
import co.velratix.rider.SetTrueAction as ThirdHomeSetupAction
import co.velratix.rider.DialPhoneNumberAction as AccidentSupportFirstAction
import co.velratix.rider.OpenCameraAction as AccidentSupportSecondAction
import co.velratix.rider.NavigateSelectDropoffStation as YourSubscriptionFirstAction
import co.velratix.rider.NavigateSelectDropoffBeforeStart as YourSubscriptionSecondAction
import co.velratix.rider.NavigateDropoff as YourSubscriptionThirdAction
import co.velratix.rider.RidesDeepLink as ShowRidesDeepLink
import co.velratix.rider.RidesWebDeepLink as ShowRidesSecondDeepLink
import co.velratix.rider.ShowRidesRoute as ShowRidesContent

/**
 * Holds only inputs for the graph; nothing is read until invoke. authenticated takes a back stack
 * entry and a composable that receives the customer experience, and it is forwarded unchanged to
 * most screen content classes and to both sub-graph builders. deviceManager may be null and is
 * only forwarded to HomeGraphBuilder.
 */
internal class HomeNavGraphBuilder(
    private val navController: NavHostController,
    private val onSubscribe: Function0<Unit>,
    private val deviceManager: CompanionDeviceManager?,
    private val homeSetupState: FeatureFlags,
    private val authenticated: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val userState: MutableState<MapLockMode>,
    private val context: Context,
    private val loggedInState: MutableState<Boolean>,
    private val androidSystemNav: StateViewModel,
) :
    Function1<NavGraphBuilder, Unit> {
    /**
     * Opt-in is needed because accompanist's bottomSheet builder is experimental, and those sheet
     * destinations also need the accompanist bottom sheet navigator registered on the controller,
     * or building them fails. Sections are added in the order auth, home, settings, concierge,
     * showRides, community. The home and community graphs pass null for every transition, which
     * leaves the NavHost-level animations in effect. The home builder's actions are passed
     * positionally, so list order alone decides which action fills which parameter.
     */
    @OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
    override fun invoke(
        builder: NavGraphBuilder,
    ) {
        // Built once per graph build from both the controller and homeSetupState; only the auth
        // landing content receives it, together with onSubscribe.
        val toggleSetupFlagAction = CustomerStageHandler(
            navController = navController,
            state = homeSetupState,
        )

        // Authentication flow
        builder.navigation(
            startDestination = "authLanding?phoneNumber={phoneNumber}&code={code}&username={username}&password={password}",
            route = "auth",
        ) {
            // Declares no arguments and is the target of the four auth deep links, so opening any
            // of them lands on the login content.
            composable(
                route = "authDeeplink",
                deepLinks = listOf(
                    navDeepLink(AuthDeepLink),
                    navDeepLink(AuthSecondDeepLink),
                    navDeepLink(AuthThirdDeepLink),
                    navDeepLink(AuthFourthDeepLink),
                ),
                content = LoginRouteContent(navController),
            )
            // This route string must stay character-for-character equal to the auth graph's
            // startDestination, because the start is looked up by that exact string. Each
            // placeholder name must match a navArgument name below. The values travel as query
            // parameters, so a caller may write "authLanding?phoneNumber=123"; a missing value is
            // accepted only if its argument config makes it nullable or gives it a default. The
            // enter transition here overrides the host's for this screen only.
            composable(
                route = "authLanding?phoneNumber={phoneNumber}&code={code}&username={username}&password={password}",
                arguments = listOf(
                    navArgument("code", CodeArgument),
                    navArgument("phoneNumber", PhoneNumberArgument),
                    navArgument("username", UsernameArgument),
                    navArgument("password", PasswordArgument),
                ),
                enterTransition = AuthLandingEnterTransition,
                content = AuthDestinationContent(onSubscribe, toggleSetupFlagAction),
            )
            // The email is a required path segment: "verifyBackupLogin/x" sets email from "x",
            // while a route without that segment does not match this sheet.
            bottomSheet(
                route = "verifyBackupLogin/{email}",
                arguments = listOf(navArgument("email", EmailArgument)),
                content = EmailBottomSheetContent(navController),
            )
        }

        // Home flow
        builder.navigation(
            startDestination = "activeBikeHomeV2",
            route = "home",
            arguments = emptyList(),
            deepLinks = listOf(navDeepLink(HomeDeepLink)),
            enterTransition = null,
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = null,
            builder = HomeGraphBuilder(
                authenticated,
                navController,
                homeSetupState,
                deviceManager,
                MapLockModeStateAction(userState),
                FirstHomeNavigation(navController),
                SecondHomeNavigation(navController),
                ThirdHomeNavigation(navController),
                FourthHomeNavigation(navController),
                FifthHomeNavigation(navController),
                SixthHomeNavigation(navController),
                SeventhHomeNavigation(navController),
                EighthHomeNavigation(navController),
                NinthHomeNavigation(navController),
                TenthHomeNavigation(navController),
                EleventhHomeNavigation(navController),
                TwelfthHomeNavigation(navController),
                ThirteenthHomeNavigation(navController),
                FirstHomeSetupAction(homeSetupState),
                FourteenthHomeNavigation(navController),
                FifteenthHomeNavigation(navController),
                SixteenthHomeNavigation(navController),
                SecondHomeSetupAction(homeSetupState),
                ThirdHomeSetupAction(homeSetupState),
            ),
        )

        // Settings flow
        val yourSubscriptionThirdAction = YourSubscriptionThirdAction(navController)
        // Calls addContactUsRoute when invoked. One instance is shared by the personal details,
        // subscription and manual unlock code screens.
        val contactNavAction = NavBackStackPopAction(navController)
        // Passed only to the manual unlock code screen.
        val colorCodeNavAction = ColorCodeNavAction(navController)
        // Enqueues a one-time member sync work request on each call. The same instance, with the
        // scheduler below, goes to both MoreMain and standaloneMore.
        val memberSyncEnqueuer = MemberSyncEnqueuer(context = context)
        val mobileConfigScheduler = MobileConfigScheduler(context = context)
        // These two, with yourSubscriptionThirdAction above, go only to the subscription screen,
        // interleaved with navController and contactNavAction in the positional order its
        // constructor expects.
        val yourSubscriptionFirstAction = YourSubscriptionFirstAction(navController)
        val yourSubscriptionSecondAction = YourSubscriptionSecondAction(navController)
        // startDestination "MoreMain" must equal the first composable's route exactly. No
        // transitions are set, so the host defaults apply to these screens.
        builder.navigation(startDestination = "MoreMain", route = "settings") {
            composable(
                route = "MoreMain",
                content = MoreMainContent(authenticated, navController, memberSyncEnqueuer, mobileConfigScheduler),
            )
            // Same content arguments as MoreMain, including the same enqueuer and scheduler
            // instances, under a separate route.
            composable(
                route = "standaloneMore",
                content = StandaloneMoreContent(authenticated, navController, memberSyncEnqueuer, mobileConfigScheduler),
            )
            composable(
                route = "MorePersonalDetails",
                content = PersonalDetailsContent(navController, contactNavAction, authenticated),
            )
            // Reached by this route or by either partnerships deep link, both resolving to this
            // one destination.
            composable(
                route = "MorePartnerships",
                deepLinks = listOf(navDeepLink(PartnershipsDeepLink), navDeepLink(PartnershipsSecondDeepLink)),
                content = PartnershipsContent(authenticated, navController),
            )
            composable(
                route = "MoreDanceForBusiness",
                deepLinks = listOf(navDeepLink(BusinessDeepLink), navDeepLink(BusinessSecondDeepLink)),
                content = BusinessContent(authenticated, navController),
            )
            // Gets the most collaborators of any settings screen: three navigation actions, the
            // controller and the contact action, all passed positionally.
            composable(
                route = "MoreYourSubscription",
                deepLinks = listOf(navDeepLink(YourSubscriptionDeepLink), navDeepLink(YourSubscriptionSecondDeepLink)),
                content = YourSubscriptionContent(
                    authenticated,
                    yourSubscriptionFirstAction,
                    yourSubscriptionSecondAction,
                    navController,
                    yourSubscriptionThirdAction,
                    contactNavAction,
                ),
            )
            composable(
                route = "MoreSubscriptionOffers",
                deepLinks = listOf(navDeepLink(SubscriptionOffersDeepLink), navDeepLink(SubscriptionOffersSecondDeepLink)),
                content = SubscriptionOffersContent(authenticated, navController),
            )
            // The only screen given both the contact action and the color-code action, in that
            // order, before the controller.
            composable(
                route = "ManualUnlockCode",
                content = ManualUnlockCodeContent(authenticated, contactNavAction, colorCodeNavAction, navController),
            )
            // The five screens from here down have no arguments or deep links, so they open only
            // when code navigates to these exact route strings.
            composable(route = "DrateTor", content = LockDetailsContent(authenticated, navController))
            composable(route = "CombinationLock", content = CombinationLockContent(authenticated, navController))
            composable(route = "LockDiagnostics", content = LockDiagnosticsContent(authenticated, navController))
            composable(route = "FeatureFlags", content = FeatureFlagsContent(authenticated, navController))
            composable(route = "TestCase", content = TestCaseContent(authenticated, navController))
        }

        // Concierge flow
        val setLoginStateAction = SetBooleanStateAction(state = loggedInState)
        // Same class as NinthHomeNavigation given to the home graph, but a separate instance used
        // only by the connection troubleshooting screen.
        val troubleshootingAction = NavigateBikeTroubleshooting(navController)
        val dropoffAction = NavigateToDropoffStationLambda(navController)
        // Both accident-support actions are built from androidSystemNav and context rather than
        // the controller. The screen takes the first before the second, regardless of declaration
        // order here.
        val accidentSupportSecondAction = AccidentSupportSecondAction(androidSystemNav, context)
        val accidentSupportFirstAction = AccidentSupportFirstAction(androidSystemNav, context)
        // One instance is shared by conciergeLanding and standaloneConciergeLanding.
        val conciergeLandingNavigation = ConciergeLandingNavigation(navController)
        // startDestination "conciergeLanding" must match the first route below exactly. The three
        // feedback sheets at the end all share setLoginStateAction, which wraps loggedInState.
        builder.navigation(startDestination = "conciergeLanding", route = "concierge") {
            // Four deep-link patterns all resolve to this destination, more than any other
            // concierge screen.
            composable(
                route = "conciergeLanding",
                deepLinks = listOf(
                    navDeepLink(ConciergeLandingDeepLink),
                    navDeepLink(ConciergeLandingSecondDeepLink),
                    navDeepLink(ConciergeLandingThirdDeepLink),
                    navDeepLink(ConciergeLandingFourthDeepLink),
                ),
                content = ConciergeLandingContent(authenticated, conciergeLandingNavigation, navController),
            )
            composable(
                route = "standaloneConciergeLanding",
                content = StandaloneConciergeLandingContent(authenticated, conciergeLandingNavigation, navController),
            )
            // One of two concierge destinations, with the "galbeNix" sheet, whose content gets
            // only the controller and not authenticated.
            composable(
                route = "changeInsurancePackages",
                deepLinks = listOf(
                    navDeepLink(ChangeInsurancePackagesDeepLink),
                    navDeepLink(ChangeInsurancePackagesSecondDeepLink),
                ),
                content = ChangeInsurancePackagesContent(navController),
            )
            composable(
                route = "reportTheft",
                deepLinks = listOf(
                    navDeepLink(ReportTheftDeepLink),
                    navDeepLink(ReportTheftSecondDeepLink),
                    navDeepLink(ReportTheftThirdDeepLink),
                ),
                content = ReportTheftContent(authenticated, navController),
            )
            composable(
                route = "showInsuranceInformation",
                content = InsuranceInformationContent(authenticated, navController),
            )
            composable(
                route = "repair",
                deepLinks = listOf(navDeepLink(RepairDeepLink), navDeepLink(RepairSecondDeepLink)),
                content = RepairContent(authenticated, navController),
            )
            // Receives the troubleshooting action created above, ahead of the controller.
            composable(
                route = "bikeConnectionTroubleshooting",
                content = BikeConnectionTroubleshootingContent(authenticated, troubleshootingAction, navController),
            )
            composable(
                route = "accidentSupport",
                content = AccidentSupportContent(
                    authenticated,
                    accidentSupportFirstAction,
                    accidentSupportSecondAction,
                    navController,
                ),
            )
            bottomSheet(route = "galbeNix", content = BikeNotFoundContent(navController))
            // Unlike the feedback sheets' path arguments, slug is a query parameter. A route
            // without "?slug=..." matches only if the slug argument is nullable or has a default.
            composable(
                route = "support?slug={slug}",
                arguments = listOf(navArgument("slug", SlugArgument)),
                deepLinks = listOf(navDeepLink(SupportDeepLink), navDeepLink(SupportSecondDeepLink)),
                content = SupportContent(authenticated, navController),
            )
            composable(
                route = "dropoff",
                content = DropoffContent(navController, dropoffAction, authenticated),
            )
            composable(route = "contactUs", content = ContactUsContent(authenticated, navController))
            // Two separate routes for choosing a dropoff station, each with its own content class
            // and no extra actions.
            composable(
                route = "selectPreferredDropoffStation",
                content = SelectPreferredDropoffStationContent(authenticated, navController),
            )
            composable(
                route = "selectPreferredDropoffStationBeforeStartingDropoff",
                content = SelectPreferredDropoffStationBeforeDropoffContent(authenticated, navController),
            )
            composable(route = "accessoriesPage", content = AccessoriesPageContent(authenticated, navController))
            // The id is a required path segment: "deliveryFeedback/42" fills deliveryId from the
            // text "42", read according to its argument's type. The repair and station sheets
            // below follow the same shape.
            bottomSheet(
                route = "deliveryFeedback/{deliveryId}",
                arguments = listOf(navArgument("deliveryId", DeliveryIdArgument)),
                content = DeliveryFeedbackContent(navController, setLoginStateAction, authenticated),
            )
            bottomSheet(
                route = "repairFeedback/{repairId}",
                arguments = listOf(navArgument("repairId", RepairIdArgument)),
                content = RepairFeedbackContent(navController, setLoginStateAction, authenticated),
            )
            bottomSheet(
                route = "dropOffStationFeedback/{stationId}",
                arguments = listOf(navArgument("stationId", StationIdArgument)),
                content = DropOffStationFeedbackContent(navController, setLoginStateAction, authenticated),
            )
        }

        // Registered on the root graph outside any nested graph, so it sits beside the graph
        // routes and its two deep links resolve without entering one of them. Its content gets
        // androidSystemNav and context instead of the controller. The community graph after it
        // routes its screens through NavigateToRouteAction.
        builder.composable(
            route = "showRides",
            deepLinks = listOf(navDeepLink(ShowRidesDeepLink), navDeepLink(ShowRidesSecondDeepLink)),
            content = ShowRidesContent(authenticated, androidSystemNav, context),
        )

        // Referrals flow
        builder.navigation(
            startDestination = "referralsV2",
            route = "community",
            arguments = emptyList(),
            deepLinks = emptyList(),
            enterTransition = null,
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = null,
            builder = ReferralsGraphBuilder(NavigateToRouteAction(navController = navController), authenticated),
        )
    }
}
