/*
 * Runs a caller-built ScheduleVehicleExchangeMutation and reduces its response to a
 * CreateRepairResult. A success response carrying SuccessScheduleVehicleExchange writes the
 * returned vehicle delivery into the Apollo cache and gives Success. A network failure gives
 * NetworkError, and every other response or payload type gives OtherError.
 */
package app.repair

import app.apollo.usecase.updateVehicleDeliveryInCache
import app.feedback.RepairStatusStore
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.ScheduleVehicleExchangeMutation
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange
import app.log.Logger2
import apollo.LazyApolloClient
import cf.CreateRepairResult
import cf.CreateRepairUseCase

internal class ApolloRepairUseCase(
  private val lazyApolloClient: LazyApolloClient,
  repairStatusStore: RepairStatusStore,
  private val logger: Logger2,
) : CreateRepairUseCase {
  override suspend fun createRepair(mutation: ScheduleVehicleExchangeMutation): CreateRepairResult =
    lazyApolloClient.fetch().let { apollo ->
      when (val response = apollo.mutation(mutation).awaitTransformedRaw()) {
        is ApiResponse.ApiResponseWithData.SuccessResponse -> when (val result = response
          .data
          .scheduleVehicleExchange) {
          is SuccessScheduleVehicleExchange -> {
            // This runs before Success is returned, so when the caller reacts, the cached delivery
            // already holds the state the server returned.
            apollo.updateVehicleDeliveryInCache(
              vehicle = result.vehicleDelivery,
            )
            CreateRepairResult.Success
          }
          else -> CreateRepairResult.OtherError
        }
        is ApiResponse.ErrorResponse.NetworkErrorResponse -> CreateRepairResult.NetworkError
        else -> CreateRepairResult.OtherError
      }
    }
}
