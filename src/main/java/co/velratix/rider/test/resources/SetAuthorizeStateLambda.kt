/*
 * Reducer applied after provisioning succeeds: it closes the provision step and opens a fresh
 * authorize step.
 */
package co.velratix.rider.test.resources

import co.velratix.rider.test.resources.TestCaseViewModel.UiState
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.AutoStartStep as Step
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.StepState
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.TestCaseStep
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData.ProvisionTestCaseResult
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData.TestCase
import kotlinx.collections.immutable.persistentListOf

internal class SetAuthorizeStateLambda(private val response: ProvisionTestCaseResult):
  (UiState) -> UiState {

  override fun invoke(state: UiState): UiState {
    val authorize = TestCaseStep<AuthorizeMemberResult>(StepState.TODO)
    // Sets provision to DONE, clears its errors and stores the response. The forced cast throws
    // unless the response is a TestCase; the shown caller builds this only from the TestCase
    // branch.
    val provision = state.provision.copy(StepState.DONE, persistentListOf(), (response as? TestCase)!!)
    // The state is rebuilt rather than copied, so earlier authorize data is dropped and the
    // current step becomes Authorize.
    return UiState(Step.Authorize, provision, authorize)
  }
}
