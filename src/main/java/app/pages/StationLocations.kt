package app.pages

import co.velratix.rider.fragment.Station

/** The address and coordinates of this station location, or null when it is unknown (MapUtils.stationToLocation). */
fun Station.Location.stationToLocation(): StationLocationData? = MapUtils.stationToLocation(this)
