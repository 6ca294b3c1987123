package app.ride.data

import app.flow.ApiResponse
import app.graphql2.UploadRideMutation

/** Asks the server for an upload of the ride that started at the given time. */
interface RideUploadUseCase {
    suspend operator fun invoke(rideId: Long): ApiResponse<UploadRideMutation.Data>
}
