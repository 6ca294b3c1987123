/*
 * Exposes a station item as a composable lambda value so it can be passed as a parameter. Each
 * call delegates to DropOffSection.ShowStationStatus.
 */
package app.subscription2

import androidx.compose.runtime.Composable
import app.stations.StationsResponse.Data.StationDetails

object DropOffComposables {
    val dropOffLambda: @Composable (StationDetails) -> Unit =
        { station -> StationItemComposable(station) }

    object StationItemComposable {
        @Composable
        operator fun invoke(station: StationDetails) {
            DropOffSection.ShowStationStatus(station)
        }
    }
}
