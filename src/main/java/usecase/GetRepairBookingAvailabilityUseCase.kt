package usecase

import app.flow.ApiResponse
import app.graphql2.RepairBookingAvailabilityQuery
import kotlinx.coroutines.flow.Flow

/** Whether the member can book a repair now, with the symptom template when they can. */
interface GetRepairBookingAvailabilityUseCase {
    suspend fun getRepairBookingAvailability(): Flow<ApiResponse<RepairBookingAvailabilityQuery.Data2>>
}
