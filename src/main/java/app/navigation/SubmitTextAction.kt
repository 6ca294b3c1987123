package app.navigation

import navigation.backstack.AppNavController
import concierge.addSupportRoute

class SubmitTextAction(
    private val navController: AppNavController
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Forwards the submitted text unchanged to addSupportRoute with this controller.
        addSupportRoute(navController, text)
    }
}
