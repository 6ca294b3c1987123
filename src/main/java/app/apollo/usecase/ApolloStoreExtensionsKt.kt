/*
 * Keeps the Apollo normalized cache in step with local changes by writing rebuilt data for the
 * status, vehicle-delivery and vehicle queries. Three helpers read the current data through
 * fetchWithContext, change one part and write the whole result back with writeToCache.
 * updateVehicleDeliveryInCache instead builds the delivery from a fragment alone. Because each
 * write replaces a full query result, every unchanged field must be copied across, and positional
 * arguments must follow the generated constructors' order.
 */
package app.apollo.usecase

import apollo.fetchWithContext
import apollo.writeToCache
import app.api.BikeLocationSource
import app.api.CustomerState
import app.api.DeliveryStatus
import app.api.Location as VehiclePosition
import app.domain.requireBike
import app.graphql2.StatusQuery
import app.graphql2.VehicleDeliveryQuery
import app.graphql2.VehicleQuery
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import com.apollographql.apollo3.ApolloClient
import java.time.ZonedDateTime

/**
 * Rebuilds the cached member status with the new customer state, keeping the type name and
 * experience type read from the current status.
 */
internal suspend fun ApolloClient.updateCustomerStateInCache(
    customerState: CustomerState, pausedUntil: ZonedDateTime?,
) {
    val memberStatus = fetchWithContext(StatusQuery()).memberStatus
    StatusQuery.Data(
        StatusQuery.Data.MemberStatus(
            memberStatus.__typename,
            customerState,
            memberStatus.experienceType,
            pausedUntil ?: memberStatus.pausedUntil
        )
    ).also {
        // The whole StatusQuery data is written, so readers of that query from the cache see the
        // new state.
        writeToCache(
            StatusQuery(),
            it
        )
    }
}

/**
 * Nothing is read first: the cached delivery is replaced wholesale by the fragment's values, and a
 * nested object stays null whenever the fragment has none.
 */
internal suspend fun ApolloClient.updateVehicleDeliveryInCache(vehicle: CoreVehicleDeliveryFields) {
    val addressLatLon = vehicle.addressLatLon?.let {
        VehicleDeliveryQuery.Data.VehicleDelivery.AddressLatLon(it.latitude, it.longitude)
    }
    val pickupWindow = vehicle.pickupWindow?.let {
        VehicleDeliveryQuery.Data.VehicleDelivery.PickupWindow(it.start, it.end)
    }
    // Type names are passed as fixed strings matching each generated class; a location of any
    // other variant is stored as OtherLocation with no address or coordinates.
    val station = vehicle.station?.let { station ->
        // Map the fragment's location variant onto the query's matching variant
        val location: VehicleDeliveryQuery.Data.VehicleDelivery.Station.Location =
            when (val stationLocation = station.location) {
                is CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation ->
                    VehicleDeliveryQuery.Data.VehicleDelivery.Station.PreciseStationLocationLocation(
                        "PreciseStationLocationLocation",
                        stationLocation.addressLine1,
                        stationLocation.addressLine2,
                        stationLocation.latitude,
                        stationLocation.longitude
                    )
                is CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation ->
                    VehicleDeliveryQuery.Data.VehicleDelivery.Station.ApproximateStationLocationLocation(
                        "ApproximateStationLocationLocation",
                        stationLocation.name,
                        stationLocation.latitude,
                        stationLocation.longitude
                    )
                else -> VehicleDeliveryQuery.Data.VehicleDelivery.Station.OtherLocation("OtherLocation")
            }
        VehicleDeliveryQuery.Data.VehicleDelivery.Station("Station", station.id, station.photosUrl, location)
    }
    val onboardingVideo = if (vehicle.onboardingVideo != null) {
        VehicleDeliveryQuery.Data.VehicleDelivery.OnboardingVideo(
            vehicle.onboardingVideo!!.placeholderUrl,
            vehicle.onboardingVideo!!.videoUrl
        )
    } else {
        null
    }
    VehicleDeliveryQuery.Data.VehicleDelivery(
        "VehicleDelivery",
        vehicle.id,
        vehicle.status,
        vehicle.address,
        addressLatLon,
        vehicle.start,
        vehicle.end,
        vehicle.reason,
        vehicle.onfleet_trackingurl,
        vehicle.model,
        vehicle.modelName,
        vehicle.comment,
        pickupWindow,
        station,
        onboardingVideo,
        vehicle.customerHasBattery
    ).also {
        writeToCache(
            VehicleDeliveryQuery(),
            VehicleDeliveryQuery.Data(
                it
            )
        )
    }
}

internal suspend fun ApolloClient.updateBikeDeliveryStatusInCache(status: DeliveryStatus) {
    // Reads the delivery now held, rebuilds it keeping the same id, address, windows, station and
    // other fields, and writes it back under VehicleDeliveryQuery.
    fetchWithContext(VehicleDeliveryQuery()).vehicleDelivery.run {
        VehicleDeliveryQuery.Data.VehicleDelivery(
            __typename,
            id,
            status,
            address,
            addressLatLon,
            start,
            end,
            reason,
            onfleet_trackingurl,
            model,
            modelName,
            comment,
            pickupWindow,
            station,
            onboardingVideo,
            customerHasBattery
        )
    }.also {
        writeToCache(
            VehicleDeliveryQuery(),
            VehicleDeliveryQuery.Data(
                it
            )
        )
    }
}

internal suspend fun ApolloClient.updateBikePositionInCache(position: VehiclePosition) {
    // copy keeps every bike field except location, which becomes the given coordinate tagged PHONE
    // and stamped with the current time; for example, a position at 52.5, 13.4 is stored with that
    // latitude and longitude and the moment of the call.
    fetchWithContext(VehicleQuery()).vehicle.requireBike().run {
        copy(
            location = VehicleQuery.Data2.BikeVehicle.Location2(
                position.coordinate.latitude,
                position.coordinate.longitude,
                BikeLocationSource.PHONE,
                ZonedDateTime.now()
            )
        )
    }.also { bike ->
        writeToCache(VehicleQuery(), VehicleQuery.Data2(bike))
    }
}
