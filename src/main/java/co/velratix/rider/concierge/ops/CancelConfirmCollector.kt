package co.velratix.rider.concierge.ops

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector class that listens for load status events and triggers a closing action.
 */
internal class CancelConfirmCollector(
    private val onClose: () -> Unit
) : FlowCollector<CancelConfirmViewModel.LoadStatus> {

    /**
     * Executes the exit callback for every emitted status.
     *
     * @param value The emitted status.
     */
    override suspend fun emit(value: CancelConfirmViewModel.LoadStatus) {
        // The value is ignored, so the first emission of any status closes the screen.
        onClose()
    }
}
