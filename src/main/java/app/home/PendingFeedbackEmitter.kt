/*
 * Reacts to each incoming id by clearing the last delivered bike, then posting an effect to open
 * the repair screen for that id.
 */
package app.home

import co.velratix.rider.home.BikeHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class PendingFeedbackEmitter(
    private val model: BikeHomeViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val rideId = value

        // Clearing runs before the effect is posted.
        model.ridesRepository.clearLastDeliveredBike(rideId)

        model.postEffect {
            FeedbackEffect.GalbeNixForRepair(rideId)
        }
    }
}
