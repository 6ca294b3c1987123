/*
 * Refreshes the active repair status and turns the result into a single exchange feedback effect
 * on the view model; the operator form lets callers invoke an instance like a function.
 */
package app.home

import co.velratix.rider.home.BikeHomeViewModel

class CancelExchangeCoroutine(
    private val model: BikeHomeViewModel
) {

    suspend operator fun invoke() = run()

    suspend fun run() {
        // Each result maps to exactly one effect. Success is still sent, but the effects collector
        // ignores it.
        when (model.repairRepository.refreshStatus()) {
            SyncActiveRepairResult.Success -> {
                model.sendEffect { FeedbackEffect.ExchangeOutcome.Success }
            }

            SyncActiveRepairResult.NetworkError -> {
                model.sendEffect { FeedbackEffect.ExchangeOutcome.NetworkError }
            }

            SyncActiveRepairResult.OtherError -> {
                model.sendEffect { FeedbackEffect.ExchangeOutcome.ServerError }
            }

        }
    }
}
