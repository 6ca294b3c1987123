/*
 * Reducer run before the provisioning request. It sets only the provision step's status to WIP and
 * keeps its other fields and the rest of the state.
 */
package co.velratix.rider.test.resources

import co.velratix.rider.test.resources.TestCaseViewModel.UiState
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.StepState

internal object SetProvisionWipStateLambda: (UiState) -> UiState {

  override fun invoke(state: UiState): UiState =
    state.copy(provision = state.provision.copy(StepState.WIP))
}
