package co.velratix.rider

import app.navigation.FeatureFlagsImpl
import setup.resolveSetupStage

/** Navigates to the route resolved for the given customer stage. */
class CustomerStageHandler(
    private val navController: navigation.backstack.AppNavController,
    private val state: FeatureFlagsImpl,
) : Function1<Customer.Stage.CustomerExperience, Unit> {

    override fun invoke(stageArg: Customer.Stage.CustomerExperience) {
        // Both the stage and the flags go to resolveSetupStage. The target route is whatever it
        // returns for that pair.
        val stage = resolveSetupStage(stageArg, this.state)
        val popUpToAction = NavigateWithPopUpToAction(this.navController)
        this.navController.navigate(stage.route, popUpToAction)
        return
    }
}
