package app.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.lockdiagnostics.DebugInformationScreen
import navigation.backstack.AppNavController
import androidx.compose.animation.AnimatedContentScope as o_2

internal class LockDiagnosticsComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController
) : @Composable (o_2, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry) {
        // The session is ignored here. Skipping depends only on changed and 81 being 16 together
        // with u().
        this.content(navBackStackEntry, object : @Composable (CustomerExperience) -> Unit {


            @Composable
            override fun invoke(customerSession: CustomerExperience) {
                    // Null and the trailing 1 leave the first parameter at its default. Closing
                    // the screen calls r() on the controller.
                    DebugInformationScreen(onNavigateUp = object : () -> Unit {


                        override fun invoke() {
                            this@LockDiagnosticsComposable.navController.popBackStack()
                        }


                    })
            }

        })
    }


}
