package app.nav

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

/** Content of the MoreMain route: the More screen with its two worker triggers. */
internal class MemberSyncEnqueuer(
    private val navController: AppNavController,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) : @Composable (CustomerExperience) -> Unit {
    @Composable
    override fun invoke(stage: CustomerExperience) = LockStageScreen(stage, navController, onDismiss, onConfirm, null)
}
