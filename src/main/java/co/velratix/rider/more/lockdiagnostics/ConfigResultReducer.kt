/*
 * Turns an account query response into the debug state's account field.
 */
package co.velratix.rider.more.lockdiagnostics

import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel.DebugInformationUiState
import app.flow.ApiResponse
import app.graphql2.AccountQuery

/**
 * Any response that is not ApiResponseWithData sets account to null, so a later response without
 * data clears an account shown earlier.
 */
internal val ConfigResultReducer:
    DebugInformationUiState.(ApiResponse<AccountQuery.Data>) -> DebugInformationUiState =
    { apiResponse ->
        copy(account = if (apiResponse is ApiResponse.ApiResponseWithData) apiResponse.data.account else null)
    }
