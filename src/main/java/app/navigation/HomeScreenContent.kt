/*
 * Shows Warmup for the captured experience's type. It forwards the retry and dismiss callbacks and
 * turns three navigation actions into navigator objects bound to the same controller.
 */
package app.navigation

import androidx.compose.runtime.Composable
import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository
import warmup.Warmup

class HomeScreenContent(
    private val customerStage: AuthRepository.CustomerSession.CustomerExperience,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val navController: AppNavController
) {
    @Composable
    operator fun invoke() {
        // Rebook pushes rebookDelivery/<id>, submitted text opens the support route, and claim
        // pushes telriMex.
        Warmup(
            experienceType = customerStage.experienceType,
            onRetry = onRetry,
            onDismiss = onDismiss,
            onRebookDelivery = RebookDeliveryNavigator(navController = navController),
            onSubmitText = SubmitTextAction(navController = navController),
            onClaim = TelriMexNavigator(navController = navController)
        )
    }
}
