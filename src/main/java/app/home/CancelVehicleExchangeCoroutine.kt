package app.home

import co.velratix.rider.home.HomeActiveViewModel

internal class CancelVehicleExchangeCoroutine(private val viewModel: HomeActiveViewModel) {
    suspend fun run() {
        val status = viewModel.tripRepository.refreshStatus()
        viewModel.postEffect {
            // Exhaustive over Status, so adding a status will not compile until it is mapped here;
            // OtherError is reported as a server error.
            when (status) {
                RepairStatusSource.Status.Success -> FeedbackEffect.ExchangeOutcome.Success
                RepairStatusSource.Status.NetworkError -> FeedbackEffect.ExchangeOutcome.NetworkError
                RepairStatusSource.Status.OtherError -> FeedbackEffect.ExchangeOutcome.ServerError
            }
        }
    }
}
