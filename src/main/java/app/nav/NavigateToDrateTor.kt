/*
 * Callable that navigates the wrapped controller to the DrateTor route.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateToDrateTor(private val navController: AppNavController) : () -> Unit {

    override fun invoke() {
        navController.navigate("DrateTor")
    }

}
