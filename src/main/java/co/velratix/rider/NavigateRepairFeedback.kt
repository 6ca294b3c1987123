/*
 * Appends the argument unchanged after repairFeedback/, so "abc" becomes repairFeedback/abc; an
 * empty string leaves the trailing slash.
 */
package co.velratix.rider

class NavigateRepairFeedback(private val navController: navigation.backstack.AppNavController) : Function1<String, Unit> {

    override fun invoke(repairArg: String) {
        this.navController.navigate("repairFeedback/${repairArg}")
        return
    }
}
