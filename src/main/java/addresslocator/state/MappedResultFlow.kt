/*
 * Maps coordinate-query responses to AddressResolution values, one per response, for the request
 * given in input. NetworkErrorResponse is checked before the general ErrorResponse branch, so it
 * keeps its Network reason while every other error becomes Server. An empty resolveCoordinates
 * list gives NotFound; otherwise the first result supplies the address and service-area flag. The
 * coordinates come either from the request or from the result, depending on
 * input.keepOriginalCoordinates.
 */
package addresslocator.state

import app.flow.ApiResponse
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.graphql2.ResolveCoordinatesQuery
import app.pages.AddressResolution
import app.pages.AddressResolution.ResolvedAddressFailed
import app.pages.AddressResolution.ResolvedAddressSuccess
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResultFlow(
    private val flow: Flow<ApiResponse<ResolveCoordinatesQuery.Data>>,
    private val input: LocationInput,
) : Flow<AddressResolution> {

    override suspend fun collect(collector: FlowCollector<AddressResolution>) {
        flow.collect { data ->
            val mapped: AddressResolution = when (data) {
                NetworkErrorResponse -> ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Network)
                is ErrorResponse -> ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Server)
                is ApiResponseWithData -> {
                    val resolve = data.data.resolveCoordinates
                    if (resolve.isEmpty()) {
                        ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.NotFound)
                    } else {
                        val result = resolve.first()
                        ResolvedAddressSuccess(
                            ResolvedLocation(
                                address = result.address,
                                // Either keep the requested point or take the resolved one.
                                latLon = if (input.keepOriginalCoordinates) {
                                    // Example: a request at (52.1, 4.3) that resolves to (52.12,
                                    // 4.31) keeps (52.1, 4.3), but the address and inServiceArea
                                    // still come from the result.
                                    LatLng(latitude = input.point.latitude(), longitude = input.point.longitude())
                                } else {
                                    // With the flag off, the point moves to the resolved (52.12,
                                    // 4.31).
                                    LatLng(latitude = result.latitude, longitude = result.longitude)
                                },
                                inServiceArea = result.inServiceArea,
                            )
                        )
                    }
                }
            }
            collector.emit(mapped)
        }
    }
}
