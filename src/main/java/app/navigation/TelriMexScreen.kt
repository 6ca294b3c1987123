/*
 * Runs the vehicle-onboarding handover flow for the current destination. Its view model is
 * obtained against the back-stack entry of the current route and a remembered owner built from
 * that entry. Retry and reload actions both wrap the same controller.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.viewmodel2.viewModel
import app.viewmodelowner.rememberOwner
import app.torravo.HandoverType
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.handover.telrimex.TelriMexFlow
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import navigation.backstack.AppNavController

internal class TelriMexScreen(
    private val deviceManager: CompanionDeviceManager,
    private val controller: AppNavController,
    private val onBack: () -> Unit,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit
) : @Composable (CustomerExperience) -> Unit {
    @Composable
    override fun invoke(customerStage: CustomerExperience) {
        // The current entry is fetched again by its route, so the view model is scoped to
        // whichever entry the controller returns for that route.
        val routeEntry: NavBackStackEntry = controller.backStackEntry(controller.currentEntry().route)
        val savedStateOwner = rememberOwner(routeEntry)
        val cvv: TelriMexViewModel = viewModel(TelriMexViewModel::class.java, routeEntry, savedStateOwner)
        // Retry and reload both call restart on the controller. The customerStage argument is not
        // used by this flow.
        TelriMexFlow(HandoverType.VEHICLE_ONBOARDING, cvv, RetryAction(controller), onBack, deviceManager, onPrimary, onSecondary, ReloadAction(controller))
    }
}
