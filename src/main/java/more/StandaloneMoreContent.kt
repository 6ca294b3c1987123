package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.nav.LockStageScreen
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

/** Content of the standaloneMore route (the decompiled app.nav.StageComposable stays out). */
internal class StandaloneMoreContent(
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController,
    private val onTriggerMemberSync: () -> Unit,
    private val onTriggerMobileConfiguration: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = authenticated(entry) { stage ->
        LockStageScreen(stage, navController, onTriggerMemberSync, onTriggerMobileConfiguration, null)
    }
}
