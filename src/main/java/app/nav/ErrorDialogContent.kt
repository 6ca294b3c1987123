/*
 * Stage lambda that shows ErrorDialog, closing it through a DismissAction that pops the back
 * stack.
 */
package app.nav

import androidx.compose.runtime.Composer
import app.dialog.ErrorDialog
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

private class ErrorDialogContent(
    private val navController: AppNavController
) : (AuthRepository.CustomerSession.CustomerExperience, Composer, Int) -> Unit {
    override fun invoke(stage: AuthRepository.CustomerSession.CustomerExperience, composer: Composer, inputChanged: Int) {
        // The caller's flags alone decide skipping here, since the composer is never asked whether
        // the stage changed.
        if (inputChanged and 81 != 16 || !composer.skipping) {
            ErrorDialog(
                onDismiss = DismissAction(navController),
                composer = composer
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
