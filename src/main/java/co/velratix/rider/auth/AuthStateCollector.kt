/*
 * Connects the view model's one-off effect flow to UI actions. collectState suspends, collecting
 * every AuthEvent into a new AuthStateEmitter built from the stored keyboard controller, finish
 * callback and phone hint launcher, until the flow ends or the calling coroutine is cancelled.
 */
package co.velratix.rider.auth

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.velratix.rider.AuthRepository

internal class AuthStateCollector(
    private val viewModel: AuthViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val onAuthFinished: (AuthRepository.CustomerSession.CustomerExperience) -> Unit,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) {
    suspend fun collectState() {
        viewModel.effectFlow.collect(
            AuthStateEmitter(
                keyboardController = keyboardController,
                onAuthFinished = onAuthFinished,
                launcher = launcher
            )
        )
    }
}
