/*
 * Shows IdVerificationScreen with the caller's callbacks plus two navigation actions. One returns
 * to "activeBikeHomeV2", and the other first runs onDestinationReady and then does the same. The
 * view model comes from Hilt through hiltViewModel.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.home.idverification.IdVerificationScreen
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

class IdVerificationContent(
    private val onSuccess: () -> Unit,
    private val onNavigateToNextDestination: () -> Unit,
    private val onReScanQr: () -> Unit,
    private val navigator: AppNavController,
    private val onDestinationReady: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IdVerificationScreen(
            onSuccess,
            onNavigateToNextDestination,
            onReScanQr,
            ActivateBikeHomeAction(navigator),
            ActivateBikeHomeThenAction(
                onDestinationReady,
                navigator,
            ),
            viewModel = hiltViewModel(),
        )
    }
}
