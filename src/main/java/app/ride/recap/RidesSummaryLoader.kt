/*
 * Loads the rides summary into the view model. It collects the network-first flow returned by
 * vm.settings and writes each data or error response into vm.summary.
 */
package app.ride.recap

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RidesSummaryQuery
import co.velratix.rider.home.rides.RidesSummaryViewModel

/**
 * Helper para carregar o resumo de rides a partir de um RidesSummaryViewModel.
 */
internal suspend fun loadRidesSummary(vm: RidesSummaryViewModel) {
    val getRidesSummaryUseCase = vm.settings
    getRidesSummaryUseCase.invoke(FetchPolicy.NetworkFirst)
        .collect { response ->
            when (response) {
                is ApiResponse.ApiResponseWithData -> {
                    vm.summary.value = response.data
                }

                is ApiResponse.ErrorResponse -> {
                    // On error, the summary is overwritten with 0.0, 0.0 and 0, so earlier data
                    // does not remain.
                    vm.summary.value = RidesSummaryQuery.RidesSummaryData.RidesSummary(
                        0.0,
                        0.0,
                        0
                    )
                }

                else -> {
                    // Outros estados não alteram o resumo
                }
            }
        }
}
