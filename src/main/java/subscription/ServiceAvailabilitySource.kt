package subscription

import app.flow.ApiResponse
import cache.FetchPolicy

/** Whether repairs and drop-offs can be booked now. */
interface ServiceAvailabilitySource {
    suspend fun getServiceAvailability(fetchPolicy: FetchPolicy): ApiResponse<ServicesStatus>
}
