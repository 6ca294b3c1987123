package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository

fun SetupStageContent(
    manager: CompanionDeviceManager?,
    navController: AppNavController,
    homeSetupState: ScreenState,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
): @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit =
    { customerStage ->
        if (manager == null) {
            // Pairing needs the manager, so when it is absent this route navigates back.
            navController.navigateBack()
        } else {
            // The scaffold shows only when the resolved stage is pairing; otherwise ShowHomeSetup
            // redirects to the resolved route.
            ShowHomeSetup(
                navController = navController,
                stage = customerStage.resolveSetupStage(homeSetupState = homeSetupState),
                activeStage = Route.FullscreenPairingRoute,
                content = {
                    PairingScaffold(manager = manager, onRetry = onRetry, onDismiss = onDismiss)
                }
            )
        }
    }
