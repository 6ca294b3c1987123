package co.velratix.rider.home.rides

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.apollo.rides.ApolloGetRidesUseCase
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RidesQuery

class RidesSummaryPagingSource(private val viewModel: RidesSummaryViewModel) :
    PagingSource<String, RidesQuery.RidesData>() {

    /**
     * Returning null means a refresh never resumes at the current position; it loads from the
     * start again.
     */
    override fun getRefreshKey(state: PagingState<String, RidesQuery.RidesData>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RidesQuery.RidesData> {
        // A null key asks for the first page; a null nextPageCursor from the server ends forward
        // paging.
        val cursor = params.key
        // Requires dataSource to be an ApolloGetRidesUseCase; any other type makes this cast
        // throw.
        val useCase = viewModel.dataSource as ApolloGetRidesUseCase
        return when (val dataResp = useCase.invoke(cursor, FetchPolicy.NetworkFirst)) {
            is ApiResponse.ApiResponseWithData -> {
                LoadResult.Page(
                    data = dataResp.data.rides.items,
                    prevKey = null, // Only paging forward.
                    nextKey = dataResp.data.rides.nextPageCursor,
                )
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse, ApiResponse.ErrorResponse.ServerErrorResponse -> {
                LoadResult.Error(RidesSummaryViewModel.UpdateError)
            }
            // Only network failures map to FetchError; every other error maps to UpdateError.
            ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                LoadResult.Error(RidesSummaryViewModel.FetchError)
            }
            ApiResponse.ErrorResponse.UnknownErrorResponse -> {
                LoadResult.Error(RidesSummaryViewModel.UpdateError)
            }
        }
    }

}
