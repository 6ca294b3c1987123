package app.ride.data

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RideByUploadIdQuery
import kotlinx.coroutines.flow.Flow

/** The ride that the server made from an upload. */
interface GetRideByUploadIdUseCase {
    suspend operator fun invoke(uploadId: String, fetchPolicy: FetchPolicy): Flow<ApiResponse<RideByUploadIdQuery.Data>>
}
