/*
 * Fetches the estimated repair booking timeframe and feeds it to HowItWorksViewModel. collect()
 * pulls the use case out of the view model's navigator and collects its flow. The private emitter
 * turns each data response into a HowItWorksHoursReducer action and only logs errors.
 */
package repair.tutorial

import app.apollo.usecase.ApolloRepairNowEstimatedTimeframeUseCase
import app.flow.ApiResponse
import app.graphql2.RepairBookingsEstimatedTimeframeQuery
import app.log.error
import co.velratix.rider.repair.request.howitworks.HowItWorksViewModel
import kotlinx.coroutines.flow.FlowCollector

class BookingEstimateCollector(private val viewModel: HowItWorksViewModel) {
    suspend fun collect() {
        // Requires the navigator to implement ApolloRepairNowEstimatedTimeframeUseCase; collect
        // suspends until the estimate flow completes.
        val repairRequestUseCase = viewModel.navigator as ApolloRepairNowEstimatedTimeframeUseCase
        repairRequestUseCase.estimateTimeframe().collect(BookingEstimateEmitter(viewModel))
    }

    private class BookingEstimateEmitter<T>(private val viewModel: HowItWorksViewModel) : FlowCollector<ApiResponse<T?>> {
        override suspend fun emit(value: ApiResponse<T?>) {
            when (val data = value) {
                is ApiResponse.ApiResponseWithData<T?> -> viewModel.performAction(
                    HowItWorksHoursReducer(
                        viewModel,
                        data as ApiResponse<RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData>
                    )
                )
                is ApiResponse.ErrorResponse -> viewModel.logger.error("Could not fetch booking estimate $data")
            }
        }
    }
}
