package concierge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkDslBuilder
import app.concierge.nav.NavBackOut
import app.concierge.nav.OpenRepairAction
import app.concierge.nav.OpenSupportChatAction
import app.concierge.nav.RepairRequestHost
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import app.insurance2.InsuranceInfoScreen
import co.velratix.rider.ConciergeLandingNavigation
import co.velratix.rider.support.AccidentSupportScreen
import co.velratix.rider.support.KnowledgeCenter
import co.velratix.rider.concierge.theftreporting.TheftReportingPage
import navigation.backstack.AppNavController
import vehiclenotfound.VehicleNotFoundScreen
import androidx.hilt.navigation.compose.hiltViewModel

// The concierge routes of HomeNavGraphBuilder (except drop-off and feedback: Routes.kt), under the
// names it imports them by.

private typealias LandingAuthenticated = @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit
private typealias LandingRouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * A composable lambda implements every FunctionN, and Kotlin's `as` to a function type checks the
 * first arity it finds (2), so the compiled form is taken by an unchecked generic cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> compiledForm(lambda: Any): T = lambda as T

/**
 * The landing (tab and standalone): RepairRequestHost is written in compiled form, so the composable
 * `authenticated` goes in, and the host comes out, as the Function4s they are once compiled.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun ConciergeLandingContent(
    authenticated: LandingAuthenticated,
    onClose: ConciergeLandingNavigation,
    navController: AppNavController,
): LandingRouteContent = RepairRequestHost(
    compiledForm<Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>>(authenticated),
    onClose,
    navController,
) as LandingRouteContent

@Suppress("FunctionName")
internal fun StandaloneConciergeLandingContent(
    authenticated: LandingAuthenticated,
    onClose: ConciergeLandingNavigation,
    navController: AppNavController,
): LandingRouteContent = ConciergeLandingContent(authenticated, onClose, navController)

@Suppress("FunctionName")
internal fun ChangeInsurancePackagesContent(navController: AppNavController): LandingRouteContent {
    val destination = app.concierge.nav.InsuranceRouteContent(navController)
    return { entry -> destination(this, entry) }
}

/** The insurance information of the moped (StageHostComposable is its compiled form). */
@Suppress("FunctionName")
internal fun InsuranceInformationContent(
    authenticated: LandingAuthenticated,
    navController: AppNavController,
): LandingRouteContent = { entry ->
    authenticated(entry) {
        InsuranceInfoScreen(model = hiltViewModel(), onNavigateUp = NavBackOut(navController))
    }
}

/** Accident support: dial a number (the dialer) and take pictures (the camera app) go to the system. */
@Suppress("FunctionName")
internal fun AccidentSupportContent(
    authenticated: LandingAuthenticated,
    onCallPhoneNumber: (String) -> Unit,
    onTakePictures: () -> Unit,
    navController: AppNavController,
): LandingRouteContent = { entry ->
    authenticated(entry) {
        AccidentSupportScreen(onCallPhoneNumber, onTakePictures, OpenSupportChatAction(navController), NavBackOut(navController))
    }
}

/** Report the vehicle stolen; the page's error dialog turns to contact us. */
@Suppress("FunctionName")
internal fun ReportTheftContent(
    authenticated: LandingAuthenticated,
    navController: AppNavController,
): LandingRouteContent = { entry ->
    authenticated(entry) { experience ->
        TheftReportingPage(
            viewModel = hiltViewModel(),
            experienceType = experience.experienceType,
            onNavigateUp = NavBackOut(navController),
            onShowContactUs = OpenSupportChatAction(navController),
        )
    }
}

/** The help centre, opened at the article of the route's slug when there is one. */
@Suppress("FunctionName")
internal fun SupportContent(
    authenticated: LandingAuthenticated,
    navController: AppNavController,
): LandingRouteContent = { entry ->
    authenticated(entry) {
        KnowledgeCenter(
            viewModel = hiltViewModel(),
            articleSlug = entry.arguments?.getString("slug"),
            onNavigateUp = NavBackOut(navController),
            onShowContactUs = OpenSupportChatAction(navController),
        )
    }
}

/** The "galbeNix" sheet: the technician could not find the bike; book a new repair or contact us. */
@Suppress("FunctionName")
internal fun BikeNotFoundContent(
    navController: AppNavController,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
    VehicleNotFoundScreen(OpenRepairAction(navController), OpenSupportChatAction(navController))
}

// The route contents are functions that give composable lambdas: a class implementing a composable
// function type is not called as one (the Compose compiler adds the composer only to lambdas).

// The concierge landing's fourth link, next to exampleapp://service, https://company.example/service
// and https://app.example/concierge.
internal val ConciergeLandingFourthDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "exampleapp://concierge"
}

// The report theft links (the first is app.concierge.nav.ReportTheftDeepLink).
internal val ReportTheftSecondDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "https://app.example/reportTheft"
}

internal val ReportTheftThirdDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "https://company.example/reportTheft"
}

/**
 * The accessories page: no screen of that name exists, so it is the web page at the mobile
 * configuration's accessories address, in the help web view (as the partnership page); back pops it.
 */
@Suppress("FunctionName")
internal fun AccessoriesPageContent(
    authenticated: LandingAuthenticated,
    navController: AppNavController,
): LandingRouteContent = { entry ->
    authenticated(entry) { experience ->
        more.SettingsWebPage(
            experience.customerId,
            androidx.compose.ui.res.stringResource(resources.R.string.concierge_accessories),
            app.config.AppConfigKey.ACCESSORIES_URL,
        ) { navController.popBackStack() }
    }
}

/** Contact us: a new conversation with the concierge, or a follow-up on an open one; up and close pop it. */
@Suppress("FunctionName")
internal fun ContactUsContent(
    authenticated: LandingAuthenticated,
    navController: AppNavController,
): LandingRouteContent = { entry ->
    authenticated(entry) {
        co.velratix.rider.support.ContactUs(model = hiltViewModel(), onNavigateUp = NavBackOut(navController), onClose = NavBackOut(navController))
    }
}
