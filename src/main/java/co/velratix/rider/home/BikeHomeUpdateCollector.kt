/*
 * Keeps firstName in BikeHomeState in step with the account query. invoke collects the responses
 * from fetchCacheFirst(), and UpdatedStateReducer copies account.firstname out of each response
 * that carries data.
 */
package co.velratix.rider.home

import app.flow.ApiResponse
import app.graphql2.AccountQuery

class BikeHomeUpdateCollector(val model: BikeHomeViewModel) {

    suspend fun invoke() {
        val flow = model.rideStateUseCase.fetchCacheFirst()
        model.collectAndSetState(
            flow,
            UpdatedStateReducer.instance
        )
    }

    class UpdatedStateReducer : (BikeHomeViewModel.BikeHomeState, ApiResponse<AccountQuery.Data>) -> BikeHomeViewModel.BikeHomeState {
        companion object {
            /**
             * The reducer holds no state, so one shared instance is reused.
             */
            val instance = UpdatedStateReducer()
        }

        override fun invoke(state: BikeHomeViewModel.BikeHomeState, response: ApiResponse<AccountQuery.Data>): BikeHomeViewModel.BikeHomeState {
            // An error or data-less response leaves firstName unchanged.
            val firstName = ((response as? ApiResponse.ApiResponseWithData ?: return state)
                .data).account.firstname
            // Only firstName changes; copy carries every other field of the state over unchanged.
            val result = state.copy(firstName = firstName)
            return result
        }
    }
}
