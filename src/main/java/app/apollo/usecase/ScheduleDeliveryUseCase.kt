/*
 * Runs the station delivery mutation after a theft and returns its response unchanged to the
 * caller. When the response succeeds with data, and the delivery field resolves to the
 * VehicleDelivery variant, the same delivery is rebuilt field by field as VehicleDeliveryQuery
 * data and written into the cache. Readers of VehicleDeliveryQuery then see the scheduled delivery
 * without another request. Other response shapes or variants skip the cache work entirely.
 */
package app.apollo.usecase

import app.analytics3.ScheduleDeliveryApi
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import app.graphql2.VehicleDeliveryQuery
import apollo.LazyApolloClient
import apollo.fetchWithContext
import apollo.writeToCache

class ScheduleDeliveryUseCase(
    private val lazyApolloClient: LazyApolloClient,
) : ScheduleDeliveryApi {

    override suspend fun scheduleStationDelivery(
        mutation: ScheduleStationDeliveryAfterTheftMutation,
    ): ApiResponse<ScheduleStationDeliveryAfterTheftMutation.Data> =
        lazyApolloClient.getClient()
            .run {
                // The parameter named mutation shadows the client method, so this.mutation is
                // needed to call the client; the also block returns the original response whatever
                // happens to the cache.
                awaitTransformedRaw(
                    this.mutation(mutation)
                ).also { response ->
                    if (response is ApiResponse.SuccessResponse.WithData) {
                        // The safe cast yields null for any variant other than VehicleDelivery,
                        // and the whole cache update is then skipped.
                        response.data.scheduleStationDeliveryAfterTheft
                            ?.let { it as? ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDelivery }
                            ?.run {

                                // This query is issued before the cache write and its return value
                                // is not used.
                                fetchWithContext(VehicleDeliveryQuery())

                                // Mirror the scheduled delivery into the cached vehicle delivery query
                                val vehicleDelivery = VehicleDeliveryQuery.Data.VehicleDelivery(
                                    __typename = "VehicleDelivery",
                                    id = id,
                                    status = status,
                                    bikeId = bikeId,
                                    addressLatlon = addressLatlon?.run {
                                        // Inside this run, lat and lon are read from the
                                        // mutation's AddressLatLon, and a null address stays null
                                        // in the cached copy.
                                        VehicleDeliveryQuery.Data.VehicleDelivery.AddressLatLon(
                                            lat = lat,
                                            lon = lon,
                                        )
                                    },
                                    windowTimeStarts = windowTimeStarts,
                                    windowTimeEnds = windowTimeEnds,
                                    utcOffsetMinute = utcOffsetMinute,
                                    title = title,
                                    message = message,
                                    deadlineDescription = deadlineDescription,
                                    detailsUrl = detailsUrl,
                                    pickupWindow = pickupWindow?.run {
                                        // A null pickup window in the mutation result stays null
                                        // in the cached copy.
                                        VehicleDeliveryQuery.Data.VehicleDelivery.PickupWindow(
                                            startDateTime = startDateTime,
                                            endDateTime = endDateTime
                                        )
                                    },
                                    station = station?.run {
                                        // Inside this run, id and name refer to the station, not
                                        // to the delivery that the outer run receives.
                                        VehicleDeliveryQuery.Data.VehicleDelivery.Station(
                                            __typename = "Station",
                                            id = id,
                                            name = name,
                                            location = location.run {
                                                // The when is an expression over the mutation's
                                                // location subtypes, so it has to cover every
                                                // subtype to compile. Each branch maps one subtype
                                                // to the matching query subtype with a hand-written
                                                // __typename, because these objects are built
                                                // locally rather than parsed from a response.
                                                when (this) {
                                                    is ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDelivery.Station.PreciseStationLocation ->
                                                        VehicleDeliveryQuery.Data.VehicleDelivery.Station.PreciseLocation(
                                                            __typename = "PreciseStationLocationLocation",
                                                            lat = lat,
                                                            lon = lon,
                                                            address = address,
                                                            postcode = postcode,
                                                        )
                                                    is ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDelivery.Station.ApproximateStationLocation ->
                                                        VehicleDeliveryQuery.Data.VehicleDelivery.Station.ApproximateLocation(
                                                            __typename = "ApproximateStationLocationLocation",
                                                            lat = lat,
                                                            lon = lon,
                                                            radius = radius,
                                                        )
                                                    is ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDelivery.Station.OtherLocation ->
                                                        VehicleDeliveryQuery.Data.VehicleDelivery.Station.OtherLocation(
                                                            __typename = "OtherLocation",
                                                        )
                                                }
                                            }
                                        )
                                    },
                                    onboardingVideo = onboardingVideo?.run {
                                        // Here title is the video's title, shadowing the delivery
                                        // title used a few fields above.
                                        VehicleDeliveryQuery.Data.VehicleDelivery.OnboardingVideo(
                                            title = title,
                                            url = url
                                        )
                                    },
                                    hasLimitedPhotos = hasLimitedPhotos,
                                )
                                // The write uses a fresh VehicleDeliveryQuery with no arguments,
                                // so it replaces whatever that query key holds in the cache.
                                writeToCache(VehicleDeliveryQuery(), VehicleDeliveryQuery.Data(vehicleDelivery))
                            }
                    }
                }
            }
}
