/*
 * Sends CancelCurrentVehicleExchangeMutation and folds its response into a RepairStatusResult.
 * Only a success response whose payload is CancelVehicleExchangeSuccessResponse gives Success,
 * after its vehicle delivery is written into the Apollo cache. Network failures map to
 * NetworkError, and every other response or payload type maps to OtherError.
 */
package app.repair

import app.apollo.usecase.updateVehicleDeliveryInCache
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.CancelCurrentVehicleExchangeMutation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse
import app.log.Logger2
import apollo.LazyApolloClient
import cf.RepairStatusUseCase
import cf.RepairStatusUseCase.RepairStatusResult

class ApolloRepairStatusUseCase(
  private val lazyApolloClient: LazyApolloClient,
  private val logger: Logger2,
) : RepairStatusUseCase {
  override suspend fun refreshStatus(): RepairStatusResult {
    val apollo = lazyApolloClient.fetch()
    return when (val response = apollo.mutation(CancelCurrentVehicleExchangeMutation())
      .awaitTransformedRaw()) {
      is ApiResponse.ApiResponseWithData.SuccessResponse -> when (val result =
        response.data.cancelVehicleExchange) {
        is CancelVehicleExchangeSuccessResponse -> {
          // The cache is updated before Success is returned, so the new delivery is already cached
          // when the caller acts on the result.
          apollo.updateVehicleDeliveryInCache(
            vehicle = result.vehicleDelivery,
          )
          RepairStatusResult.Success
        }
        else -> RepairStatusResult.OtherError
      }
      is ApiResponse.ErrorResponse.NetworkErrorResponse -> RepairStatusResult.NetworkError
      else -> RepairStatusResult.OtherError
    }
  }
}
