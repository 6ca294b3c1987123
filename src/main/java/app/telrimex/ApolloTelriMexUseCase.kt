/*
 * Submits a vehicle claim with the scanned code and battery code and turns the mutation result
 * into a VehicleClaimOutcome.Outcome. The mapping matches ApolloPreTelriMexUseCase case for case.
 * Keeping both classes consistent therefore means editing both mappings.
 */
package app.telrimex

import apollo.LazyApolloClient
import apollo.api.Optional
import app.api.TelriMexError
import app.claim.vehicle.VehicleClaimOutcome
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.TelriMexMutation

class ApolloTelriMexUseCase(private val lazyApolloClient: LazyApolloClient) : VehicleClaimOutcome {
    override suspend fun invoke(
        scannedCode: String,
        scannedBatteryCode: String
    ): VehicleClaimOutcome.Outcome {
        // The call is awaited once; nothing is watched or cached here.
        val apiResponse = lazyApolloClient.get().newCall(
            TelriMexMutation(
                scannedCode = scannedCode,
                scannedBatteryCode = Optional.presentIfNotNull(scannedBatteryCode)
            )
        ).awaitTransformedRaw()

        return when (apiResponse) {
            is ApiResponse.ApiResponseWithData -> {
                // OtherTelriMex is treated as a server error, so only TelriMexSuccessResponse
                // yields Success.
                when (val response = apiResponse.data.telriMex) {
                    is TelriMexMutation.TelriMexData.TelriMexErrorResponse -> {
                        // Exhaustive over TelriMexError, so adding an enum value fails
                        // compilation here until it is mapped.
                        when (response.error) {
                            TelriMexError.UNKNOWN__,
                            TelriMexError.BAD_DELIVERY_STATUS,
                            TelriMexError.BAD_CUSTOMER_STATE -> VehicleClaimOutcome.Outcome.Failure.ServerError
                            // A null targetVehicleCharacteristics becomes an empty list, so
                            // InvalidVehicle always carries a list.
                            TelriMexError.INVALID_VEHICLE -> VehicleClaimOutcome.Outcome.Failure.InvalidVehicle(
                                response.targetVehicleCharacteristics ?: emptyList()
                            )
                        }
                    }
                    is TelriMexMutation.TelriMexData.OtherTelriMex -> VehicleClaimOutcome.Outcome.Failure.ServerError
                    is TelriMexMutation.TelriMexData.TelriMexSuccessResponse -> VehicleClaimOutcome.Outcome.Success
                }
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse -> {
                VehicleClaimOutcome.Outcome.Failure.ServerError
            }
            // Network failure is the only case mapped to MissingData; the remaining error
            // responses become ServerError.
            ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                VehicleClaimOutcome.Outcome.Failure.MissingData
            }
            ApiResponse.ErrorResponse.ServerErrorResponse,
            ApiResponse.ErrorResponse.UnknownErrorResponse -> VehicleClaimOutcome.Outcome.Failure.ServerError
        }
    }
}
