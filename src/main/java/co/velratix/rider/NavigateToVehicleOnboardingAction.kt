/*
 * No-argument callback that navigates the held AppNavController to the "vehicleOnboarding" route.
 */
package co.velratix.rider

import navigation.backstack.AppNavController

internal class NavigateToVehicleOnboardingAction(
    private val navController: AppNavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("vehicleOnboarding")
    }
}
