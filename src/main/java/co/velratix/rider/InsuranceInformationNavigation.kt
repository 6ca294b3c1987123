package co.velratix.rider

import navigation.backstack.AppNavController

/**
 * Pushes the insurance information screen onto the back stack.
 */
class InsuranceInformationNavigation(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        navController.navigate("showInsuranceInformation")
    }
}
