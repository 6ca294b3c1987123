/*
 * Shows the stats section for the rides summary, which may be null, unless Compose can skip the
 * unchanged group.
 */
package app.ride.recap

import androidx.compose.runtime.Composer
import app.graphql2.RidesSummaryQuery.RidesSummaryData.RidesSummary

class TopItemLambda(
    private val topItemContent: RidesSummary?,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StatsSection(topItemContent, composer, 0)
        }
    }
}
