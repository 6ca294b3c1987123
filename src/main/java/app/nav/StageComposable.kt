package app.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import androidx.compose.animation.AnimatedContentScope as o_2

internal class StageComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit
) : @Composable (o_2, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(receiver: o_2, navBackStackEntry: NavBackStackEntry) {
        this.content(navBackStackEntry, object : @Composable (CustomerExperience) -> Unit {


            @Composable
            override fun invoke(stage: CustomerExperience) {
                    // The stage bits are forwarded and OR-ed with 24640. Dirty 4 gives 24644, and
                    // dirty 2 gives 24642. Null is passed as onSuccess.
                    LockStageScreen(stage, this@StageComposable.navController, this@StageComposable.onBack, this@StageComposable.onNext, null)
            }

        })
    }


}
