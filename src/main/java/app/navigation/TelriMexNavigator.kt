package app.navigation

import navigation.backstack.AppNavController

class TelriMexNavigator(
    private val navController: AppNavController
) : () -> Unit {
    override fun invoke() {
        // Pushes telriMex without popping, so back returns to the previous screen.
        navController.navigate("telriMex")
    }
}
