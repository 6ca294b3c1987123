/*
 * Chooses a customer's home route and gates rendering on it. resolveSetupStage is a pure mapping
 * from the experience and FeatureFlags to one Route. ShowHomeSetup compares that result with the
 * route the caller renders. SetupStageContent recomputes the stage on each composition, so a
 * change in flags or experience leads to navigation toward the newly resolved route.
 */
package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository
import placeholder.BlankScreen

// Redirects to stage while it differs from activeStage; content is shown only once both match.
@Composable
fun ShowHomeSetup(
    navController: AppNavController,
    stage: Route,
    activeStage: Route,
    content: @Composable () -> Unit
) {
    // The effect is keyed on stage only: it restarts when the resolved route changes, but a change
    // of activeStage alone does not relaunch it.
    LaunchedEffect(stage) {
        ConditionalHomeEffect(activeStage = activeStage, stage = stage, navController = navController)
    }
    if (activeStage == stage) {
        content()
    } else {
        BlankScreen(modifier = Modifier.fillMaxSize())
    }
}

// Picks the home destination for the customer's experience and the setup steps still pending.
fun AuthRepository.CustomerSession.CustomerExperience.resolveSetupStage(
    homeSetupState: FeatureFlags
): Route {
    // This is the default for onboarding and the value kept when no branch reassigns it, for
    // example VerifyIdentity with isVisible() true, or EbikeV2 with
    // showContactLessDeliveryOnboarding set.
    var route: Route = Route.OnboardingHomeRoute.INSTANCE
    when (val customerStage = this) {
        is AuthRepository.CustomerSession.CustomerExperience.OnboardingExperience -> route = route
        is AuthRepository.CustomerSession.CustomerExperience.VerifyIdentityExperience ->
            if (!homeSetupState.isVisible()) {
                route = Route.IdVerificationRoute.INSTANCE
            }
        is AuthRepository.CustomerSession.CustomerExperience.ActiveExperience -> {
            route = when (customerStage.experienceType) {
                AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> {
                    // The checks run in order, so contactless-delivery onboarding beats vehicle
                    // onboarding, which beats pairing. For example, with
                    // showContactLessDeliveryOnboarding false, both other flags true and
                    // isLoading() false, the result is VehicleOnboardingHandoverRoute.
                    if (customerStage.showContactLessDeliveryOnboarding) {
                        route
                    } else if (customerStage.showVehicleOnboarding && !homeSetupState.isLoading()) {
                        Route.VehicleOnboardingHandoverRoute.INSTANCE
                    } else if (customerStage.showFullscreenPairing && !homeSetupState.isPaired()) {
                        Route.FullscreenPairingRoute.INSTANCE
                    } else {
                        Route.ActiveBikeHomeRoute.INSTANCE
                    }
                }
                AuthRepository.CustomerSession.ExperienceType.Emoped -> {
                    // Emoped has no pairing or contactless step; only vehicle onboarding can come
                    // before ActiveMopedHomeRoute.
                    if (customerStage.showVehicleOnboarding && !homeSetupState.isLoading()) {
                        Route.VehicleOnboardingHandoverRoute.INSTANCE
                    } else {
                        Route.ActiveMopedHomeRoute.INSTANCE
                    }
                }
            }
        }
        is AuthRepository.CustomerSession.CustomerExperience.InactiveExperience -> {
            route = when (customerStage.experienceType) {
                AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> Route.InactiveHomeRoute.INSTANCE
                AuthRepository.CustomerSession.ExperienceType.Emoped -> Route.InactiveMopedRoute.INSTANCE
            }
        }
    }
    return route
}
