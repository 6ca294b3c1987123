/*
 * Loads the rider's rides page by page for Paging, keyed by a string cursor, by asking the view
 * model's ride use case network-first for each page. A successful response becomes a forward-only
 * page whose next key is the response's next token. Each error kind maps to one of the view
 * model's two error singletons. The class also turns the view model's summary flow into stats-row
 * totals, shared eagerly in the view model's scope.
 */
package co.velratix.rider.home.rides

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.apollo.rides.ApolloGetRidesUseCase
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RidesQuery
import co.velratix.rider.fragment.RideFragment
import androidx.lifecycle.viewModelScope
import app.graphql2.RidesSummaryQuery.RidesSummaryData.RidesSummary
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import stats.V2RideStats.V2RideStatsState

class RidesSummaryPagingSource(private val viewModel: RidesSummaryViewModel) :
    PagingSource<String, RideFragment>() {

    /** The rides totals for the stats row; null until the summary has loaded. */
    @Suppress("UNCHECKED_CAST")
    val uiModel: StateFlow<V2RideStatsState.Stats?> = (viewModel.summary as StateFlow<RidesSummary?>)
        .map { summary -> summary?.let { V2RideStatsState.Stats(it.averageSpeed, it.co2, it.distance) } }
        .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A null refresh key keeps no scroll position across invalidation.
     */
    override fun getRefreshKey(state: PagingState<String, RideFragment>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RideFragment> {
        // Null on the first load; each later load gets the previous page's nextToken.
        val cursor = params.key
        val useCase = viewModel.dataSource as ApolloGetRidesUseCase
        return when (val dataResp = useCase.invoke(cursor, FetchPolicy.NetworkFirst)) {
            is ApiResponse.ApiResponseWithData -> {
                // A null nextToken makes nextKey null, which tells Paging there is nothing more to
                // append.
                LoadResult.Page(
                    data = dataResp.data.rides.items,
                    prevKey = null, // Only paging forward.
                    nextKey = dataResp.data.rides.nextToken,
                )
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse, ApiResponse.ErrorResponse.ServerErrorResponse -> {
                LoadResult.Error(RidesSummaryViewModel.UpdateError.INSTANCE)
            }
            ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                LoadResult.Error(RidesSummaryViewModel.FetchError.INSTANCE)
            }
            ApiResponse.ErrorResponse.UnknownErrorResponse -> {
                LoadResult.Error(RidesSummaryViewModel.UpdateError.INSTANCE)
            }
        }
    }

}
