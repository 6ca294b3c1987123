/*
 * Fetches referrals network-first and turns each emitted response into a UI state that is set on
 * the view model. Every response is logged verbosely before it is mapped.
 */
package co.velratix.rider.community

import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.flow.FetchPolicy
import co.velratix.rider.community.ReferralsHomeViewModel.UiState
import kotlinx.coroutines.flow.onEach

class ReferralsHomeLoader(private val viewModel: ReferralsHomeViewModel) {

    suspend fun load() {
        viewModel.collectAndSetState(
            dataProvider = viewModel.referralsUseCase.getReferralsV2(FetchPolicy.NetworkFirst)
                .onEach { referralsState ->
                    viewModel.logger.verbose("Referrals response $referralsState")
                }
        ) {
            // A response with data but a null referralsV2 maps to Failed. Server, unknown and
            // application errors map to Empty. A network error maps to Loading, so a connectivity
            // failure looks like an ongoing load rather than an error.
            when (it) {
                is ApiResponseWithData -> {
                    val rates = it.data.referralsV2
                    if (rates != null) {
                        UiState.Loaded(rates)
                    } else {
                        UiState.Transient.Failed
                    }
                }

                ServerErrorResponse,
                UnknownErrorResponse,
                is ApplicationErrorResponse -> UiState.Transient.Empty
                NetworkErrorResponse -> UiState.Transient.Loading
            }
        }
    }
}
