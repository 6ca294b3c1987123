/*
 * Draws LockStageScreen for a customer stage with the stored controller and callbacks, adding a
 * fresh ClosePageAction as the close handler, or skips to the group end when the composer allows.
 */
package app.nav

import androidx.compose.runtime.Composer
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

private class CustomerStageContent(
    private val navController: AppNavController,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit
) : (AuthRepository.CustomerSession.CustomerExperience, Composer, Int) -> Unit {
    override fun invoke(customerStage: AuthRepository.CustomerSession.CustomerExperience, composer: Composer, i: Int) {
        var changed = i
        // Record whether the stage changed, then skip when nothing changed and the composer allows it.
        if (changed and 14 == 0) {
            changed = changed or if (composer.changed(customerStage)) 4 else 2
        }
        // Example: i = 0 with an unchanged stage gives changed = 2; 2 and 91 is 2, not 18, so the
        // screen still draws.
        if (changed and 91 != 18 || !composer.skipping) {
            LockStageScreen(
                customerStage,
                navController,
                onConfirm,
                onRetry,
                ClosePageAction(navController),
                composer,
                (changed and 14) or 64
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
