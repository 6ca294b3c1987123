/*
 * Exposes the current vehicle delivery as a flow of domain DeliveryDetails. fetchCacheFirst builds
 * a VehicleDeliveryQuery on the lazily fetched client and watches it with the cache-first fetch
 * policy. It then converts the data of each emitted response into a DeliveryDetails, so callers
 * never handle the generated query types.
 */
package app.apollo.usecase

import app.domain.DeliveryDetails
import app.domain.DeliveryLatLon
import app.domain.PickupWindow
import app.domain.Video
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponseWith
import apollo.LazyApolloClient
import apollo.watchFlow
import app.graphql2.VehicleDeliveryQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow as KFlow

class DeliveryDetailsUseCase @Inject constructor(
    private val lazyApolloClient: LazyApolloClient,
) {

    suspend fun fetchCacheFirst(): KFlow<ApiResponse<DeliveryDetails>> {
        val response = lazyApolloClient.fetch().query(VehicleDeliveryQuery())
        // The mapping runs again for every response the watched flow emits. The optional nested
        // objects (address coordinates, pickup window and onboarding video) become null in the
        // domain model when the query returns none. The remaining fields, including the tracking
        // URL, are copied directly.
        return response.watchFlow(FetchPolicy.CacheFirst).mapResponseWith { data ->
            DeliveryDetails(
                id = data.vehicleDelivery.id,
                status = data.vehicleDelivery.status,
                address = data.vehicleDelivery.address,
                latLon = data.vehicleDelivery.addressLatLon?.let { DeliveryLatLon(it.latitude, it.longitude) },
                start = data.vehicleDelivery.start,
                end = data.vehicleDelivery.end,
                deliveryReason = data.vehicleDelivery.reason,
                trackingUrl = data.vehicleDelivery.onfleet_trackingurl,
                modelName = data.vehicleDelivery.modelName,
                model = data.vehicleDelivery.model,
                comment = data.vehicleDelivery.comment,
                pickupWindow = data.vehicleDelivery.pickupWindow?.let { PickupWindow(it.start, it.end)},
                station = data.vehicleDelivery.station,
                deliveryOnboardingVideo = data.vehicleDelivery.onboardingVideo?.let { Video(placeholderUrl = it.placeholderUrl, videoUrl = it.videoUrl) },
                customerHasBattery = data.vehicleDelivery.customerHasBattery
            )
        }
    }
}
