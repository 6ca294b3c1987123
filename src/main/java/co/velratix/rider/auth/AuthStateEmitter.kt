package co.velratix.rider.auth

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.velratix.rider.CustomerState
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateEmitter(
    private val keyboardController: SoftwareKeyboardController?,
    private val onAuthFinished: (CustomerState.Stage.Authenticated) -> Unit,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) :
    FlowCollector<AuthEffect> {
    override suspend fun emit(effect: AuthEffect) {
        when (effect) {
            is AuthEffect.AuthFinished -> {
                keyboardController?.hide()
                onAuthFinished.invoke(effect.customerStage)}
            is AuthEffect.LaunchPhoneHint ->
                launcher.launch(IntentSenderRequest.Builder(effect.pendingIntent).build())
            else -> Unit
        }
    }
}
