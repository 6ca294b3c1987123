/*
 * Fetches the account through the model's vehicleSource, cache first, and passes that flow with
 * ActiveItemReducer to model.collectAndReduce. The reducer copies only the account's first name
 * into HomeActiveUiState.
 */
package app.home

import co.velratix.rider.home.HomeActiveViewModel
import app.flow.ApiResponse
import app.graphql2.AccountQuery

class ActiveDataLoader(private val model: HomeActiveViewModel) {
    private object ActiveItemReducer : (HomeActiveUiState, ApiResponse<*>) -> HomeActiveUiState {
        override fun invoke(state: HomeActiveUiState, data: ApiResponse<*>): HomeActiveUiState {
            // An error response leaves the state unchanged; data of any other type fails the cast.
            val accountQuery = ((data as? ApiResponse.ApiResponseWithData<*>) ?: return state).data as AccountQuery.Data
            return state.copy(firstName = accountQuery.account.firstname)
        }
    }

    /**
     * Calling the loader and calling load do the same thing, and the reducer is one stateless
     * object shared by every instance.
     */
    suspend operator fun invoke() = load()

    suspend fun load() = model.collectAndReduce(
        model.vehicleSource.fetchCacheFirst(),
        ActiveItemReducer,
    )
}
