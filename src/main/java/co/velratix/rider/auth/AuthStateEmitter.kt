/*
 * Handles each AuthEvent from the view model's effect flow, acting as its FlowCollector.
 * AuthFinished hides the soft keyboard, if a controller is available, before passing the customer
 * experience to onAuthFinished. LaunchPhoneHint starts the phone hint through the launcher, and
 * every other event is ignored.
 */
package co.velratix.rider.auth

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.velratix.rider.AuthRepository
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateEmitter(
    private val keyboardController: SoftwareKeyboardController?,
    private val onAuthFinished: (AuthRepository.CustomerSession.CustomerExperience) -> Unit,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) :
    FlowCollector<AuthEvent> {
    override suspend fun emit(effect: AuthEvent) {
        when (effect) {
            is AuthEvent.AuthFinished -> {
                keyboardController?.hide()
                onAuthFinished.invoke(effect.customerStage)}
            is AuthEvent.LaunchPhoneHint ->
                launcher.launch(IntentSenderRequest.Builder(effect.pendingIntent).build())
            else -> Unit
        }
    }
}
