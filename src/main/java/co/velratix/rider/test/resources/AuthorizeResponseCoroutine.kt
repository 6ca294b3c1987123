/*
 * Turns an authorize reply into UI state. A missing reply, an error or an unrecognised variant
 * records a failure with messages. Authorized details move the authorize step to done.
 */
package co.velratix.rider.test.resources

import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizedMemberDetails
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.ErrorResponse
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.OtherAuthorizeMember
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult.Companion.asAuthorizedMemberDetails

internal suspend fun authorizeResponseCoroutine(model: TestCaseViewModel,
                                                result: AuthorizeMemberData?) {
  // A null reply becomes one fixed error message with no partial details.
  if (result == null) {
    model.setAuthorizeFailure(errors = listOf("No data provided by the server"), partial = null)
  } else {
    // The error and unknown branches still pass as partial whatever the response converts to. Any
    // other value falls to the empty branch and leaves the state unchanged.
    when (val response = result.authorizeMember) {
      is ErrorResponse ->
        model.setAuthorizeFailure(errors = response.errors.map { it.message },
            partial = response.asAuthorizedMemberDetails())

      is AuthorizedMemberDetails ->
        model.setState(SetDoneStateLambda(response))

      is OtherAuthorizeMember ->
        model.setAuthorizeFailure(errors = listOf("Unknown response. ${response.__typename}"),
            partial = response.asAuthorizedMemberDetails())

      else -> {}
    }
  }
}
