/*
 * Holds the drop-off data model: one value bundling whether drop-off is enabled, its deadline, the
 * station list, a pause end, service availability and the area.
 */
package subscription

import app.api.DanceArea
import app.graphql2.StationsQuery
import kotlinx.collections.immutable.ImmutableList
import java.time.ZonedDateTime

interface DropOffModels {
    data class DropOffInfo(
        val dropOffEnabled: Boolean,
        val dropOffBeforeDate: ZonedDateTime,
        val stations: ImmutableList<StationsQuery.Data.Station>,
        val pausedUntil: ZonedDateTime?,
        val serviceAvailability: ServiceAvailability?,
        val danceArea: DanceArea,
    )
}
