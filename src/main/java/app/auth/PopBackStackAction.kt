/*
 * A callback that pops the navigation back stack once and ignores whether anything was popped.
 */
package app.auth

import androidx.navigation.NavController

public class PopBackStackAction(
    private val navController: NavController
) : () -> Unit {
    public override fun invoke(): Unit {
        navController.popBackStack()
    }
}
