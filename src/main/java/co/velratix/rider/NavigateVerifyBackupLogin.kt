/*
 * Appends the argument unchanged after verifyBackupLogin/, so "x" becomes verifyBackupLogin/x; an
 * empty string leaves the trailing slash.
 */
package co.velratix.rider

class NavigateVerifyBackupLogin(private val navController: navigation.backstack.AppNavController) : Function1<String, Unit> {

    override fun invoke(emailArg: String) {
        this.navController.navigate("verifyBackupLogin/${emailArg}")
        return
    }
}
