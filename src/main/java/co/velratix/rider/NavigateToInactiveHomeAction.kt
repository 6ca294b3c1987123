/*
 * Picks the inactive home route that matches a vehicle type, then navigates there through
 * navigateToRoute with the flag set to false.
 */
package co.velratix.rider

import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType as VehicleType

internal class NavigateToInactiveHomeAction(
    private val navController: AppNavController
) : Function1<VehicleType, Unit> {
    override fun invoke(it: VehicleType) {
        // This when has no else branch, so a new VehicleType case will not compile until it is
        // given a route here.
        navigateToRoute(navController, when (it) {
            VehicleType.EbikeV2 -> "inactiveHomeV2"
            VehicleType.Emoped -> "inactiveMopedHome"
        }, false)

    }
}
