/*
 * Sends the pre-claim mutation and reduces its result to one VehicleClaimOutcome.Outcome. The raw
 * ApiResponse is first split by how the request ended. Only a response with data looks at the
 * preclaimVehicle union, and its error branch is split further by TelriMexError code. Only
 * INVALID_VEHICLE keeps any detail: the target vehicle characteristics.
 */
package app.telrimex

import apollo.LazyApolloClient
import app.api.TelriMexError
import app.claim.vehicle.PreTelriMex
import app.claim.vehicle.VehicleClaimOutcome
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.PreTelriMexMutation

class ApolloPreTelriMexUseCase(
    private val lazyApolloClient: LazyApolloClient
) : PreTelriMex {
    override suspend fun invoke(): VehicleClaimOutcome.Outcome {
        // The mutation takes no arguments. The claim itself is sent by ApolloTelriMexUseCase.
        val apiResponse = lazyApolloClient.get().newCall(
            PreTelriMexMutation()
        ).awaitTransformedRaw()

        return when (apiResponse) {
            is ApiResponse.ApiResponseWithData -> {
                // OtherPreclaimVehicle is treated as a server error, so only
                // TelriMexSuccessResponse yields Success.
                when (val response = apiResponse.data.preclaimVehicle) {
                    is PreTelriMexMutation.Data2.TelriMexErrorResponse -> {
                        // Exhaustive over TelriMexError, so a new enum value must be mapped
                        // here as well.
                        when (response.error) {
                            // These three codes all collapse into ServerError, so a caller cannot
                            // tell them apart.
                            TelriMexError.UNKNOWN__,
                            TelriMexError.BAD_DELIVERY_STATUS,
                            TelriMexError.BAD_CUSTOMER_STATE -> VehicleClaimOutcome.Outcome.Failure.ServerError
                            // A null targetVehicleCharacteristics becomes an empty list, so
                            // InvalidVehicle always carries a non-null list.
                            TelriMexError.INVALID_VEHICLE -> VehicleClaimOutcome.Outcome.Failure.InvalidVehicle(
                                response.targetVehicleCharacteristics ?: emptyList()
                            )
                        }
                    }
                    is PreTelriMexMutation.Data2.OtherPreclaimVehicle -> VehicleClaimOutcome.Outcome.Failure.ServerError
                    is PreTelriMexMutation.Data2.TelriMexSuccessResponse -> VehicleClaimOutcome.Outcome.Success
                }
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse -> {
                // An application error in the response is reported the same way as a server
                // failure.
                VehicleClaimOutcome.Outcome.Failure.ServerError
            }
            ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                // Network failure is the one case mapped to MissingData; every other error
                // response becomes ServerError.
                VehicleClaimOutcome.Outcome.Failure.MissingData
            }
            ApiResponse.ErrorResponse.ServerErrorResponse,
            ApiResponse.ErrorResponse.UnknownErrorResponse -> VehicleClaimOutcome.Outcome.Failure.ServerError
        }
    }
}
