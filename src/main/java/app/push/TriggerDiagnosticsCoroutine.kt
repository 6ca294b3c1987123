package app.push

import co.velratix.rider.push.PushMessagingReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched by [PushMessagingReceiver] for a non-Braze remote message; triggers the
 * non-fatal diagnostics.
 */
class TriggerDiagnosticsCoroutine(private val receiver: PushMessagingReceiver) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the diagnostics use case returns; no result is kept.
        receiver.triggerDiagnosticsNonFatalUseCase.invoke()
    }
}
