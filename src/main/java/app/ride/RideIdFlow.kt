/*
 * Maps each ride-by-upload-id response to the ride's id, emitting exactly one value per upstream
 * item.
 */
package app.ride

import app.flow.ApiResponse
import app.graphql2.RideByUploadIdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gets back the ride id, given a ride-by-upload-id query response; null when the response has no data.
 */
class RideIdFlow(
    private val upstream: Flow<ApiResponse<RideByUploadIdQuery.Data>?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call starts its own upstream collection through a fresh Collector.
        upstream.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<String?>) :
        FlowCollector<ApiResponse<RideByUploadIdQuery.Data>?> {
        override suspend fun emit(value: ApiResponse<RideByUploadIdQuery.Data>?) {
            val rideId = if (value is ApiResponse.ApiResponseWithData) {
                // Null when the data holds no ride for that upload id.
                value.data.rideByUploadId?.id
            } else {
                // A null response or one without data still emits null, so downstream sees every
                // item.
                null
            }
            collector.emit(rideId)
        }
    }
}
