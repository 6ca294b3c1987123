package co.velratix.rider.handover.warmup

import app.api.StationAction
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.flow.ApiResponse
import app.graphql2.DeliverySlotsQuery
import app.graphql2.StationsQuery
import app.pages.MapUtils
import app.repair.location.LatLng
import app.repair.location.Location2
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.SortedMap
import kotlinx.coroutines.flow.first

// The loads of the after-theft booking, in the forms BookDeliveryAfterTheftViewModel calls them.

/**
 * The in-person delivery slots of a station, grouped by the start of their day in date order. The
 * replacement goes to a station, so before the station is known there are none.
 */
internal suspend fun PickupTypeUseCase.getDeliverySlots(
    stationId: String?,
): Result<SortedMap<ZonedDateTime, List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>>> =
    if (stationId == null) Result.success(sortedMapOf()) else when (val response = fetchByContactless(stationId, false).first()) {
        is ApiResponse.ApiResponseWithData ->
            Result.success(response.data.items.groupBy { it.start.truncatedTo(ChronoUnit.DAYS) }.toSortedMap())
        else -> Result.failure(IllegalStateException("Delivery slots could not be loaded: $response"))
    }

/** The stations a replacement vehicle can be delivered to after a theft, from the network. */
internal suspend fun DropoffSelectionUseCase.getStations(): Result<List<StationsQuery.Data.Station>> =
    when (val response = loadNetworkFirst(StationAction.AFTER_THEFT)) {
        is ApiResponse.ApiResponseWithData -> Result.success(response.data.stations.orEmpty())
        else -> Result.failure(IllegalStateException("Stations could not be loaded: $response"))
    }

/** A station as a delivery location: its address, coordinates and id (null for a station with no known place). */
internal fun StationsQuery.Data.Station.asLocation(): Location2? = MapUtils.stationToLocation(location)?.let {
    Location2(address = it.address, latLon = LatLng(it.latitude, it.longitude), stationId = id)
}
