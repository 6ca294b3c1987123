/*
 * Resolves the setup stage for the given customer experience under the injected FeatureFlags, then
 * navigates to that stage's route with a NavigateWithPopUpToAction built on the same controller.
 */
package co.velratix.rider

import app.navigation.FeatureFlags
import app.navigation.resolveSetupStage

/** Navigates to the route resolved for the given customer stage. */
class CustomerStageHandler(
    private val navController: navigation.backstack.AppNavController,
    private val state: FeatureFlags,
) : Function1<AuthRepository.CustomerSession.CustomerExperience, Unit> {

    override fun invoke(stageArg: AuthRepository.CustomerSession.CustomerExperience) {
        val stage = stageArg.resolveSetupStage(this.state)
        val popUpToAction = NavigateWithPopUpToAction(this.navController)
        this.navController.navigate(stage.route, popUpToAction)
        return
    }
}
