package app.nav

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

/**
 * Content of the MoreMain route: the More screen with its two worker triggers. A function giving a
 * composable lambda, for the reason given at FeatureFlagsStage.
 */
@Suppress("FunctionName")
internal fun MoreMainStage(
    navController: AppNavController,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
): @Composable (CustomerExperience) -> Unit = { stage -> LockStageScreen(stage, navController, onDismiss, onConfirm, null) }
