/*
 * Reducer run before authorizing. It sets only the authorize step's status to WIP and leaves its
 * data and the rest of the state untouched.
 */
package co.velratix.rider.test.resources

import co.velratix.rider.test.resources.TestCaseViewModel.UiState
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.StepState

internal object SetWipStateLambda: (UiState) -> UiState {

  override fun invoke(state: UiState): UiState =
    state.copy(authorize = state.authorize.copy(StepState.WIP))
}
