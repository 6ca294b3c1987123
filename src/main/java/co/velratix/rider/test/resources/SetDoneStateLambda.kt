/*
 * Reducer applied when authorization succeeds, marking the authorize step done with the member
 * details.
 */
package co.velratix.rider.test.resources

import co.velratix.rider.test.resources.TestCaseViewModel.UiState
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.StepState
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult.Companion.asAuthorizedMemberDetails
import kotlinx.collections.immutable.persistentListOf

internal class SetDoneStateLambda(private val response: AuthorizeMemberResult):
  (UiState) -> UiState {

  override fun invoke(state: UiState): UiState {
    // Throws if the response doesn't convert to authorized details; the shown caller passes an
    // AuthorizedMemberDetails.
    val result = response.asAuthorizedMemberDetails()!!
    // Clears earlier errors while keeping the provision step and current step unchanged.
    return state.copy(authorize = state.authorize.copy(StepState.DONE, persistentListOf(), result))
  }
}
