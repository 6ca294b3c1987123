package app.claim.vehicle

import app.flow.ApiResponse
import app.flow.FetchPolicy
import kotlinx.coroutines.flow.Flow

/** The hub claim's steps, as the server sends them for the current delivery. */
interface ReceiveTelriMexFlow {
    suspend operator fun invoke(fetchPolicy: FetchPolicy): Flow<ApiResponse<TelriMexFlowData>>
}
