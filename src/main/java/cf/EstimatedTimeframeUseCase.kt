package cf

import app.flow.ApiResponse
import app.graphql2.RepairBookingsEstimatedTimeframeQuery
import kotlinx.coroutines.flow.Flow

/** When a repair booked now would take place. */
interface EstimatedTimeframeUseCase {
    suspend fun estimateTimeframe(): Flow<ApiResponse<RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData>>
}
