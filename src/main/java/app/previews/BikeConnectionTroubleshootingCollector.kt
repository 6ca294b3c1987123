/*
 * Turns the vehicle's connection config into the troubleshooting view model's state, with invoke
 * running as the view model's start block.
 */
package app.previews

import app.connection.ConnectionTroubleshooting
import co.velratix.rider.concierge.troubleshooting.BikeConnectionTroubleshootingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The troubleshooting view model's start: each connection config of the vehicle becomes its steps. */
class BikeConnectionTroubleshootingCollector(
    private val viewModel: BikeConnectionTroubleshootingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow emits. Each new config replaces the previous state
        // outright, because the setState block ignores the old one.
        viewModel.troubleshooting.observeConnectionConfig().collect { config ->
            viewModel.setState { ConnectionTroubleshooting.configFor(config) }
        }
    }
}
