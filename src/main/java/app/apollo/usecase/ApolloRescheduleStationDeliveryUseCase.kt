/*
 * Reschedules a station delivery and mirrors a successful result into the stored
 * VehicleDeliveryQuery data. Order matters: the mutation runs first, the result is checked for
 * success and for the vehicle-delivery subtype, and only then is the query data read, rebuilt and
 * written back. The caller always gets the mutation response.
 */
package app.apollo.usecase

import app.graphql2.RescheduleStationDeliveryMutation
import app.graphql2.VehicleDeliveryQuery

import apollo.LazyApolloClient

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw

import apollo.fetchWithContext
import apollo.writeToCache

import app.apollo.usecase.RescheduleStationDeliveryUseCase

class ApolloRescheduleStationDeliveryUseCase(
  private val lazyApolloClient: LazyApolloClient
) : RescheduleStationDeliveryUseCase {
  override suspend fun invoke(
    mutation: RescheduleStationDeliveryMutation
  ): ApiResponse<RescheduleStationDeliveryMutation.Data> {
    val client = lazyApolloClient.fetch()

    val reschedulateResponse = client.mutation(mutation)
      .awaitTransformedRaw()

    // Errors and other non-success responses return at once, leaving the cache unchanged.
    if (reschedulateResponse !is ApiResponse.ApiResponseWithData.SuccessResponse) {
      return reschedulateResponse
    }

    // The payload is polymorphic. A null or any subtype other than
    // VehicleDeliveryRescheduleStationDelivery returns the response without a cache write.
    val vehicleDelivery = reschedulateResponse.data
      .rescheduleStationDelivery
      as? RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery
      ?: return reschedulateResponse

    // Only vehicleDelivery is swapped in this data; copy keeps its remaining fields.
    val cachedData = client.fetchWithContext(VehicleDeliveryQuery())

    // Positional arguments must match the query type's constructor order. Each literal string
    // equals the name of the class it is passed to.
    val vehicleDeliveryData = VehicleDeliveryQuery.Data.VehicleDelivery(
      "VehicleDelivery",
      vehicleDelivery.id,
      vehicleDelivery.status,
      vehicleDelivery.address,
      vehicleDelivery.addressLatLon
        ?.let { VehicleDeliveryQuery.Data.VehicleDelivery.AddressLatLon(it.latitude, it.longitude) },
      vehicleDelivery.start,
      vehicleDelivery.end,
      vehicleDelivery.reason,
      vehicleDelivery.onfleet_trackingurl,
      vehicleDelivery.model,
      vehicleDelivery.modelName,
      vehicleDelivery.comment,
      vehicleDelivery.pickupWindow
        ?.let { VehicleDeliveryQuery.Data.VehicleDelivery.PickupWindow(it.start, it.end) },
      vehicleDelivery.station
        ?.let {
          // The three branches cover every location subtype here; without an else branch, adding a
          // subtype breaks compilation until it is mapped.
          val location = when (val stationLocation = it.location) {
            is RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station.ApproximateStationLocationLocation ->
              VehicleDeliveryQuery.Data.VehicleDelivery.Station.ApproximateStationLocationLocation(
                "ApproximateStationLocationLocation",
                stationLocation.name,
                stationLocation.latitude,
                stationLocation.longitude
              )
            is RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station.OtherLocation ->
              VehicleDeliveryQuery.Data.VehicleDelivery.Station.OtherLocation("OtherLocation")
            is RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station.PreciseStationLocationLocation ->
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
      vehicleDelivery.onboardingVideo
        ?.let { VehicleDeliveryQuery.Data.VehicleDelivery.OnboardingVideo(it.placeholderUrl, it.videoUrl) },
      vehicleDelivery.customerHasBattery
    )

    // The write happens only after the mutation succeeded and carried a vehicle delivery.
    client.writeToCache(VehicleDeliveryQuery(), cachedData.copy(vehicleDelivery = vehicleDeliveryData))

    return reschedulateResponse
  }
}
