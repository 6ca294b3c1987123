/*
 * Reduces filtered delivery responses to the vehicle's coordinates. It collects a
 * VehicleStateFilterFlow, so only responses that carry data reach the mapping.
 */
package app.vehicle

import app.domain.DeliveryDetails
import app.flow.ApiResponse
import app.repair.location.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps responses carrying delivery details to the vehicle's position, or null if it has none.
 */
class VehiclePositionFlow(private val upstream: VehicleStateFilterFlow) :
    Flow<LatLng?> {
    override suspend fun collect(collector: FlowCollector<LatLng?>) {
        upstream.collect(VehiclePositionCollector(collector))
    }

    class VehiclePositionCollector(private val downstream: FlowCollector<LatLng?>) :
        FlowCollector<ApiResponse.ApiResponseWithData<DeliveryDetails>> {
        override suspend fun emit(value: ApiResponse.ApiResponseWithData<DeliveryDetails>) {
            // A response whose latLon is null still emits a null and is not skipped. For example,
            // latLon of 52.5, 13.4 emits LatLng(52.5, 13.4), and a missing latLon emits null.
            downstream.emit(value.data.latLon?.let { LatLng(it.latitude, it.longitude) })
        }
    }

}
