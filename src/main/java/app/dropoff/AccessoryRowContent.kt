/*
 * Renders a station row by passing the station straight to StationAddress.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import app.graphql2.StationsQuery.Data.Station as AccessoryItem

@Composable
fun AccessoryRowContent(station: AccessoryItem) {
    StationAddress(station)
}
