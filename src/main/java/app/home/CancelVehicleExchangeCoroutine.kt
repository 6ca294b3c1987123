/*
 * Refreshes the trip status through the view model's trip repository, then posts one
 * exchange-outcome feedback effect for that result.
 */
package app.home

import cf.RepairStatusUseCase.RepairStatusResult
import co.velratix.rider.home.HomeActiveViewModel

internal class CancelVehicleExchangeCoroutine(private val viewModel: HomeActiveViewModel) {
    suspend fun run() {
        // The status is fetched before postEffect is called, so the lambda only maps a finished
        // result.
        val status = viewModel.tripRepository.refreshStatus()
        viewModel.postEffect {
            when (status) {
                RepairStatusResult.Success -> FeedbackEffect.ExchangeOutcome.Success
                RepairStatusResult.NetworkError -> FeedbackEffect.ExchangeOutcome.NetworkError
                // OtherError is reported as ServerError; the other two results keep their names.
                RepairStatusResult.OtherError -> FeedbackEffect.ExchangeOutcome.ServerError
            }
        }
    }
}
