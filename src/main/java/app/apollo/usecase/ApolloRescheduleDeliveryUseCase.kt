/*
 * Sends a reschedule mutation and, on success, writes the returned delivery into the
 * VehicleDeliveryQuery data so that query matches the mutation result. The steps run in order:
 * mutation, status and null checks, reading the current query data, mapping field by field, then
 * writing to the cache. The mutation response is returned whether or not the cache was touched.
 */
package app.apollo.usecase

import app.graphql2.RescheduleDeliveryMutation
import app.graphql2.VehicleDeliveryQuery

import apollo.LazyApolloClient

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw

import apollo.fetchWithContext
import apollo.writeToCache

import app.apollo.usecase.RescheduleDeliveryUseCase

class ApolloRescheduleDeliveryUseCase(
  private val lazyApolloClient: LazyApolloClient
) : RescheduleDeliveryUseCase {
  override suspend fun invoke(
    mutation: RescheduleDeliveryMutation
  ): ApiResponse<RescheduleDeliveryMutation.Data> {
    val client = lazyApolloClient.fetch()

    val response = client.mutation(mutation).awaitTransformedRaw()

    // Any non-success response is handed back untouched and the cache is not written.
    if (response !is ApiResponse.ApiResponseWithData.SuccessResponse) {
      return response
    }

    // A success whose payload has no delivery also skips the cache update.
    val vehicleDelivery = response.data.rescheduleVehicleDelivery?.vehicleDelivery ?: return response

    // Other fields of this query data are kept through copy below; only vehicleDelivery is
    // replaced.
    val cachedData = client.fetchWithContext(VehicleDeliveryQuery())

    // Arguments are positional and must follow the constructor order of
    // VehicleDeliveryQuery.Data.VehicleDelivery. Each nested mutation object is rebuilt as its
    // query counterpart, and a null nested value stays null.
    val vehicleDeliveryData = VehicleDeliveryQuery.Data.VehicleDelivery(
      "VehicleDelivery",
      vehicleDelivery.id,
      vehicleDelivery.status,
      vehicleDelivery.address,
      vehicleDelivery.addressLatLon?.let {
        VehicleDeliveryQuery.Data.VehicleDelivery.AddressLatLon(
          it.latitude,
          it.longitude
        )
      },
      vehicleDelivery.start,
      vehicleDelivery.end,
      vehicleDelivery.reason,
      vehicleDelivery.onfleet_trackingurl,
      vehicleDelivery.model,
      vehicleDelivery.modelName,
      vehicleDelivery.comment,
      vehicleDelivery.pickupWindow?.let {
        VehicleDeliveryQuery.Data.VehicleDelivery.PickupWindow(it.start, it.end)
      },
      vehicleDelivery.station?.let {
        // This when has no else branch. A new mutation location subtype will not compile here
        // until it gets a mapping.
        val location = when (val stationLocation = it.location) {
          is RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station.ApproximateStationLocation ->
            VehicleDeliveryQuery.Data.VehicleDelivery.Station.ApproximateStationLocationLocation(
              "ApproximateStationLocationLocation",
              stationLocation.name,
              stationLocation.latitude,
              stationLocation.longitude
            )
          is RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station.OtherLocation ->
            VehicleDeliveryQuery.Data.VehicleDelivery.Station.OtherLocation("OtherLocation")
          is RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station.PreciseStationLocation ->
            VehicleDeliveryQuery.Data.VehicleDelivery.Station.PreciseStationLocationLocation(
              "PreciseStationLocationLocation",
              stationLocation.addressLine1,
              stationLocation.addressLine2,
              stationLocation.latitude,
              stationLocation.longitude
            )
        }
        VehicleDeliveryQuery.Data.VehicleDelivery.Station("Station", it.id, it.photosUrl, location)
      },
      vehicleDelivery.onboardingVideo?.let {
        VehicleDeliveryQuery.Data.VehicleDelivery.OnboardingVideo(it.placeholderUrl, it.videoUrl)
      },
      vehicleDelivery.customerHasBattery
    )

    client.writeToCache(VehicleDeliveryQuery(), cachedData.copy(vehicleDelivery = vehicleDeliveryData))

    // Callers receive the mutation response, not the rewritten query data.
    return response
  }
}
