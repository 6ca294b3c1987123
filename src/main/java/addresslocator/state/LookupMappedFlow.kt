/*
 * Adapts a flow of address-query responses into AddressResolution values, emitting one per
 * upstream response in the same order. A network error becomes a Network failure, and the other
 * three error kinds become Server failures. With data, an empty resolveAddress list yields
 * NotFound. Otherwise the first entry's address, coordinates and service-area flag are copied into
 * a ResolvedLocation. Each collect re-collects the wrapped flow, so collecting twice runs the
 * upstream twice.
 */
package addresslocator.state

import app.flow.ApiResponse
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.graphql2.ResolveAddressQuery
import app.pages.AddressResolution
import app.pages.AddressResolution.ResolvedAddressFailed
import app.pages.AddressResolution.ResolvedAddressSuccess
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LookupMappedFlow(private val flow: Flow<ApiResponse<ResolveAddressQuery.ResolveAddressData>>) : Flow<AddressResolution> {

    override suspend fun collect(collector: FlowCollector<AddressResolution>) {
        flow.collect { data ->
            val mapped: AddressResolution = when (data) {
                NetworkErrorResponse -> ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Network)
                is ApplicationErrorResponse -> ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Server)
                UnknownErrorResponse -> ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Server)
                ServerErrorResponse -> ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.Server)
                is ApiResponseWithData -> {
                    val resolve = data.data.resolveAddress
                    // An empty list means the query succeeded but matched nothing, which is
                    // reported apart from a server failure.
                    if (resolve.isEmpty()) {
                        ResolvedAddressFailed(ResolvedAddressFailed.FailureReason.NotFound)
                    } else {
                        // Any later matches are dropped: with three results, only the first is
                        // shown.
                        val result = resolve.first()
                        ResolvedAddressSuccess(
                            ResolvedLocation(
                                address = result.address,
                                latLon = LatLng(latitude = result.latitude, longitude = result.longitude),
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
