/*
 * Builds the composable that RepairBookingRoute uses to show fullscreen companion-device pairing.
 * Without a CompanionDeviceManager it leaves the destination at once. Otherwise it resolves the
 * customer's setup stage, and ShowHomeSetup renders pairing only when that stage is
 * FullscreenPairingRoute, redirecting to the resolved route in every other case.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import co.velratix.pairing.FullscreenCompanionDevicePairing
import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository

fun SetupStageContent(
    manager: CompanionDeviceManager?,
    navController: AppNavController,
    homeSetupState: FeatureFlags,
    onRetry: () -> Unit,
    onShowTroubleshooting: () -> Unit
): @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit =
    { customerStage ->
        if (manager == null) {
            // Keyed on Unit, so the pop runs once when this enters composition, not on every
            // recomposition; nothing is drawn in the meantime.
            LaunchedEffect(Unit) { navController.popBackStack() }
        } else {
            ShowHomeSetup(
                navController = navController,
                stage = customerStage.resolveSetupStage(homeSetupState = homeSetupState),
                activeStage = Route.FullscreenPairingRoute.INSTANCE,
                content = {
                    Surface { FullscreenCompanionDevicePairing(manager, onRetry, onShowConnectivityTroubleshooting = onShowTroubleshooting, modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) }
                }
            )
        }
    }
