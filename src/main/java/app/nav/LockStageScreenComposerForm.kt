package app.nav

import androidx.compose.runtime.Composer
import app.ui.runComposable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

/** LockStageScreen (the More screen) in the call form of its compiled route lambda (CustomerStageContent), run in composer. */
internal fun LockStageScreen(
    stage: CustomerExperience,
    navController: AppNavController,
    onTriggerMemberSync: () -> Unit,
    onTriggerMobileConfiguration: () -> Unit,
    onBackClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) = runComposable(composer, changed) {
    LockStageScreen(stage, navController, onTriggerMemberSync, onTriggerMobileConfiguration, onBackClick)
}
