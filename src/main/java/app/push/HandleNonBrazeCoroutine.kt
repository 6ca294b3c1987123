package app.push

import app.flow.FetchPolicy
import co.velratix.rider.push.PushMessagingReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Coroutine launched by [PushMessagingReceiver] for a non-Braze remote message; collects the
 * core state fetched network-only.
 */
class HandleNonBrazeCoroutine(private val receiver: PushMessagingReceiver) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting without an action drains the flow, so this runs until the network fetch
        // completes.
        receiver.settingsStore.observeVehicleState("PushReceiver", FetchPolicy.NetworkOnly).collect()
    }
}
