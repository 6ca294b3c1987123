/*
 * Defines the states of the dropoff station screen: loading, an empty station list, or loaded
 * stations with a default map position.
 */
package co.velratix.rider.concierge.stations

import app.graphql2.StationsQuery
import app.pages.PositionAndZoom

sealed class DropoffStationState {
    object LoadingState : DropoffStationState()
    object EmptyState : DropoffStationState()
    data class Loaded(
        val stations: List<StationsQuery.Data.Station>,
        val defaultPositionAndZoom: PositionAndZoom
    ) : DropoffStationState()
}
