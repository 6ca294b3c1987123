/*
 * Runs one drop-off confirmation: it sets isProcessingDropoff, sends the request through the
 * manual-lock path or the no-manual-lock path as the view model reports, then clears the flag.
 */
package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

private class ConfirmDropoffCoroutine(
    private val viewModel: DropOffViewModel,
    private val request: ConfirmDropoffInput,
) {
    suspend fun run() {
        viewModel.setState(ConfirmDropoffFlagsReducer)

        if (viewModel.isManualLockRequired()) {
            viewModel.changeManualLockAndDropOff(request)
        } else {
            viewModel.dropOffWithoutManualLock(request)
        }

        // Reached only when the chosen drop-off call returns normally; if it throws,
        // isProcessingDropoff stays true.
        viewModel.setState(ConfirmDropoffResetReducer)
    }

    private object ConfirmDropoffFlagsReducer : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            state.copy(isProcessingDropoff = true)
    }

    private object ConfirmDropoffResetReducer : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            state.copy(isProcessingDropoff = false)
    }
}
