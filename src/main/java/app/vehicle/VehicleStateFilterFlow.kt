/*
 * Narrows a stream of nullable delivery responses to only those that carry data. Collecting it
 * subscribes to the upstream through a collector that passes matching values on and silently drops
 * the rest.
 */
package app.vehicle

import app.domain.DeliveryDetails
import app.flow.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleStateFilterFlow(private val upstream: Flow<ApiResponse<DeliveryDetails>?>) :
    Flow<ApiResponse.ApiResponseWithData<DeliveryDetails>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse.ApiResponseWithData<DeliveryDetails>>) {
        upstream.collect(VehicleStateFilterCollector(collector))
    }

    class VehicleStateFilterCollector(private val downstream: FlowCollector<ApiResponse.ApiResponseWithData<DeliveryDetails>>) :
        FlowCollector<ApiResponse<DeliveryDetails>?> {
        override suspend fun emit(value: ApiResponse<DeliveryDetails>?) {
            // only responses carrying data are passed on, everything else is dropped
            if (value is ApiResponse.ApiResponseWithData) {
                downstream.emit(value)
            }
        }
    }

}
