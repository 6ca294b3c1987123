package app.ride.recap

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Confirms any swipe away from the default position and reports the dismissed ride's id.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class DismissLambda(
    private val onRecapDismissed: (String) -> Unit,
    private val processingState: RideProcessingState,
) : Function1<DismissValue, Boolean> {
    override operator fun invoke(value: DismissValue): Boolean {
        // Either swipe direction counts. The cast throws if this was built with Idle, so construct
        // it only for a processed ride.
        if (value != DismissValue.Default) {
            onRecapDismissed((processingState as RideProcessingState.LastRideProcessed).lastRideProcessed.rideId)
            return true
        } else {
            return false
        }
    }
}
