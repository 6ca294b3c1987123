package app.analytics3

import app.flow.ApiResponse
import app.flow.RequestContext
import kotlinx.coroutines.flow.Flow

/** Whether the member's vehicle is reported stolen, read with the given fetch policy. */
interface TheftStatusRepository {
    suspend fun getTheftStatus(request: RequestContext): Flow<ApiResponse<TheftState>>
}
