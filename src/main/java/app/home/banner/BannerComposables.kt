/*
 * Renders a station banner as a location map. The station's location is converted to coordinates,
 * and the map is shown only when that conversion yields a value; otherwise nothing is drawn.
 */
package app.home.banner

import androidx.compose.runtime.Composable
import app.repair.location.LatLng
import graphql.StationsQuery
import maps.LocationMap
import maps.stationToLocation

object BannerComposables {
    val bannerContent: @Composable ((StationsQuery.Data.Station) -> Unit) = { station ->
        val bikeLatLng = stationToLocation(station.location)?.let { latLng ->
            LatLng(latLng.latitude, latLng.longitude)
        }
        bikeLatLng?.let { bikeLatLng ->
            LocationMap(bikeLatLng, true)
        }
    }
}
