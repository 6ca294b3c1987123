/*
 * Collects repair ids from the ride feedback repository and hands each one to
 * PendingFeedbackEmitter.
 */
package app.home

import co.velratix.rider.home.BikeHomeViewModel

class PendingFeedbackCollector(
    private val model: BikeHomeViewModel
) {

    /**
     * Suspends for as long as the repository flow keeps emitting.
     */
    suspend fun run() {
        model.rideFeedbackRepository.observeRepairIds()
            .collect(PendingFeedbackEmitter(model))
    }
}
