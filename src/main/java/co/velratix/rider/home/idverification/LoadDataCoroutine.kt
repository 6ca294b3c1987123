/*
 * Fetches the ID verification request and turns the response into exactly one ComposeConstants
 * state on the view model. IdleState is set first; the request's status and dismissable flag then
 * pick Requested, Processing, Failed or Error. A missing request gives UnavailableState, and error
 * responses give an unskippable Error, except a network error, which gives NotRequiredState.
 */
package co.velratix.rider.home.idverification

import app.api.IdVerificationStatus
import app.flow.ApiResponse
import app.graphql2.IdVerificationRequestQuery
import co.velratix.rider.home.idverification.ComposeConstants.Error
import co.velratix.rider.home.idverification.ComposeConstants.Failed
import co.velratix.rider.home.idverification.ComposeConstants.IdleState
import co.velratix.rider.home.idverification.ComposeConstants.NotRequiredState
import co.velratix.rider.home.idverification.ComposeConstants.Processing
import co.velratix.rider.home.idverification.ComposeConstants.Requested
import co.velratix.rider.home.idverification.ComposeConstants.UnavailableState

suspend fun IdVerificationViewModel.loadData() {
    // Setting IdleState before the suspending call means a state from an earlier load is not shown
    // while the request runs.
    setState { IdleState }

    val response = repository.invoke()

    val state =
        when (response) {
            is ApiResponse.ApiResponseWithData -> {
                // A successful response with no request object maps to UnavailableState, not to an
                // error.
                val idVerification = response.data.idVerificationRequest
                if (idVerification != null) {
                    // dismissable becomes the canSkip of whichever state the status picks, so the
                    // server decides whether the user may skip.
                    val dismissable = idVerification.dismissable
                    when (idVerification.status) {
                        // REQUESTED needs Stripe details with a non-null url. If details are
                        // another type or url is null, the state falls back to Error(dismissable).
                        IdVerificationStatus.REQUESTED -> {
                            (idVerification.details as? IdVerificationRequestQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails)
                                ?.url
                                ?.let { Requested(it, dismissable) }
                                ?: Error(dismissable)
                        }
                        IdVerificationStatus.PROCESSING -> Processing(dismissable)
                        IdVerificationStatus.FAILED -> Failed(dismissable)
                        // An unrecognised status is never skippable, whatever dismissable says.
                        IdVerificationStatus.UNKNOWN__ -> Error(false)
                    }
                } else {
                    UnavailableState
                }
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse,
            ApiResponse.ErrorResponse.ServerErrorResponse,
            -> Error(false)
            ApiResponse.ErrorResponse.UnknownErrorResponse -> Error(false)
            // A network failure maps to NotRequiredState, unlike the other error responses, which
            // all map to Error(false).
            ApiResponse.ErrorResponse.NetworkErrorResponse -> NotRequiredState
        }

    // Only the final computed state is published, so the UI sees IdleState followed by exactly one
    // result.
    setState { state }
}
