/*
 * Shows the dropoff feedback sheet for the stationId stored in the back stack entry's arguments.
 * The call is skipped only when the composer is skipping and the masked flags show no change. Its
 * dismiss action pops the controller once, and onDismiss is passed through unchanged.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.concierge.feedback.DropoffFeedbackSheet
import navigation.backstack.AppNavController
import androidx.compose.runtime.Composer

class FeedbackStationSheet(
    private val backStackEntry: NavBackStackEntry,
    private val controller: AppNavController,
    private val onDismiss: Function1<Boolean, Unit>
) : Function3<CustomerExperience, Composer?, Int, Unit> {
    override fun invoke(
        it: CustomerExperience,
        composer: Composer?,
        intValue: Int
    ) {
        // Skip the content when recomposition is not needed
        if ((0x51 and intValue != 16) || !composer!!.skipping) {
            val onDismissAction = NavDismiss(controller)
            // The entry must carry a stationId string argument; if the arguments or that key are
            // missing, the !! throws a NullPointerException.
            val stationId = backStackEntry.arguments?.getString("stationId")!!
            DropoffFeedbackSheet.ShowDropoffFeedback(
                stationId = stationId,
                onDismissAction = onDismissAction,
                onDismiss = onDismiss,
                modifier = null,
                composer = composer,
                changed = 0,
                changed1 = 8
            )
        } else {
            // Reached only when intValue masked by 0x51 equals 16 and the composer is skipping.
            // For example, intValue 16 qualifies, while 17 masks to 17 and renders.
            composer.skipToGroupEnd()
        }
    }

}
