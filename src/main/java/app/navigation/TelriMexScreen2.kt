/*
 * Composable that runs the TelriMex claim flow for a customer experience. It requires a
 * ViewModelStoreOwner in the composition, obtains a TelriMexViewModel for that owner through the
 * provider from rememberViewModelOwner, and starts TelriMexFlow with HandoverType.CLAIM. onPrimary
 * and onSecondary become the flow's success and failure callbacks.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository
import co.velratix.rider.handover.telrimex.TelriMexFlow
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import app.torravo.HandoverType
import navigation.backstack.AppNavController
import app.viewmodel2.ViewModelStoreOwnerLocal
import viewmodel.viewModel
import viewmodelfactory.rememberViewModelOwner

class TelriMexScreen2(
    private val companionManager: CompanionDeviceManager,
    private val navigator: AppNavController,
    private val onBack: () -> Unit,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) : @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit {
    /**
     * If no ViewModelStoreOwner is provided in the composition, checkNotNull throws
     * IllegalStateException with the message below.
     */
    @Composable
    override fun invoke(customerExperience: AuthRepository.CustomerSession.CustomerExperience) {
        // Resolve the view model from the current store owner with its factory
        val localProvider = checkNotNull(ViewModelStoreOwnerLocal.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val provide = rememberViewModelOwner(localProvider)
        // The same owner is passed both directly and through its provider, so the view model is
        // looked up in that owner's store.
        val telriMexViewModel = viewModel(
            TelriMexViewModel::class.java,
            localProvider,
            provide,
        )

        // onRefresh and onSuccessAction are separate objects, but both simply call
        // navigator.refresh().
        TelriMexFlow(
            claimType = HandoverType.CLAIM,
            telriMexViewModel = telriMexViewModel,
            onRefresh = TriggerRefreshAction(navigator),
            onBack = onBack,
            companionManager = companionManager,
            onSuccess = onPrimary,
            onFailure = onSecondary,
            onSuccessAction = TriggerRefreshActionTwo(navigator),
        )
    }
}
