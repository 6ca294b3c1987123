package app.ride.data

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RidesSummaryQuery
import kotlinx.coroutines.flow.Flow

/** The totals of all the rider's rides. */
interface RidesSummaryUseCase {
    suspend operator fun invoke(fetchPolicy: FetchPolicy): Flow<ApiResponse<RidesSummaryQuery.RidesSummaryData.RidesSummary?>>
}
