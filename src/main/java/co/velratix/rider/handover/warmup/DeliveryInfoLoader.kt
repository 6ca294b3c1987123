/*
 * Loads delivery details for a rebooking and applies them to RebookDeliveryViewModel. run fetches
 * the details cache first, turns the result into a single flow and hands each emission to
 * DeliveryInfoCollector. When data arrives, the collector first updates the view-model state and
 * then launches station loading and slot loading as two separate coroutines in viewModelScope,
 * which run is not waiting on. An error response is only logged.
 */
package co.velratix.rider.handover.warmup

import androidx.lifecycle.viewModelScope
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.Station.ApproximateStationLocationLocation as ApproximateLocation
import app.api.DanceArea
import app.domain.DeliveryDetails
import app.flow.ApiResponse
import app.flow.CachePolicy
import app.flow.toSingleFlow
import app.log.error
import app.pages.MapUtils
import app.pages.PositionAndZoom
import app.repair.location.LatLng
import app.repair.location.Location2
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeliveryInfoLoader(private val viewModel: RebookDeliveryViewModel) {

    suspend fun run() {
        val slotsFlow = viewModel.slotsUseCase
        slotsFlow.fetchCacheFirst().toSingleFlow().collect(DeliveryInfoCollector(viewModel))
    }

    class DeliveryInfoCollector(private val viewModel: RebookDeliveryViewModel) : FlowCollector<ApiResponse<DeliveryDetails>> {

        override suspend fun emit(value: ApiResponse<DeliveryDetails>) {
            handleResult(value)
        }

        suspend fun handleResult(result: ApiResponse<DeliveryDetails>) {
            // Responses that are neither data nor an error fall into the empty else branch and
            // change nothing.
            when (result) {
                is ApiResponse.ApiResponseWithData -> {
                    // The state is replaced before either loader is launched, so the new location,
                    // instructions and map position are set before they start.
                    viewModel.setState(UpdateStateFromInfo(result))
                    val deliveryReason = result.data.deliveryReason

                    // The two launches are independent children of viewModelScope, so slot loading
                    // does not wait for the stations loader that receives the delivery reason.
                    viewModel.viewModelScope.launch {
                        RebookStationsLoader(viewModel, deliveryReason).run()
                    }

                    viewModel.viewModelScope.launch {
                        DeliverySlotsLoader(viewModel)(this)
                    }
                }

                is ApiResponse.ErrorResponse -> {
                    viewModel.logger.error { "Unable to get delivery info" }
                }

                else -> {}
            }
        }

        /**
         * Reducer that builds a new state with copy, changing only location, additional
         * instructions, the contactless flag and the default map position.
         */
        class UpdateStateFromInfo(private val info: ApiResponse.ApiResponseWithData<DeliveryDetails>) :
            (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {
            override fun invoke(state: RebookDeliveryViewModel.RebookDeliveryState): RebookDeliveryViewModel.RebookDeliveryState {
                val details = info.data
                val deliveryLocation = details.address
                val deliveryPosition = details.latLon
                // A missing latLon gives null here, so Location2 can still carry the address and
                // the station id.
                val latLng = deliveryPosition?.let { LatLng(latitude = it.latitude, longitude = it.longitude) }
                val pickupStation = details.station
                val stationId: String? = pickupStation?.id
                val location = Location2(address = deliveryLocation, latLon = latLng, stationId = stationId)
                val instructions = details.comment
                // Contactless is true whenever the details carry any pickup window, whatever its
                // value.
                val isContactLess = details.pickupWindow != null
                // With coordinates, the map centres on them (Point.fromLngLat takes longitude
                // first) at zoom 15.0 for an approximate station location, or 13.0 otherwise,
                // including when there is no station; without coordinates it falls back to the
                // DanceArea.UNKNOWN__ position.
                val defaultPositionAndZoom = deliveryPosition?.let {
                    val point = Point.fromLngLat(deliveryPosition.longitude, deliveryPosition.latitude)
                    // Stations with only an approximate location are shown closer in.
                    val isRoughLocation = pickupStation?.location is ApproximateLocation
                    val zoomLevel = if (isRoughLocation) 15.0 else 13.0
                    PositionAndZoom(position = point, zoom = zoomLevel)
                } ?: MapUtils.danceAreaPosition(DanceArea.UNKNOWN__)

                return state.copy(
                    location = location,
                    additionalInstructions = instructions,
                    isContactless = isContactLess,
                    defaultPositionAndZoom = defaultPositionAndZoom
                )
            }
        }
    }
}
