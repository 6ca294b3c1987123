/*
 * Holds one station so its map can be drawn later by invoking the instance as a composable.
 */
package app.subscription2

import androidx.compose.runtime.Composable
import app.stations.StationsResponse.Data.StationDetails

class StationIconLambda(private val station: StationDetails) {
    @Composable
    operator fun invoke() { DropOffSection.ShowStationStatus(station) }
}
