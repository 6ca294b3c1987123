/*
 * Draws the rides list's empty state as a lazy item. invoke skips the work when Compose reports
 * that nothing changed; otherwise it shows an icon, a title and a message sized to fill the list.
 */
package app.ride.recap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.runComposable
import components.EmptyState
import icons.R as Icons
import app.rides.R as RB

/**
 * The rides list's empty item (EmptyScreenItemLambda's content, compiled form): the empty state of
 * RideSummaryContent's list, filling the list's size.
 */
class EmptyScreenContentLambda(private val scope: LazyItemScope) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The 0xb bits of changed carry the force flag and the change state; a value of exactly 2
        // means unchanged, so a skipping composer can keep its last output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runComposable(composer, changed) {
                // The item scope is needed because fillParentMaxSize is only available on
                // LazyItemScope.
                with(scope) {
                    EmptyState(
                        imageVector = Icons.drawable.ic_bike_electric,
                        title = stringResource(RB.string.ride_summary_empty_title),
                        subtitle = stringResource(RB.string.ride_summary_empty_message),
                        modifier = Modifier.fillParentMaxSize(),
                    )
                }
            }
        }
    }
}
